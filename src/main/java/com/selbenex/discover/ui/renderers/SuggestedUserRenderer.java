/*
 * Shows a suggested user during search on top of UserRenderer. Avatar, username and name share one
 * debouncing listener, which logs the search to analytics and then delegates to
 * profileClickListener. That listener is configured with ProfileNavigator for the bound user.
 * render lets the parent draw, hides the follow button, and rewrites the username and (if visible)
 * the name with the term in bold. The renderable is cast to SuggestedUser throughout, so only that
 * type can be bound.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.model.UserRenderable;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.discover.ui.model.SuggestedUser;
import com.selbenex.profiles.ui.renderers.UserRenderer;

public class SuggestedUserRenderer extends UserRenderer {

	final Analytics analytics;
	final SpannableStringBuilder builder;

	public SuggestedUserRenderer(final Resources resources, final ChicFragmentManager auxiliaryFragManager,
	                             final PostEventListener eventListener, final NavigationClickListener profileClickListener,
	                             final UserPreferences userPreferences, final Analytics analytics, final View view) {
		super(resources, auxiliaryFragManager, eventListener, profileClickListener, userPreferences, view);
		this.analytics = analytics;
		builder = new SpannableStringBuilder();
	}

	@Override
	public void hookUpListeners(final UserRenderable renderable) {
		// One listener instance covers all three views, so each of them logs and navigates the
		// same way.
		final DebouncingOnClickListener navigationListener = new DebouncingOnClickListener() {
			@Override
			public void doClick(final View view) {
				// Logs the user's name together with the search term before navigating.
				analytics.logSearchFashionista(renderable.getUser().getName(), (((SuggestedUser) renderable).getTerm()));
				profileClickListener.doClick(view);
			}
		};
		this.ivAvatar.setOnClickListener(navigationListener);
		this.tvUsername.setOnClickListener(navigationListener);
		this.tvName.setOnClickListener(navigationListener);

		// Sets where the delegated click goes; the "current user" flag comes from preferences, and
		// the driver from the suggestion.
		this.profileClickListener.setConfiguration(new ProfileNavigator(
				renderable.getUser().getId(),
			preferences.isCurrentUser(renderable.getUser().getId()),
			((SuggestedUser) renderable).getDriver()));
	}

	@Override
	public void render(
			final UserRenderable renderable,
			final int position, final boolean isSelected,
			final  boolean wasSelected) {

		super.render(renderable, position, isSelected, wasSelected);
		// Hidden after super.render, so the parent's setting of the follow button is always
		// overridden.
		btFollow.setVisibility(View.GONE);

		//Handle term
		builder.clear();
		builder.clearSpans();
		// The username is shown as "@" plus the user id, with the term in bold.
		builder.append("@").append(renderable.getUser().getId());
		ViewsKt.applySpan(builder, new StyleSpan(Typeface.BOLD), ((SuggestedUser) renderable).getTerm());
		tvUsername.setText(builder);

		// The name is rewritten only when the parent left tvName visible.
		if (tvName.getVisibility() == View.VISIBLE) {
			final String name = renderable.getUser().getName();
			// The shared builder is reset so that the name does not append to the username text.
			builder.clear();
			builder.clearSpans();
			builder.append(name);
			ViewsKt.applySpan(builder, new StyleSpan(Typeface.BOLD), ((SuggestedUser) renderable).getTerm());
			tvName.setText(builder);
		}
	}

	@Override
	public int getId() {
		return R.layout.suggested_user_item;
	}

}
