/*
 * A tab-bar button stacking an icon over a text label, both tinted one color that animates when
 * the tab is selected or deselected. The constructor reads the custom attributes into the
 * inherited typedArray, and onFinishInflate applies the icon and label from it through setTab and
 * then recycles it. highlight and fade set the selected flag and run a 180 ms color animation from
 * currentColor. The end listener updates that color, and onAttachedToWindow and
 * onRestoreInstanceState reuse it.
 */
package com.selbenex.common.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.selbenex.R;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.ViewsKt;

public class TabBarSmallButton extends TabBarButton {

    @BindView(R.id.tabbar_button_icon) ImageView icon;
    @BindView(R.id.tabbar_button_text) TextView text;

    /**
     * Last settled tint for icon and label, first set to the unselected color in onFinishInflate.
     */
    int currentColor;

    public TabBarSmallButton(Context context) {
        this(context, null);
    }

    public TabBarSmallButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarSmallButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    void initialize(AttributeSet attrs) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        // Without attributes, as with the one-argument constructor, nothing is read here, so the
        // tab content has to come from a setTab call.
        if (attrs != null) {
            typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.selbenex);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        currentColor = getResources().getColor(2131099981);

        if (typedArray != null) {
            setTab(VectorDrawableCompat.create(getResources(), typedArray.getResourceId(R.styleable.selbenex_buttonSrc, 0), null),
                typedArray.getString(R.styleable.selbenex_buttonText));

            typedArray.recycle();
        }
    }

    public void setTab(Drawable drawableRes, String textRes) {
        icon.setImageDrawable(drawableRes);
        text.setText(ViewsKt.applyKerning(textRes, 0.23f));
    }

    @Override
    public void highlight() {
        selected = true;
        performAnimation(getResources().getColor(R.color.selbenex_blue));
    }

    @Override
    public void fade() {
        selected = false;
        performAnimation(getResources().getColor(2131099981));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The icon filter set here is replaced right away by tint, which colors icon and label
        // with currentColor.
        icon.setColorFilter(getResources().getColor(2131099981), PorterDuff.Mode.SRC_IN);
        tint(currentColor);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Recomputes the tint from the selected flag after the superclass restores state.
        currentColor = getResources().getColor(selected ? R.color.selbenex_blue : 2131099981);
    }

    void performAnimation(int endColor) {
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
        currentAnimation = buildAnimation(currentColor, endColor);

        // The lambda reads currentAnimation at run time, so a later call made before this runs
        // decides which animation starts.
        post(() -> currentAnimation.start());
    }

    void tint(int color) {
        // Both views are null after unbinding, and the tint is then skipped.
        if (icon != null && text != null) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            text.setTextColor(color);
        }
    }

    Animator buildAnimation(final int startColor, final int endColor) {
        ValueAnimator colorAnimation = Animations.animateColor(startColor, endColor);
        colorAnimation.setDuration(180);
        colorAnimation.addUpdateListener(animation -> tint((int) animation.getAnimatedValue()));

        colorAnimation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                currentColor = endColor;
                tint(currentColor);

                // After fading back to the unselected color, the label alone switches to the tab
                // bar font color while the icon keeps the faded tint.
                if (endColor == getResources().getColor(2131099981)
                        && text != null) {
                    text.setTextColor(getResources()
                            .getColor(R.color.tab_bar_font_color));
                }
            }
        });

        return colorAnimation;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_tabbar_button;
    }
}
