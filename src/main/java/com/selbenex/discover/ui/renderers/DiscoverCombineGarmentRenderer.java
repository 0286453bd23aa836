/*
 * Shows one selectable garment icon in a RecyclerView row, tinting the icon and switching its
 * background between one drawable for selected and one for unselected. Icon clicks go to a
 * PostEventListener, and hookUpListeners sets that listener's event to a GarmentSelectedEvent for
 * the current garment. render applies the final state at once. select and unselect animate the
 * tint between the two colors over 120 ms and cross-fade the background through a
 * TransitionDrawable, while startSelection and endSelection complete immediately.
 */
package com.selbenex.discover.ui.renderers;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.interfaces.SelectableRenderer;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.discover.ui.components.BackgroundShader;
import com.selbenex.events.GarmentSelectedEvent;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class DiscoverCombineGarmentRenderer extends RecyclerView.ViewHolder implements SelectableRenderer,Renderer<com.selbenex.discover.ui.model.DiscoverCombineGarment>{

    final BackgroundShader shaderFactory;
    final PaintDrawable drawable;

    final PostEventListener garmentSelectedClickListener;
    final Analytics analytics;
    final Resources resources;
    final Animations animations;

    Unbinder unbinder;

    @BindView(2131362167) ImageView ivIcon;

    public DiscoverCombineGarmentRenderer(Resources resources, PostEventListener garmentSelectedClickListener, Analytics analytics, Animations animations, View itemView) {
        super(itemView);
        this.animations = animations;
        // Binding comes before the click listener is attached, because ivIcon is null until
        // ButterKnife assigns it.
        this.unbinder = ButterKnife.bind(this,itemView);
        this.resources = resources;
        this.garmentSelectedClickListener = garmentSelectedClickListener;
        this.analytics = analytics;
        shaderFactory = new BackgroundShader();
        drawable = new PaintDrawable();
        drawable.setShape(new OvalShape());
        drawable.setShaderFactory(shaderFactory);
        ivIcon.setOnClickListener(garmentSelectedClickListener);
        // The zero threshold is set on the listener instance passed in, so it applies wherever
        // that same instance is used.
        this.garmentSelectedClickListener.modifyThreshold(0L);
    }

    @Override
    public void hookUpListeners(com.selbenex.discover.ui.model.DiscoverCombineGarment garment) {
        // The garment id fills both the first and third arguments of the event, with an empty
        // string between them.
        garmentSelectedClickListener.setEvent(new GarmentSelectedEvent(garment.getId(), "",garment.getId()));
    }

    @Override
    public void render(com.selbenex.discover.ui.model.DiscoverCombineGarment renderable, int position, boolean selected, boolean changed) {
        // Tint and background both follow renderable.selected(): selected takes the first color
        // and background id of each pair, unselected the second, and these are the same end states
        // that select and unselect animate toward.
        ivIcon.setColorFilter(resources.getColor(renderable.selected() ? 2131100066 : 2131099855),PorterDuff.Mode.SRC_IN);
        ivIcon.setImageDrawable(VectorDrawableCompat.create(resources,renderable.getIcon(),null));
        ivIcon.setBackgroundResource(renderable.selected()? 2131231013 : 2131231016);
        // logReachedEndOfSlider fires on every bind where changed is true, so the same garment can
        // log it more than once.
        if (changed) {
            analytics.logReachedEndOfSlider();
        }
    }

    @Override
    public void clean() {
        ViewsKt.clearGlideTargets(itemView);
    }

    @Override
    public void startSelection(Animator.AnimatorListener listener) {
        // No lead-in animation is run, so completion is reported at once with a null Animator.
        listener.onAnimationEnd(null);
    }

    @Override
    public void select(final Animator.AnimatorListener listener) {

        // Layer 0 is the unselected background and layer 1 the selected one, the same pair render
        // uses, so the cross-fade ends on what render shows for a selected garment.
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{
                resources.getDrawable(2131231016),
                resources.getDrawable(2131231013)});
        ivIcon.setBackgroundDrawable(drawable);

        ValueAnimator animator = Animations.animateColor(resources.getColor(2131099855), resources.getColor(2131100066));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animation frame applies the interpolated tint and calls startTransition
                // with 240 ms, twice the 120 ms duration of the tint animation.
                ivIcon.setColorFilter((Integer)animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                drawable.startTransition(240);
            }
        });
        // The caller's listener is attached to the color animator, so its start and end callbacks
        // follow the 120 ms tint animation, not the background cross-fade.
        animator.addListener(listener);
        animator.setDuration(120);
        animator.start();
    }

    @Override
    public void unselect(final Animator.AnimatorListener listener) {
        // unselect mirrors select with the layers swapped, selected background first and
        // unselected second, and it animates the tint from the selected color back to the
        // unselected one.
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{
                resources.getDrawable(2131231013),
                resources.getDrawable(2131231016)});
        ivIcon.setBackgroundDrawable(drawable);
        ValueAnimator animator = Animations.animateColor(resources.getColor(2131100066), resources.getColor(2131099855));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ivIcon.setColorFilter((Integer)animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                drawable.startTransition(240);
            }
        });
        animator.addListener(listener);
        animator.setDuration(120);
        animator.start();
    }

    @Override
    public void endSelection(Animator.AnimatorListener listener) {
        listener.onAnimationEnd(null);
    }

    @Override
    public void refresh(com.selbenex.discover.ui.model.DiscoverCombineGarment renderable, List payloads) {

    }

    @Override
    public int getId() {
        return 2131558541;
    }
}
