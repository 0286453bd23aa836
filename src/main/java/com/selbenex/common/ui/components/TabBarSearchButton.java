/*
 * A tab-bar button whose search icon and the bubble behind it change color when the tab is
 * selected or deselected. highlight and fade set the inherited selected flag and call
 * performAnimation, which cancels any running animation and posts a new 180 ms set that tints icon
 * and bubble together. The current icon and background colors are shared state: animation end
 * listeners write them, onAttachedToWindow tints fresh drawables with them, and
 * onRestoreInstanceState resets them from the selected flag, so a reattached or restored view
 * shows the colors of its last state.
 */
package com.selbenex.common.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.selbenex.R;
import com.selbenex.common.utils.Animations;

public class TabBarSearchButton extends TabBarButton {

    @BindView(R.id.tabbar_button_icon) ImageView icon;

    /**
     * Last settled colors, zero until onFinishInflate loads the unselected colors; each new
     * animation starts from these values.
     */
    int currentIconColor = 0;
    int currentBackgroundColor = 0;

    public TabBarSearchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarSearchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        currentIconColor = getResources().getColor(2131100057);
        currentBackgroundColor = getResources().getColor(R.color.tab_bar_button_background_color);
    }

    @Override
    public void highlight() {
        selected = true;
        performAnimation(getResources().getColor(R.color.selbenex_blue), getResources().getColor(R.color.selbenex_black_light));
    }

    @Override
    public void fade() {
        selected = false;
        performAnimation(getResources().getColor(2131100057),
            getResources().getColor(R.color.tab_bar_button_background_color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds new drawables tinted with the current colors; the bubble becomes the
        // icon's background, which is the drawable the background animator tints through
        // getBackground.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_search_tabbar, null);
        drawable.setColorFilter(currentIconColor, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        icon.setImageDrawable(drawable);

        VectorDrawableCompat backgroundDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_searchbubble, null);
        backgroundDrawable.setColorFilter(currentBackgroundColor, PorterDuff.Mode.SRC_IN);
        icon.setBackground(backgroundDrawable);

        setBackground(getResources().getDrawable(R.drawable.background_searchbutton));

        icon.invalidate();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Recomputes both colors from the selected flag after the superclass restore, so the
        // restored look matches the selection rather than a half-run animation.
        currentIconColor = getResources()
            .getColor(selected ? R.color.selbenex_blue : 2131100057);
        currentBackgroundColor = getResources()
            .getColor(selected ? R.color.selbenex_black_light : R.color.tab_bar_button_background_color);
    }

    void performAnimation(int endIconColor, int endBackgroundColor) {
        // Cancelling first keeps two sets from tinting the same drawables at once; the new one
        // starts from the stored colors, which only the end listeners update.
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
        currentAnimation = buildAnimation(currentIconColor, endIconColor, currentBackgroundColor, endBackgroundColor);

        // Starting is deferred to the view's message queue; the runnable reads currentAnimation
        // when it runs, so it starts whichever animation is stored at that moment.
        post(new Runnable() {
            @Override
            public void run() {
                currentAnimation.start();
            }
        });
    }

    Animator buildAnimation(final int startIconColor, final int endIconColor, final int startBackgroundColor, final int endBackgroundColor) {
        ValueAnimator iconColorAnimation = Animations.animateColor(startIconColor, endIconColor);
        iconColorAnimation.setDuration(180);
        iconColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // icon is null once the view binding has been cleared, and frame updates are then
                // skipped.
                if (icon != null) {
                    icon.getDrawable().setColorFilter((int) animator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                    icon.invalidate();
                }
            }
        });
        iconColorAnimation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (icon != null) {
                    // On end the stored icon color becomes the target and the filter is set
                    // exactly to it, leaving no gap between the last frame's value and the target.
                    currentIconColor = endIconColor;
                    icon.getDrawable().setColorFilter(endIconColor, PorterDuff.Mode.SRC_IN);
                    icon.invalidate();
                }
            }
        });

        ValueAnimator backgroundColorAnimation = Animations.animateColor(startBackgroundColor, endBackgroundColor);
        backgroundColorAnimation.setDuration(180);
        backgroundColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (icon != null) {
                    icon.getBackground().setColorFilter((int) animator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                    icon.invalidate();
                }
            }
        });
        backgroundColorAnimation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (icon != null) {
                    // As for the icon, the background target is recorded so the next animation
                    // begins from it.
                    currentBackgroundColor = endBackgroundColor;
                    icon.getBackground().setColorFilter(endBackgroundColor, PorterDuff.Mode.SRC_IN);
                    icon.invalidate();
                }
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // Both colors run in parallel over the same 180 ms, so icon and bubble finish together.
        animatorSet.playTogether(iconColorAnimation, backgroundColorAnimation);

        return animatorSet;
    }

    @Override protected int getLayout() {
        return R.layout.view_tabbar_search_button;
    }
}
