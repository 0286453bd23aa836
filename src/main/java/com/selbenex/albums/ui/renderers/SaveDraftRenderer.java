/*
 * Renders one saved draft look in a grid cell, with support for selection. hookUpListeners and
 * render each wrap the draft's look in a BasicLook with no screen, no driver, empty lists and
 * empty text, then hand it to the shared LookGridImageRenderer; render also hides the saves count
 * and save icon. A single PostEventListener carries an ElementSelectedEvent for the draft id. In
 * selection mode it answers taps on the picture; otherwise it answers long presses. startSelection
 * and endSelection fade the indicator in or out and swap the picture listeners, while select and
 * unselect cross-fade the indicator image between two drawables, each animation lasting 250 ms.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.albums.ui.model.DraftRenderable;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.interfaces.SelectableRenderer;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.model.BasicLook;
import com.selbenex.common.ui.renderers.LookGridImageRenderer;
import com.selbenex.common.utils.Views;
import com.selbenex.events.ElementSelectedEvent;
import com.belnero.brender.components.Renderer;

import java.util.ArrayList;
import java.util.List;

public class SaveDraftRenderer extends RecyclerView.ViewHolder implements Renderer<DraftRenderable>, SelectableRenderer {

    @BindView(R.id.tv_album_look_saves)
    TextView tvSaves;

    @BindView(R.id.iv_save)
    ImageView ivSave;

    @BindView(R.id.iv_album_selected)
    ImageView ivIndicator;

    @BindView(R.id.iv_album_look_picture)
    View ivLookPicture;

    /**
     * Serves as the picture's click or long-click handler. Its event is replaced each time
     * hookUpListeners runs, so it always refers to the draft bound last.
     */
    final PostEventListener selectedListener;
    final LookGridImageRenderer imageRenderer;
    final Logger logger;

    public SaveDraftRenderer(LookGridImageRenderer imageRenderer, PostEventListener selectionListener, Logger logger, View view) {
        super(view);
        this.imageRenderer = imageRenderer;
        this.selectedListener = selectionListener;
        this.logger = logger;
        ButterKnife.bind(this, view);
    }

    @Override
    public void hookUpListeners(DraftRenderable model) {
        // A new BasicLook is built both here and in render from the same arguments, so the image
        // renderer gets matching input for its listeners and its drawing.
        imageRenderer.hookUpListeners(new BasicLook(model.draft().getLook(), Analytics.Screens.NONE,
                Analytics.Drivers.NONE, new ArrayList<>(), new ArrayList<>(), ""));
        selectedListener.setEvent(new ElementSelectedEvent(model.draft().getId()));
        // Only one of the two picture listeners is set at a time: click in selection mode, long
        // click otherwise. The other is set to null so a reused holder keeps no handler from its
        // previous item.
        ivLookPicture.setOnClickListener(model.selectionEnabled() ? selectedListener : null);
        ivLookPicture.setOnLongClickListener(!model.selectionEnabled() ? selectedListener : null);
    }

    @Override
    public void render(DraftRenderable model, int position, boolean isFirst, boolean isLast) {
        // A missing author is only logged, and drawing continues with the same look.
        if(model.draft().getLook().resolveAuthor() == null) {
            logger.perror("[SaveDraftRenderer] author was null");
        }
        imageRenderer.render(new BasicLook(model.draft().getLook(), Analytics.Screens.NONE,
                Analytics.Drivers.NONE, new ArrayList<>(), new ArrayList<>(), ""), position, isFirst, isLast);
        // This cell never shows a saves count or save icon, so both are hidden on every render.
        tvSaves.setVisibility(View.GONE);
        ivSave.setVisibility(View.GONE);
        ivIndicator.setVisibility(model.selectionEnabled() ? View.VISIBLE : View.GONE);
        // Writes to the same image slot that select and unselect fill with a TransitionDrawable,
        // so a later render replaces any transition with a plain drawable.
        ivIndicator.setImageResource(model.selected() ? 2131231222 : 2131231245);
    }

    @Override
    public void clean() {
        // Nothing to do
    }

    @Override
    public int getId() {
        return 2131558622;
    }

    @Override
    public void startSelection(Animator.AnimatorListener animatorListener) {
        // Fades the indicator from 0 to 1 alpha over 250 ms with an ease-out curve. In
        // onAnimationStart, alpha is first set to 0 and the view made visible, and the picture
        // switches to tap-to-select at the same moment. The caller's listener gets only the start
        // and end callbacks, not cancel or repeat.
        ivIndicator.animate()
                .alpha(1.0f)
                .setDuration(250)
                .setInterpolator(Views.Companion.getEASE_OUT())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        animatorListener.onAnimationStart(animation);
                        ivIndicator.setAlpha(0.0f);
                        ivIndicator.setVisibility(View.VISIBLE);
                        ivLookPicture.setOnClickListener(selectedListener);
                        ivLookPicture.setOnLongClickListener(null);
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        animatorListener.onAnimationEnd(animation);

                    }
                }).start();
    }

    @Override
    public void endSelection(Animator.AnimatorListener animatorListener) {
        // Mirrors startSelection in reverse. The picture switches back to long-press selection
        // when the fade starts. The indicator is set to GONE only after the fade to 0 ends, so it
        // stays visible while fading.
        ivIndicator.animate()
                .alpha(0.0f)
                .setDuration(250)
                .setInterpolator(Views.Companion.getEASE_IN())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        animatorListener.onAnimationStart(animation);
                        ivLookPicture.setOnClickListener(null);
                        ivLookPicture.setOnLongClickListener(selectedListener);
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        animatorListener.onAnimationEnd(animation);
                        ivIndicator.setVisibility(View.GONE);
                    }
                }).start();
    }

    @Override
    public void select(Animator.AnimatorListener animatorListener) {
        Resources res = ivIndicator.getResources();
        // Layer 0 is the starting image and layer 1 the ending one. This transition fades from the
        // drawable render uses when the item is unselected to the one it uses when selected.
        // Cross-fade makes the first layer fade out while the second fades in, instead of drawing
        // the second over it.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                res.getDrawable(2131231245),
                res.getDrawable(2131231222)
        });
        transitionDrawable.setCrossFadeEnabled(true);
        ivIndicator.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(250);
        // Runs for 250 ms, the same length as the transition, so the caller's listener fires as
        // the image change finishes. It also brings the indicator to full opacity.
        ivIndicator.animate()
                .alpha(1.0f)
                .setDuration(250)
                .setListener(animatorListener)
                .start();

    }

    @Override
    public void unselect(Animator.AnimatorListener animatorListener) {
        Resources res = ivIndicator.getResources();
        // The layers are swapped relative to select, so the image fades from the selected drawable
        // back to the unselected one.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                res.getDrawable(2131231222),
                res.getDrawable(2131231245)
        });
        transitionDrawable.setCrossFadeEnabled(true);
        ivIndicator.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(250);
        ivIndicator.animate()
                .alpha(1.0f)
                .setDuration(250)
                .setListener(animatorListener)
                .start();
    }

    /**
     * Payload updates change nothing here; only render updates the views.
     */
    @Override
    public void refresh(DraftRenderable model, List payloads) {

    }
}
