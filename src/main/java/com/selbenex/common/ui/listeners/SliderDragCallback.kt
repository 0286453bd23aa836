/*
 * Drives a vertically dragged panel through ViewDragHelper, with rest levels derived from the
 * screen height and dimension resources. Each position change updates the tracked top border and
 * is forwarded to the listener. On release, the border and the fling velocity choose a target
 * state, and the listener is told the old state and asked to settle at the target top. When
 * dragging or settling goes idle, the listener receives the current state and border. Without
 * setListener, none of these notifications happen.
 */
package com.selbenex.common.ui.listeners

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.selbenex.R
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

/**
 * Drag callback to control positioning and dragging of internal views
 * everything is based on the height of the views within
 */
class SliderDragCallback(resources: Resources, screenHeight: Int) : ViewDragHelper.Callback() {

    companion object {
        /**
         * Minimum velocity that will be detected as a fling
         */
        private const val MIN_VEL = 800.0
    }

    enum class State {
        HIDDEN,
        CLOSED,
        OPENED,
        SEARCHING,
        CLOSETING,
        DRAGGING,
        SETTLING
    }

    interface SliderDraggingListener {
        /**
         * Position of the top of the view
         *
         * @param left X axis left
         * @param top  Y axis top
         */
        fun onPositionChanged(left: Int, top: Int)
    }

    abstract class SliderDraggingListenerAdapter(private val helper: ViewDragHelper, view: View) : SliderDraggingListener {
        private val view: WeakReference<View> = WeakReference(view)

        /**
         * Starts settling toward the given top. If settling began and the view still exists, it
         * requests an invalidate on the next animation frame.
         */
        internal fun onSettling(finalLeft: Int, finalY: Int) {
            if (helper.settleCapturedViewAt(finalLeft, finalY) && view.get() != null) {
                ViewCompat.postInvalidateOnAnimation(view.get()!!)
            }
        }

        open fun onStartDragging() {}
        open fun onStopDragging(state: State) {}
        open fun onStatusChanged(state: State, currentPos: Int) {}

    }

    private var listener: SliderDraggingListenerAdapter? = null
    private val collapsedLevel: Int
    val expandedLevel: Int
    val maxExpansion: Int
    val closetLevel: Int

    private var state = State.CLOSED
    private var mDraggingBorder: Int = 0
    private var draggingState: Int = 0

    init {
        val totalBottom = resources.getDimensionPixelSize(R.dimen.topTextBarHeight)
        val bottomIncrease = resources.getDimensionPixelSize(R.dimen.iconSize)
        val icons = resources.getDimensionPixelSize(R.dimen.basicIconSize) * 1.5
        val betterThanOld = resources.getDimensionPixelSize(R.dimen.step)
        // For example, screenHeight 1920 with iconSize 96, basicIconSize 48 (icons 72.0) and step
        // 16 gives 1920 - 96 - 72 + 16 = 1768; toInt truncates the double result.
        this.collapsedLevel = (screenHeight - bottomIncrease - icons
                + betterThanOld).toInt()
        this.expandedLevel = collapsedLevel - totalBottom
        this.maxExpansion = -resources.getDimensionPixelSize(R.dimen.topBarHeight)
        this.closetLevel = resources.getDimensionPixelSize(R.dimen.totalHeight)
    }

    /**
     * This always returns false, so the helper never captures a child from a touch.
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return false
    }

    /**
     * draggingState is updated last, so isMoving still reflects the previous state. The status is
     * therefore reported only on a change from dragging or settling to idle.
     */
    override fun onViewDragStateChanged(state: Int) {
        if (state == draggingState) { // no change
            return
        }
        if (state == ViewDragHelper.STATE_DRAGGING) {
            // the user is dragging
            listener?.onStartDragging()
        } else if (isMoving && state == ViewDragHelper.STATE_IDLE) {
            listener?.onStatusChanged(this.state, mDraggingBorder)
        }
        this.draggingState = state
    }

    override fun onViewPositionChanged(changed: View, left: Int, top: Int,
                                       dx: Int, dy: Int) {
        mDraggingBorder = top
        listener?.onPositionChanged(left, top)
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return collapsedLevel
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val topBound = 0
        val bottomBound = collapsedLevel
        return min(max(top, topBound), bottomBound)
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        // Example with collapsedLevel 1000, expandedLevel 800 and maxExpansion -100: bottomConsume
        // is 200 and topConsume is 900. A slow release at 950 is past 900, so it is CLOSED and
        // settles at 1000. A slow release at 850 is OPENED and settles at 800. A downward fling
        // faster than 800 at 700 gives OPENED.
        val bottomConsume = collapsedLevel - expandedLevel.toFloat()
        val topConsume = expandedLevel - maxExpansion.toFloat()
        val finalState: State
        val finalValue: Int
        // A release exactly on a rest level only records that state and returns without settling.
        // The maxExpansion case does not return and goes on to the velocity checks.
        if (mDraggingBorder == expandedLevel) {
            this.state = State.OPENED
            return
        } else if (mDraggingBorder == collapsedLevel) {
            this.state = State.CLOSED
            return
        } else if (mDraggingBorder == closetLevel) {
            this.state = State.CLOSETING
            return
        } else if (mDraggingBorder == maxExpansion) {
            this.state = State.SEARCHING
        }
        finalState = when {
            yvel > MIN_VEL -> // yvel is positive, going down
                if (mDraggingBorder < expandedLevel) {
                    State.OPENED
                } else {
                    State.CLOSED
                }
            yvel < -MIN_VEL -> // yvel is negative, going up
                if (mDraggingBorder < expandedLevel) {
                    State.SEARCHING
                } else {
                    State.OPENED
                }
            mDraggingBorder < expandedLevel - topConsume / 2 ->
                State.SEARCHING
            mDraggingBorder < expandedLevel ->
                State.OPENED
            mDraggingBorder < collapsedLevel - bottomConsume / 2 ->
                State.OPENED
            mDraggingBorder < collapsedLevel ->
                State.CLOSED
            else ->
                State.OPENED
        }
        // Only CLOSED and OPENED have their own levels; any other state, which here can only be
        // SEARCHING, settles at maxExpansion.
        finalValue = if (finalState == State.CLOSED) collapsedLevel
        else if (finalState == State.OPENED) expandedLevel
        else maxExpansion

        // The listener gets the state from before this release, since state is replaced on the
        // next line.
        listener?.onStopDragging(this.state)
        this.state = finalState
        listener?.onSettling(0, finalValue)
    }

    val isMoving: Boolean
        get() = draggingState == ViewDragHelper.STATE_DRAGGING || draggingState == ViewDragHelper.STATE_SETTLING

    val isOpened: Boolean
        get() = State.OPENED == state

    fun setListener(listener: SliderDraggingListenerAdapter) {
        this.listener = listener
    }

    fun setStatus(state: State) {
        this.state = state
    }

    /**
     * Exposes the ordinal, so OPENED gives 2; reordering the enum changes these numbers.
     */
    val status: Int
        get() = state.ordinal

    fun isSearching(): Boolean {
        return State.SEARCHING == state
    }
}
