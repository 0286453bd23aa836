/*
 * Renders a hashtag suggestion during search. tvPrimary shows the name with the part up to the
 * typed term in bold. A click first logs the search to analytics and then hands off to the shared
 * NavigationClickListener. hookUpListeners installs a fresh debouncing listener on the row for
 * each bind and configures HashtagsNavigator with the hashtag's id, name, hashtag flag and driver.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.drawables.LetterTileDrawable;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.HashtagsNavigator;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.discover.ui.model.SuggestedHashtag;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class SuggestedHashtagRenderer extends RecyclerView.ViewHolder implements Renderer<SuggestedHashtag> {

		final Resources resources;
		final NavigationClickListener listener;
		final Analytics analytics;
		/**
		 * Sized to empty_user_avatar_size; render updates it with the name and the row position.
		 */
		final LetterTileDrawable placeholder;
		final SpannableStringBuilder builder;

		@BindView(R.id.tv_primary)
		TextView tvPrimary;
		@BindView(R.id.tv_secondary)
		TextView tvSecondary;

		public SuggestedHashtagRenderer(final Resources resources, final NavigationClickListener listener, final Analytics analytics, final View view) {
				super(view);
				this.resources = resources;
				this.listener = listener;
				this.analytics = analytics;
				ButterKnife.bind(this, view);
				this.placeholder = new LetterTileDrawable(resources, resources.getDimensionPixelSize(R.dimen.empty_user_avatar_size));
				this.builder = new SpannableStringBuilder();
		}

		@Override
		public void hookUpListeners(final SuggestedHashtag suggestedHashtag) {
				// A new listener is created on every bind so the logged name, term and driver
				// belong to the bound hashtag.
				itemView.setOnClickListener(new DebouncingOnClickListener() {
						@Override
						public void doClick(final View view) {
								analytics.logDiscoverSearchPerformedByHashtag(suggestedHashtag.name(), suggestedHashtag.term(), suggestedHashtag.driver().analyticsName());
								// Navigation happens only after analytics has been logged, using
								// the configuration set just below.
								listener.doClick(view);
						}
				});
				listener.setConfiguration(new HashtagsNavigator(suggestedHashtag.id(), suggestedHashtag.name(), suggestedHashtag.isAHashtag(), suggestedHashtag.driver()));
		}

		@Override
		public void render(final SuggestedHashtag renderable, final int position, final boolean isSelected, final  boolean wasSelected) {
				builder.clear();
				builder.clearSpans();
				builder.append(renderable.name());
				if (!StringsKt.nullOrEmpty(renderable.term())) {
						// The bold span runs from 0 to the end of the first match, capped at the
						// name length. For example, name "#summerlook" with term "summer" gives
						// min(1 + 6, 11) = 7, so "#summer" is bold. If the term is not found,
						// indexOf gives -1: term "xy" on "#boho" gives min(1, 5) = 1, bolding one
						// character.
						builder.setSpan(new StyleSpan(Typeface.BOLD), 0,
							Math.min(renderable.name().indexOf(renderable.term()) + renderable.term().length(), renderable.name().length()),
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
				tvPrimary.setText(builder);
				tvSecondary.setVisibility(View.GONE); // Look count stays hidden
				tvSecondary.setText(Integer.toString(renderable.lookNumber()));
				// The row position, as text, is the second value given to the placeholder.
				placeholder.setContactDetails(renderable.name(), Integer.toString(position));
		}

		@Override
		public void refresh(final SuggestedHashtag changeRenderable, final List<Object> payloads) {

		}

		@Override
		public void clean() {
				// Clears the Glide targets held by the item view through
				// ViewsKt.clearGlideTargets.
				ViewsKt.clearGlideTargets(itemView);
		}

		@Override
		public int getId() {
				return R.layout.suggested_hashtag_item;
		}

}
