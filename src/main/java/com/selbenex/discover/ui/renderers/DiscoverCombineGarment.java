/*
 * Shows one selectable color swatch in a RecyclerView row, with an indicator image marking the
 * selected swatch. The constructor binds the views and sends swatch clicks to a PostEventListener
 * with a zero threshold, and hookUpListeners gives that listener a ColorSelectedEvent for the
 * current model. render sets the swatch image and the indicator's starting state, while select and
 * unselect fade the indicator in or out over 120 ms; startSelection and endSelection run no
 * animation and report completion at once.
 */
package com.selbenex.discover.ui.renderers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.ui.drawables.RoundClipDrawable;
import com.selbenex.common.ui.interfaces.SelectableRenderer;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.events.ColorSelectedEvent;
import com.selbenex.upload.ui.model.ColorRenderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class DiscoverCombineGarment extends RecyclerView.ViewHolder implements SelectableRenderer,Renderer<ColorRenderable>{

    final Unbinder unbinder;
    final PostEventListener listener;
    final Resources resources;
    /**
     * rlBackground is the item view itself, and the constructor sets its layer type.
     */
    View rlBackground;

    @BindView(2131362153) ImageView ivColor;
    @BindView(2131362174) ImageView ivIndicator;

    public DiscoverCombineGarment(Resources resources, PostEventListener listener, View itemView) {
        super(itemView);
        this.resources = resources;
        this.listener = listener;
        this.rlBackground = itemView;
        this.rlBackground.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        // Binding must happen before ivColor and ivIndicator are used below, because both stay
        // null until ButterKnife assigns them.
        this.unbinder = ButterKnife.bind(this,itemView);
        ivColor.setOnClickListener(listener);
        ivIndicator.setBackgroundResource(2131231009);
        // The zero threshold is set on the listener instance passed in, so it applies wherever
        // that same instance is used.
        this.listener.modifyThreshold(0L);
    }

    @Override
    public void hookUpListeners(ColorRenderable model) {
        listener.setEvent(new ColorSelectedEvent(model.getId()));
    }

    @Override
    public void render(ColorRenderable renderable, int position, boolean selected, boolean changed) {
        // A background of -1 marks a plain icon: the swatch then drops any background and shows
        // the icon resource directly; otherwise the icon is loaded as a vector, wrapped in a
        // RoundClipDrawable and drawn over the given background.
        if (renderable.getBackground() != -1) {
            ivColor.setBackgroundResource(renderable.getBackground());
            ivColor.setImageDrawable(new RoundClipDrawable(VectorDrawableCompat.create(resources, renderable.getIcon(), null)));
        } else {
            ivColor.setBackgroundResource(0);
            ivColor.setImageResource(renderable.getIcon());
        }
        // Visibility and alpha are set together so that later animations start from a matching
        // state: selected means visible at alpha 1, unselected means gone at alpha 0.
        ivIndicator.setVisibility(renderable.selected() ? View.VISIBLE : View.GONE);
        ivIndicator.setAlpha(renderable.selected() ? 1f : 0f);
    }

    @Override
    public void clean() {
        ViewsKt.clearGlideTargets(itemView);
    }

    @Override
    public void startSelection(Animator.AnimatorListener listener) {
        // No lead-in animation is run, so completion is reported immediately with a null Animator,
        // and the listener must accept null.
        listener.onAnimationEnd(null);
    }

    @Override
    public void select(final Animator.AnimatorListener listener) {
        // The indicator becomes visible only when the fade starts, and the caller's listener
        // receives both the start and end callbacks of this 120 ms fade.
        ivIndicator.animate().alpha(1f).setDuration(120).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(animation);
                ivIndicator.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    @Override
    public void unselect(final Animator.AnimatorListener listener) {
        ivIndicator.animate().alpha(0f).setDuration(120).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(animation);
                // The indicator is hidden only after the fade to 0 finishes; hiding it at the
                // start would cut the fade off.
                ivIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(animation);
            }
        }).start();
    }

    @Override
    public void endSelection(Animator.AnimatorListener listener) {
        listener.onAnimationEnd(null);
    }

    @Override
    public void refresh(ColorRenderable renderable, List<Object> payloads) {

    }

    @Override
    public int getId() {
        return 2131558540;
    }

}
