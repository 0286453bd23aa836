/*
 * A popup menu for one Look that forwards report and delete actions to a listener. A host
 * positions it with setInitialPosition, which picks a corner based on the room available;
 * performShowAnimation then scales it up from that corner, performDismissAnimation shrinks it, and
 * dismiss removes it from its parent. Views are bound when the menu is attached, so it must be
 * attached before setLook is called.
 */
package com.selbenex.common.ui.components;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbenex.R;
import com.selbenex.common.interfaces.ContextView;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.model.Look;

public class ContextMenu extends LinearLayout implements ContextView {

    Look look;
    boolean fitsVertically;
    boolean fitsHorizontally;

    OnMenuItemClickListener onItemClickListener;

    /**
     * setLook reads this, so it must be set before that call.
     */
    UserPreferences preferences;

    @BindView(R.id.bt_delete) View btDelete;

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

    @Override public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @OnClick(R.id.bt_report) public void onReportClick() {
        if (onItemClickListener != null) {
            onItemClickListener.onReportClicked(getContext(), look);
        }
    }

    @OnClick(R.id.bt_delete) public void onDeleteClick() {
        if (onItemClickListener != null) {
            onItemClickListener.onDeleteClicked(getContext(), look);
        }
    }

    public void setOnFeedMenuItemClickListener(OnMenuItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLook(Look look) {
        this.look = look;
        // The delete button shows only when the stored username equals the look author's username;
        // a null stored username throws here.
        btDelete.setVisibility(preferences.getUsername().equals(look.resolveAuthor().getUsername())
                ? View.VISIBLE
                : View.GONE);
    }

    @Override public boolean canCombo() {
        return false;
    }

    @Override public void calculateDirection(int x, int y, int screenWidth, int screenHeight) {
        // no-op
    }

    @Override
    public void setInitialPosition(int x, int y, int screenWidth, int screenHeight) {
        // If the menu would overflow the right edge, it is shifted left by its own width so it
        // opens leftward from the touch point. For example, with x 900, width 300 and a screen of
        // 1080, 1200 is not below 1080, so x becomes 600.
        fitsHorizontally = fits(x, getWidth(), screenWidth);
        int xPosition = fitsHorizontally ? x : x - getWidth();

        // The vertical test first subtracts a fixed dimension from y, then opens upward in the
        // same way when the menu does not fit.
        fitsVertically = fits(y - getResources().getDimensionPixelSize(2131165686),
                getHeight(), screenHeight);
        int yPosition = fitsVertically ? y : y - getHeight();

        setTranslationX(xPosition);
        setTranslationY(yPosition);
    }

    @Override public void performShowAnimation(Animator.AnimatorListener listener) {
        // The pivot is the corner at the touch point, so the menu grows out of it; this depends on
        // setInitialPosition having set the fit flags.
        setPivotX(fitsHorizontally ? 0 : getWidth());
        setPivotY(fitsVertically ? 0 : getHeight());
        setScaleX(0f);
        setScaleY(0f);
        animate().scaleX(1f)
                .scaleY(1f)
                .setDuration(180)
                .setInterpolator(new OvershootInterpolator())
                .setListener(listener);
    }

    /**
     * Shrinks after a 100 ms delay with an accelerating curve; removing the view is left to
     * dismiss.
     */
    @Override public void performDismissAnimation(Animator.AnimatorListener listener) {
        animate().scaleX(0f)
                .scaleY(0f)
                .setDuration(180)
                .setInterpolator(new AccelerateInterpolator())
                .setStartDelay(100)
                .setListener(listener);

    }

    /**
     * Uses strictly less than, so a menu ending exactly at the limit counts as not fitting.
     */
    boolean fits(int offset, int size, int maxScreenLimit) {
        return offset + size < maxScreenLimit;
    }

    protected ContextMenu() {
        super(null);
    }

    public ContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnMenuItemClickListener {
        void onReportClicked(Context context, Look look);

        void onDeleteClicked(Context context, Look look);
    }
}
