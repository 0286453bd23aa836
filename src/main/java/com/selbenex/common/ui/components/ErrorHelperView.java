/*
 * Switches a screen among its data view, a progress view and an error shown inline or as a
 * snackbar, using cross-fades. bind takes the progress and error views from an inflated layout and
 * stores the data view. Every transition replaces the shared crossfade Animator after ending the
 * previous one, and release unbinds the views, clears snackbars and cancels that Animator. Showing
 * an error takes two steps: a raise method fills the inline error view or shows a snackbar, then
 * showError(boolean) animates to the matching view.
 */
package com.selbenex.common.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.errors.BaseError;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ErrorHelperView {

    public static final AnimatorSet DEFAULT_ANIMATION = new AnimatorSet();
    public static final Map<Integer, ErrorConfiguration> DEFAULT_ERRORS = new HashMap<>();
    @BindView(R.id.pb_progress) View pbProgress;
    @BindView(R.id.v_error) View vError;
    @BindView(R.id.iv_error) ImageView ivError;
    @BindView(R.id.tv_error) TextView tvError;
    @BindView(R.id.bt_error) Button btError;
    Unbinder unbinder;
    View vData;
    /**
     * Last transition started. It begins as the shared empty DEFAULT_ANIMATION so isRunning, end
     * and cancel have a target before the first show call.
     */
    Animator crossfade = DEFAULT_ANIMATION;

    final Resources resources;
    final Animations animations;
    final SnackbarBuilder snackbarBuilder;
    final Logger logger;
    final Analytics analytics;

    @Inject
    public ErrorHelperView(Resources resources, Animations animations, SnackbarBuilder snackbarBuilder, Logger logger, Analytics analytics) {
        this.resources = resources;
        this.animations = animations;
        this.snackbarBuilder = snackbarBuilder;
        this.logger = logger;
        this.analytics = analytics;
    }

    /**
     * Must run before showData, showError and the raise methods, which do nothing while vData is
     * null. Both overlays start GONE, leaving the data view as it was.
     */
    public void bind(View vData, View vInflated) {
        this.unbinder = ButterKnife.bind(this, vInflated);
        this.vData = vData;

        this.vError.setVisibility(View.GONE);
        this.pbProgress.setVisibility(View.GONE);
    }

    /**
     * Unbinding first nulls the bound view fields. Cancel then still runs the animators' end
     * listeners, which is why those listeners check their views for null.
     */
    public void release() {
        ExtensionsKt.safeUnbind(this.unbinder);
        this.snackbarBuilder.clear();
        this.crossfade.cancel();
    }

    public void dismiss() {
        this.snackbarBuilder.clear();
    }

    public void showProgress() {
        // Ending rather than cancelling jumps the old transition to its final values and runs its
        // end listeners, so views it was hiding are GONE before the new fades begin.
        if (this.crossfade.isRunning()) {
            this.crossfade.end();
        }

        // Outgoing views fade to 0.0f and become GONE when their fade ends. The progress view is
        // made VISIBLE when its fade starts, so its fade-in to 1.0f can be seen.
        final Animator dataView = this.animations.fadeView(this.vData, 0.0f, 240L);
        dataView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (vData != null) {
                    vData.setVisibility(View.GONE);
                }
            }
        });

        final Animator errorView = this.animations.fadeView(this.vError, 0.0f, 240L);
        errorView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (vError != null) {
                    vError.setVisibility(View.GONE);
                }
            }
        });

        Animator progressView = this.animations.fadeView(this.pbProgress, 1.0f, 240L);
        progressView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (pbProgress != null) {
                    pbProgress.setVisibility(View.VISIBLE);
                }
            }
        });

        // One AnimatorSet stored in crossfade lets the next show call end all three fades
        // together, or release cancel them.
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(dataView, errorView, progressView);
        this.crossfade = animation;
        this.crossfade.start();
    }

    public void showData() {
        if (this.crossfade.isRunning()) {
            this.crossfade.end();
        }

        if (vData != null && pbProgress != null) {

            try {
                // Mirror of showProgress: error and progress fade out to GONE while the data view
                // is made VISIBLE and fades in.
                final Animator errorView = this.animations.fadeView(this.vError, 0.0f, 240L);
                errorView.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (vError != null) {
                            vError.setVisibility(View.GONE);
                        }
                    }
                });

                final Animator progressView = this.animations.fadeView(this.pbProgress, 0.0f, 240L);
                progressView.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (pbProgress != null) {
                            pbProgress.setVisibility(View.GONE);
                        }
                    }
                });

                Animator dataView = this.animations.fadeView(this.vData, 1.0f, 240L);
                dataView.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (vData != null) {
                            vData.setVisibility(View.VISIBLE);
                        }
                    }
                });

                AnimatorSet animation = new AnimatorSet();
                animation.playTogether(progressView, errorView, dataView);
                this.crossfade = animation;
                this.crossfade.start();

            } catch (NullPointerException ex) {
                logger.e("ErrorHelperView", ex.getMessage(), new NullPointerException("Seems like something is null here:" + vData + ", " + pbProgress));
            }
        }
    }

    /**
     * With a snackbar, the data view stays VISIBLE and is the crossfade target, because the
     * snackbar is anchored on a target derived from it. Otherwise the data view is GONE and the
     * inline error view fades in from progress.
     */
    void showError(boolean useSnackbar) {
        if (this.crossfade.isRunning()) {
            this.crossfade.end();
        }

        if (this.vData == null || this.pbProgress == null) {
            return;
        }

        this.vData.setVisibility(useSnackbar ? View.VISIBLE : View.GONE);
        this.crossfade = this.animations.crossfade(this.pbProgress, useSnackbar ? this.vData : this.vError, 240L);
        this.crossfade.start();
    }

    /**
     * A no-connection reason is checked first, so it wins even when extraFlows has an entry for
     * the status code. Example: a 404 with a 404 entry shows that entry's text, button, icon and
     * listener, which replaces callback. A 404 without an entry shows the generic message with
     * callback.
     */
    void showError(BaseError ex, Map<Integer, ErrorConfiguration> extraFlows, boolean useSnackbar, View.OnClickListener callback) {
        // If there is not network, raise no network error regardless of which flow configuration initially expected our error handler to be.
        if (ex.isReasonNoConnection()) {
            this.raiseNoConnection(useSnackbar, callback);
        }
        // If we have defined an expected flow for this error, raise that error.
        else if (this.isKnownError(ex.getStatusCode(), extraFlows)) {
            final ErrorConfiguration config = extraFlows.get(ex.getStatusCode());
            this.raiseError(config.text, config.buttonText, config.iconRes, useSnackbar, config.listener);
        }
        // Otherwise, by default raise no connection status.
        else if (ex.isReasonNoConnection()) {
            this.raiseNoConnection(useSnackbar, callback);
        }
        // if there is no known error and the reason of error is no the connection, then raise generic error.
        else {
            this.raiseGeneric(useSnackbar, callback);
        }

        this.showError(useSnackbar);
    }

    /**
     * Shows a caller-built configuration without any BaseError mapping; its listener serves the
     * inline button or the snackbar.
     */
    public void showError(ErrorConfiguration config, boolean useSnackbar) {
        this.raiseError(config.text, config.buttonText, config.iconRes, useSnackbar, config.listener);
        this.showError(useSnackbar);
    }

    boolean isKnownError(int code, Map<Integer, ErrorConfiguration> extraFlows) {
        return extraFlows.containsKey(code);
    }

    /**
     * No-op before bind and after release, since the snackbar target is derived from vData and the
     * inline views are unbound.
     */
    void raiseError(String errorText, String buttonText, int iconRes, boolean useSnackbar, View.OnClickListener callback) {
        if (this.vData == null || this.tvError == null) {
            return;
        }

        // Snackbar mode passes the text, button text and callback to a long snackbar on the target
        // derived from vData; iconRes is used only inline.
        if (!useSnackbar) {
            this.configureErrorView(errorText, buttonText, iconRes, callback);
        } else {
            this.snackbarBuilder.configureLong(ViewsKt.getSnackbarTarget(this.vData), errorText, buttonText, callback).show();
        }
    }

    void raiseNoConnection(boolean useSnackbar, View.OnClickListener callback) {
        if (this.vData == null || this.tvError == null) {
            return;
        }

        if (!useSnackbar) {
            // Inline, the no-connection title fills the message and the subtitle fills the button,
            // with the wifi icon. Snackbar mode uses SnackbarBuilder's own no-connection snackbar
            // and leaves callback unused.
            this.configureErrorView(resources.getString(R.string.no_connection_title), resources.getString(R.string.no_connection_subtitle), R.drawable.ic_selbenex_wifi, callback);
        } else {
            this.snackbarBuilder.raiseNoConnectionErrorSnackbar(ViewsKt.getSnackbarTarget(this.vData));
        }
    }

    void raiseGeneric(boolean useSnackbar, View.OnClickListener callback) {
        if (this.vData == null || this.tvError == null) {
            return;
        }

        if (!useSnackbar) {
            this.configureErrorView(resources.getString(R.string.generic_error_title), resources.getString(R.string.generic_error_subtitle), R.drawable.ic_selbenex_wifi, callback);
        } else {
            this.snackbarBuilder.raiseGenericErrorSnackbar(ViewsKt.getSnackbarTarget(this.vData));
        }
    }

    /**
     * Each inline error is logged to analytics by its text. An iconRes of 0 hides the icon, and
     * SRC_IN tints the visible icon fully in selbenex_800_main while keeping its shape. The button
     * hides when StringsKt.nullOrEmpty(buttonText) is true; its listener is set either way.
     */
    void configureErrorView(String errorText, String buttonText, int iconRes, View.OnClickListener listener) {
        this.analytics.logError(errorText);
        this.tvError.setText(errorText);
        this.ivError.setImageResource(iconRes);
        this.ivError.setVisibility((iconRes != 0) ? View.VISIBLE : View.GONE);
        this.ivError.setColorFilter(new PorterDuffColorFilter(resources.getColor(R.color.selbenex_800_main), PorterDuff.Mode.SRC_IN));
        this.btError.setText(buttonText);
        this.btError.setVisibility(StringsKt.nullOrEmpty(buttonText) ? View.GONE : View.VISIBLE);
        this.btError.setOnClickListener(listener);
    }

    /**
     * Immutable description of one error: message, button text, icon resource (0 hides the icon)
     * and the listener for the button or snackbar.
     */
    public static class ErrorConfiguration {

        final String text;
        final String buttonText;
        final int iconRes;
        final View.OnClickListener listener;

        public ErrorConfiguration(String text, String buttonText, int iconRes, View.OnClickListener listener) {
            this.text = text;
            this.buttonText = buttonText;
            this.iconRes = iconRes;
            this.listener = listener;
        }
    }

    /**
     * Uses the shared DEFAULT_ERRORS map as the status-code flows.
     */
    public void showError(BaseError ex, boolean useSnackbar, View.OnClickListener callback) {
        this.showError(ex, DEFAULT_ERRORS, useSnackbar, callback);
    }
    public boolean isBound() {
       return vData != null;
    }
}
