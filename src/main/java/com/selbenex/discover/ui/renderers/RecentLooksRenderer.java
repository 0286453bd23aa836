/*
 * Draws the "recent looks" entry of the category list. It keeps CategoryRenderer's listeners and
 * redirects the trend-selected listener to RecentLooksNavigator. render paints a grey mood icon,
 * inset by app_padding, as the cover background. Over it goes a pink full circle when the category
 * is selected, or the reset circle when it is not. select and unselect cross-fade between those
 * two circles over 250 ms while fading the background icon out or back in. This way each animation
 * ends in the same state that render would draw.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.animation.Animator;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.RecentLooksNavigator;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Images;
import com.selbenex.discover.ui.model.Category;

public class RecentLooksRenderer extends CategoryRenderer {

    public RecentLooksRenderer(final Images imageLoader, final Resources resources, final Animations animations, final Analytics analytics,
                               final NavigationClickListener clickListener, final View v) {
        super(imageLoader, resources, animations, analytics, clickListener, v);
    }

    @Override
    public void hookUpListeners(final Category renderable) {
        // The parent's hookup runs first, so RecentLooksNavigator is the configuration this call
        // leaves on the trend listener.
        super.hookUpListeners(renderable);
        // -- Hookup the specialized listeners
        getTrendSelectedClickListener().setConfiguration(new RecentLooksNavigator());
    }

    @Override
    public void render(final Category renderable, final int position, final boolean isSelected, final  boolean wasSelected) {
        // -- Draw the background icon
        final int padding = (int) getResources().getDimension(R.dimen.app_padding);
        InsetDrawable drawable = new InsetDrawable(VectorDrawableCompat.create(
                getResources(),
                R.drawable.ic_mood_24dp, null), padding);
        // SRC_IN keeps the icon's shape and replaces its colour with real_grey.
        drawable.setColorFilter(getResources().getColor(R.color.real_grey),  PorterDuff.Mode.SRC_IN);

        // Draw the picture
        getCover().setBackgroundDrawable(drawable);
        // Picks the same drawable that select or unselect would end on, so a rebind shows the
        // current state without animating.
        getCover().setImageDrawable(getResources().getDrawable(renderable.getSelected() ? R.drawable.circle_pink_full : R.drawable.reset_circle));
        getText().setText(renderable.getName());
    }

    @Override
    public void select(final Animator.AnimatorListener listener) {
        // A TransitionDrawable fades from layer 0 (reset circle) to layer 1 (pink circle).
        // Cross-fade lets the first layer fade out instead of staying visible underneath.
        final TransitionDrawable crossFader = new TransitionDrawable(new Drawable[] {
                getResources().getDrawable(R.drawable.reset_circle),
                getResources().getDrawable(R.drawable.circle_pink_full)
        });
        crossFader.setCrossFadeEnabled(true);
        getCover().setImageDrawable(crossFader);
        // The background icon fades to alpha 0 over the same 250 ms as the circle transition.
        getAnimations().fadeView(getCover().background(), 0F, 250)
                .start();
        crossFader.startTransition(250);
    }

    @Override
    public void unselect(final Animator.AnimatorListener listener) {
        // The layers are reversed from select, so startTransition goes from pink back to the reset
        // circle.
        final TransitionDrawable crossFader = new TransitionDrawable(new Drawable[] {
                getResources().getDrawable(R.drawable.circle_pink_full),
                getResources().getDrawable(R.drawable.reset_circle)
        });
        crossFader.setCrossFadeEnabled(true);
        getCover().setImageDrawable(crossFader);
        // Restores the background icon to full alpha.
        getAnimations().fadeView(getCover().background(), 1F, 250)
                .start();
        crossFader.startTransition(250);
    }

    @Override
    public int getId() {
        return R.layout.trends_item;
    }

}
