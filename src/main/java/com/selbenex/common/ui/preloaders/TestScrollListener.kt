/*
 * Adapts RecyclerView scrolling to AbsListView.OnScrollListener.onScroll, passing null for the
 * list view; scroll state changes are not forwarded. The three last fields remember what was last
 * sent, so scroll ticks that leave the window and item count unchanged produce no call.
 */
package com.selbenex.common.ui.preloaders

import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Hands a RecyclerView's scrolling to a ListView scroll listener (Glide's ListPreloader) as the
 * first visible position, the number of visible items and the item count. Layout managers other
 * than linear and staggered ones are not reported.
 */
class TestScrollListener(private val scrollListener: AbsListView.OnScrollListener) : RecyclerView.OnScrollListener() {

    /**
     * -1 matches no real reading, so the first scroll with a visible item always forwards.
     */
    private var lastFirstVisible = -1
    private var lastVisibleCount = -1
    private var lastItemCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first: Int
        val last: Int
        when (val manager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                first = manager.findFirstVisibleItemPosition()
                last = manager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // Staggered grids report one position per span. The smallest first and largest
                // last bound the window, so spans [4, 3] and [7, 8] give 3 and 8.
                first = manager.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
                last = manager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            }
            else -> return
        }
        if (first == RecyclerView.NO_POSITION) return
        // With first 3 and last 8 this is 5.
        val visibleCount = Math.abs(first - last)
        // A missing adapter counts as 0 items.
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (first != lastFirstVisible || visibleCount != lastVisibleCount || itemCount != lastItemCount) {
            scrollListener.onScroll(null, first, visibleCount, itemCount)
            lastFirstVisible = first
            lastVisibleCount = visibleCount
            lastItemCount = itemCount
        }
    }
}
