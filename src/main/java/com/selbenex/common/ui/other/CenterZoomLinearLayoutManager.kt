/*
 * Horizontal list layout that rescales its visible children after every layout pass and every
 * horizontal scroll, so the child nearest the middle stays largest.
 */
package com.selbenex.common.ui.other

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLinearLayoutManager(
    context: Context,
    private val mShrinkDistance: Float,
    private val mShrinkAmount: Float
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Scaling here covers the first layout, before any scroll has happened.
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            val scrollHorizontallyBy = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            return scrollHorizontallyBy
        }
        // In vertical orientation no horizontal distance is consumed and nothing is rescaled.
        return 0
    }

    // Shrinks each child the farther its center is from the middle of the list
    private fun scaleChildren() {
        val mid = width / 2.0f
        val d0 = mShrinkDistance * mid
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            val d = d0.coerceAtMost(Math.abs(mid - childMid))
            // With width 1000, mShrinkDistance 0.9 and mShrinkAmount 0.3, d0 is 450; a child
            // centered at 200 gets d 300 and scale 0.8, and any child 450 or more away bottoms out
            // at 0.7.
            val scale = if (d0 > 0f) 1 - mShrinkAmount * d / d0 else 1f
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
