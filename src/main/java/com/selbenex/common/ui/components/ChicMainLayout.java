/*
 * Hosts a slider that the user drags and keeps its resting position consistent across layout
 * passes and state restores. The constructor injects display, and onFinishInflate binds the slider
 * and search pager, builds the SliderDragCallback and ViewDragHelper, and hands both to the
 * slider. Touches go to the drag helper, except over the search pager when no drag is under way.
 * computeScroll records the slider's top once settling ends. currentSliderOffset is the shared
 * state: it is -1 until the first settle, it is read by onLayout, it is saved and restored, and
 * forceOffset can set it from outside.
 */
package com.selbenex.common.ui.components;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.ui.listeners.SliderDragCallback;
import com.selbenex.common.utils.Display;

import javax.inject.Inject;

/**
 * Main layout that moves the slider with a drag helper and keeps its position
 * across layouts and saved state.
 */
public class ChicMainLayout extends CoordinatorLayout {

    /**
     * Filled by the inject call in the constructor, before onFinishInflate reads the screen height
     * from it.
     */
    @Inject Display display;

    ViewDragHelper dragHelper;
    SliderDragCallback dragCallback;
    /**
     * -1 means no settled position is known yet; in that case onLayout ignores the drag state and
     * places the slider at the screen height.
     */
    int currentSliderOffset = -1;

    @BindView(R.id.slider) Slider slider;
    @BindView(R.id.search_pager) ViewPager searchPager;

    Unbinder unbinder;

    public ChicMainLayout(Context context) {
        this(context, null);
    }

    public ChicMainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChicMainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Requires the application context to be a SelbenexApplication; in any other case the cast
     * throws ClassCastException.
     */
    private void initialize() {
        ((SelbenexApplication) getContext().getApplicationContext()).inject(this);
    }

    /**
     * Order matters here: views must be bound and display injected before the callback is built
     * from the screen height, and the helper must exist before the slider receives it.
     */
    @Override protected void onFinishInflate() {
        this.unbinder = ButterKnife.bind(this);
        this.dragCallback = new SliderDragCallback(getResources(), display.getScreenHeight());
        // A sensitivity of 1.0 keeps ViewDragHelper's normal touch slop.
        this.dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);

