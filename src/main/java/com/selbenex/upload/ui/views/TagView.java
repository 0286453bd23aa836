/*
 * Drives the photo-tagging screen: it loads a draft photo from a URI into a fixed-ratio image,
 * shows tags on an overlay, and keeps the toolbar action in step with whether any tags exist. The
 * fields imageLoaded, tagsLoaded and showedEducation are shared between setTagInfo and the Glide
 * callback in setPhoto. Whichever of these two finishes second starts a repeating pulse of the
 * indicator, and only while no tags exist. bind must run before any other call, and release clears
 * the image and unbinds the views.
 */
package com.selbenex.upload.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.ui.components.FixedRatioImageView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.navigation.BrandsNavigator;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.Images;
import com.selbenex.model.Tag;
import com.selbenex.presenters.upload.TagPresenter;
import com.selbenex.upload.R2;
import com.selbenex.upload.ui.components.UploadOverlay;
import com.belnero.common.interfaces.Postable;

import java.util.ArrayList;
import java.util.List;

public class TagView implements TagPresenter.View {

    final String uri;
    final Postable postable;
    final Images images;
    final Resources resources;
    final ChicFragmentManager fragmentManager;
    final ToolbarPresenter toolbarPresenter;
    final SessionPreferences sessionPreferences;

    @BindView(R2.id.iv_look)
    FixedRatioImageView ivLook;
    @BindView(R2.id.v_tags)
    UploadOverlay vTags;
    @BindView(R2.id.iv_educational)
    ImageView ivEducational;
    @BindView(R2.id.iv_indicator)
    ImageView ivIndicator;

    /**
     * Starts as an empty list so updateMenuElement and showEducation can call isEmpty before
     * setTagInfo arrives.
     */
    List<? extends Tag> tags = new ArrayList<>();
    @BindView(R2.id.rl_education)
    View rlEducation;

    Unbinder unbinder;
    /**
     * Set when the image callback starts the pulse; any later setTagInfo call then hides the
     * education overlay.
     */
    boolean showedEducation;
    /**
     * Both load flags must be true before showEducation animates anything.
     */
    boolean imageLoaded;
    boolean tagsLoaded;

    public TagView(final Resources resources,
                   final Postable postable, final Images images,
                   final ChicFragmentManager fragmentManager,
                   final ToolbarPresenter toolbarPresenter,
                   final SessionPreferences sessionPreferences,
                   final String uri) {
        this.resources = resources;
        this.postable = postable;
        this.images = images;
        this.fragmentManager = fragmentManager;
        this.toolbarPresenter = toolbarPresenter;
        this.sessionPreferences = sessionPreferences;
        this.uri = uri;
    }

    /**
     * Must run before any other method, since they all dereference the bound views.
     */
    public void bind(final View view) {
        unbinder = ButterKnife.bind(this, view);
        ivLook.setRatio(1.4666f);
        ivEducational.setImageDrawable(VectorDrawableCompat.create(resources, 2131231258, null));
        vTags.setPostable(postable);
    }

    @Override
    public void release() {
        free();
        ExtensionsKt.safeUnbind(unbinder);
    }

    @Override
    public void setTagInfo(final List<? extends Tag> tags, final String categoryName) {
        // Assigned before updateMenuElement, which reads this.tags to pick its label and color.
        this.tags = tags;
        updateMenuElement(toolbarPresenter.getAction(0));
        tagsLoaded = true;
        vTags.addTags(tags, categoryName);
        // The overlay is visible only when education is still pending, there are no tags, and the
        // image callback has not already started the pulse.
        rlEducation.setVisibility(sessionPreferences.hasToShowTagEducation()
                && tags.isEmpty()
                && !showedEducation ? View.VISIBLE : View.GONE);
        // Called without those checks because showEducation gates itself; if the photo arrived
        // first, this call starts the pulse.
        showEducation();
    }

    /**
     * Does nothing when the toolbar has no action at index 0 or that action has no action view;
     * otherwise the text and color resources switch on whether any tags exist.
     */
    public void updateMenuElement(final MenuItem item) {
        if (item != null && item.getActionView() != null) {
            final TextView actionView = ((TextView) item.getActionView());
            actionView.setText(tags.isEmpty() ? 2131886944 : 2131886265);
            actionView.setTextColor(resources.getColorStateList(tags.isEmpty() ? 2131231359 : 2131231361));
        }
    }

