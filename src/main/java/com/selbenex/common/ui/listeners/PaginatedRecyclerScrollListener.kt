package com.selbenex.common.ui.listeners

import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.utils.lastVisiblePosition
import com.selbenex.events.FetchEvent
import com.belnero.brender.adapters.RecyclerRendererAdapter

/**
 * Fires a [FetchEvent] with the given id when the list is scrolled
 * near its end, to add items to the existing list
 */
class PaginatedRecyclerScrollListener @JvmOverloads constructor(private val eventListener: PostEventListener, private val threshold: Int, private val id: Int = 0) : RecyclerView.OnScrollListener() {
    /**
     * Stays false until the first scroll state change, so onScrolled calls before that never
     * fetch.
     */
    private var hasbeenTouched: Boolean

    init {
        hasbeenTouched = false
        // Set once here. Every later fetch posts this same FetchEvent with this id.
        eventListener.setEvent(FetchEvent(id))
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        hasbeenTouched = true
        // A drag on a list too short to scroll reaches its end without any onScrolled.
        onScrolled(recyclerView, 0, 0)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var size = 0
        if (recyclerView.adapter != null) {
            size = recyclerView.adapter!!.itemCount
        }
        if (hasbeenTouched && isNotEmpty(size) && surpassesThreshold(recyclerView, size) && lastIsNotDummy(recyclerView, size)) {
            eventListener.onClick(recyclerView)
        }
    }

    private fun lastIsNotDummy(recyclerView: RecyclerView, size: Int): Boolean {
        val adapter = recyclerView.adapter as? RecyclerRendererAdapter
        // Skips fetching while the last item is a Dummy. With an adapter that is not a
        // RecyclerRendererAdapter, the check always passes.
        return adapter?.getItemAt(size - 1) !is Dummy
    }

    private fun surpassesThreshold(recyclerView: RecyclerView, size: Int): Boolean {
        // Example: 50 items and threshold 5 fetch once the last visible position is above 45, so
        // at 46 or later.
        return recyclerView.lastVisiblePosition() > size - threshold
    }

    private fun isNotEmpty(size: Int): Boolean {
        return size > 0
    }

    companion object
}