        this.slider.setDragHelpers(dragHelper, dragCallback);
        super.onFinishInflate();
    }

    /**
     * Re-applies the slider position after every layout pass, choosing it from the current drag
     * state.
     */
    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (currentSliderOffset == -1) {
            slider.setPosition(display.getScreenHeight());
        } else {
            // getStatus is used as an ordinal into SliderDragCallback.State, so a value outside
            // the enum's range throws ArrayIndexOutOfBoundsException.
            switch (SliderDragCallback.State.values()[dragCallback.getStatus()]) {
                case HIDDEN:
                case CLOSED:
                    slider.setPosition(display.getScreenHeight());
                    break;
                case OPENED:
                    // OPENED and SEARCHING subtract three times the same dimension from the
                    // callback's level. For example, an expanded level of 900 with a dimension of
                    // 20 px places the slider at 840.
                    slider.setPosition(dragCallback.getExpandedLevel() -
                            3 * getResources().getDimensionPixelSize(2131165329));
                    break;
                case SEARCHING:
                    slider.setPosition(dragCallback.getMaxExpansion() -
                            3 * getResources().getDimensionPixelSize(2131165329));
                    break;
                case CLOSETING:
                    slider.setPosition(dragCallback.getClosetLevel());
                    break;
                // Any other state uses the last settled top, shifted by the same tripled
                // dimension.
                default:
                    slider.setPosition(currentSliderOffset -
                            3 * getResources().getDimensionPixelSize(2131165329));
            }

        }
    }

    /**
     * Runs on each frame while the helper animates. Posting another animation frame keeps the
     * settle going, and once it stops the slider's top is stored for onLayout and
     * onSaveInstanceState to use.
     */
    @Override public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            currentSliderOffset = slider.getTop();
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldInterceptTouchEvent(ev);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // Events over the search pager get normal CoordinatorLayout handling unless a drag is
        // moving. Every other event feeds the drag helper and is consumed, so the rest of the
        // gesture keeps arriving here.
        if (isTarget(searchPager, event) && !dragCallback.isMoving()) {
            return super.onTouchEvent(event);
        } else {
            dragHelper.processTouchEvent(event);
            return true;
        }
    }

    /**
     * Only status, latestOffset and hasSelection are filled in; searching and currentSplashColor
     * are written as 0.
     */
    @Override protected Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.status = dragCallback.getStatus();
        savedState.latestOffset = currentSliderOffset;
        // Stored as 1 or 0 because the saved state holds only ints.
        savedState.hasSelection = slider.hasSelection()? 1: 0;
        return savedState;
    }

    @Override protected void onRestoreInstanceState(Parcelable state) {
        // Any other state type, such as a plain superclass state, goes straight to the parent.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // The saved offset is applied first, then replaced for HIDDEN, OPENED, SEARCHING and
        // CLOSETING; other states, such as CLOSED, keep it.
        this.currentSliderOffset = savedState.latestOffset;

        // Uses the same ordinal lookup as onLayout, so an out-of-range saved status throws.
        SliderDragCallback.State status =
                SliderDragCallback.State.values()[savedState.status];
        dragCallback.setStatus(status);


        switch (status) {
            case HIDDEN:
                // Unlike in onLayout, the tripled dimension is added here, to the slider's screen
                // height.
                currentSliderOffset = slider.screenHeight +
                        3 * getResources().getDimensionPixelSize(2131165329);
                break;
            case OPENED:
                currentSliderOffset = slider.openPosition;
                break;
            case SEARCHING:
                currentSliderOffset = slider.maxLimit;
                break;
            case CLOSETING:
                currentSliderOffset = getResources().getDimensionPixelSize(2131165666);
                break;
        }

    }

    /**
     * While the slider is searching, gestures over the search pager are never intercepted, so the
     * pager keeps them; otherwise the drag helper decides.
     */
    protected boolean shouldInterceptTouchEvent(MotionEvent ev) {
        if (slider.isSearching()) {
            return !isTarget(searchPager, ev) && dragHelper.shouldInterceptTouchEvent(ev);
        } else {
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
    }

    /**
     * Tests only the vertical axis. It compares the event's raw Y with the view's on-screen top
     * and measured height, excluding both edges, and ignores X. For example, a view at screen Y
     * 300 with height 200 matches raw Y 301 to 499.
     */
    private boolean isTarget(View view, MotionEvent ev) {
        int[] searchBoundaries = new int[2];
        view.getLocationOnScreen(searchBoundaries);
        int bottomEdge = searchBoundaries[1] + view.getMeasuredHeight();
        int topEdge = searchBoundaries[1];
        return ((int) ev.getRawY()) > topEdge && ((int) ev.getRawY()) < bottomEdge;
    }

    /**
     * Changes the offset that later layouts and saves use, without moving the slider now.
     */
    public void forceOffset(int targetOffset) {
        this.currentSliderOffset = targetOffset;
    }

    /**
     * The parcel constructor reads fields in the same order writeToParcel writes them, so any new
     * field must go in the same position in both.
     */
    static class SavedState extends CoordinatorLayout.SavedState {
        int status;
        int latestOffset;
        int searching;
        int hasSelection;
        int currentSplashColor;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.status = source.readInt();
            this.latestOffset = source.readInt();
            this.searching = source.readInt();
            this.hasSelection = source.readInt();
            this.currentSplashColor = source.readInt();
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(status);
            dest.writeInt(latestOffset);
            dest.writeInt(searching);
            dest.writeInt(hasSelection);
            dest.writeInt(currentSplashColor);
        }

        /**
         * ClassLoaderCreator lets the framework supply a class loader for the superclass state;
         * the plain overload passes null.
         */
        public static final Creator<SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {

                    @Override
                    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                        return new SavedState(source, loader);
                    }

                    @Override public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source, null);
                    }

                    @Override public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

    }

}