    @Override
    public void startTagPopulationProcess(final String postUri, final int tagId) {
        fragmentManager.navigate(new BrandsNavigator(postUri, tagId));
    }

    @Override
    public void updateTags() {
        vTags.refresh();
    }

    public void goBack() {
        // Pops three screens in one call rather than one.
        fragmentManager.chicPopBackScreenNumber(3);
    }

    public void free() {
        // Glide's clear cancels any pending load into ivLook and releases its drawable; release
        // runs this before unbinding, while ivLook is still set.
        Glide.with(ivLook).clear(ivLook);
    }

    public void setPhoto() {
        images.loadDraftForTagging(ivLook, Uri.parse(uri), new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(final GlideException e, final Object model,
                                        final Target<Drawable> target,
                                        final boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself; imageLoaded stays false,
                // so the pulse never starts.
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, final Object model,
                                           final Target<Drawable> target, final DataSource dataSource,
                                           final boolean isFirstResource) {

                imageLoaded = true;
                // Only the second of the two loads passes this check; e.g. if tags come first,
                // setTagInfo shows the overlay but cannot animate yet, so this starts the pulse.
                if (sessionPreferences.hasToShowTagEducation() && !showedEducation && tagsLoaded) {
                    showedEducation = true;
                    showEducation();
                }
                // Returning false lets Glide put the drawable into ivLook as usual.
                return false;
            }
        });
    }

    // Pulses the indicator and repeats every two seconds while it stays attached.
    void showEducation() {
        if (imageLoaded && tagsLoaded && tags.isEmpty()) {
            if (ivIndicator != null) {
                // The four animators play together, but the grow pair waits 200 ms, so each pulse
                // goes 1 to 0.85 over 0–200 ms, then 0.85 back to 1 over 200–400 ms.
                final Animator scaleXUp = ObjectAnimator.ofFloat(ivIndicator, View.SCALE_X, 0.85f, 1f);
                scaleXUp.setInterpolator(PathInterpolatorCompat.create(0, 0, 0.58f, 1));
                scaleXUp.setDuration(200);
                scaleXUp.setStartDelay(200);
                final Animator scaleYUp = ObjectAnimator.ofFloat(ivIndicator, View.SCALE_Y, 0.85f, 1f);

                scaleYUp.setInterpolator(PathInterpolatorCompat.create(0, 0, 0.58f, 1));
                scaleYUp.setDuration(200);
                scaleYUp.setStartDelay(200);

                final Animator scaleXDown = ObjectAnimator.ofFloat(ivIndicator, View.SCALE_X, 1f, 0.85f);
                scaleXDown.setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1));
                scaleXDown.setDuration(200);

                final Animator scaleYDown = ObjectAnimator.ofFloat(ivIndicator, View.SCALE_Y, 1f, 0.85f);
                scaleYDown.setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1));
                scaleYDown.setDuration(200);

                final AnimatorSet set = new AnimatorSet();
                set.playTogether(scaleXDown, scaleYDown, scaleXUp, scaleYUp);
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // unbind nulls ivIndicator, so these checks stop the loop after release
                        // instead of throwing.
                        if (ivIndicator != null) {
                            ivIndicator.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (ivIndicator != null
                                            && ViewCompat.isAttachedToWindow(ivIndicator)) {
                                        showEducation();
                                    }
                                }
                            }, 2000);
                        }
                    }
                });


                // Skips the start when the indicator is detached, which also ends the repeat
                // chain.
                if (ivIndicator != null && ViewCompat.isAttachedToWindow(ivIndicator)) {
                    set.start();
                }
            }
        }
    }

    @OnClick(R2.id.iv_close)
    public void onCloseClicked() {
        // Unlike a tap on the overlay, the close button also consumes the session's tag-education
        // flag before fading.
        sessionPreferences.consumeShowTagEducation();
        vanishEducation();
    }

    @OnClick(R2.id.rl_education)
    public void onDismissClicked() {
        vanishEducation();
    }

    void vanishEducation() {
        // Fades out over 240 ms, then hides the view and restores alpha to 1 so a later
        // setVisibility(VISIBLE) shows it opaque.
        rlEducation.animate().alpha(0f).setDuration(240).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                // The view may have been unbound before the fade ends.
                if (rlEducation != null) {
                    rlEducation.setVisibility(View.GONE);
                    rlEducation.setAlpha(1f);
                }
            }
        }).start();
    }
}
