/*
 * Sets up the grid's RecyclerView, found by id in the bound view. It attaches the element
 * handler's adapter, grid spacing, a pagination scroll listener and an image preloader. The error
 * helper is bound around the list. release detaches both scroll listeners, drops the reference and
 * releases the helper.
 */
package com.selbenex.common.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.decorators.GridSpacingItemDecoration
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.utils.ElementHandler

open class BasicConfigurationView(resources: Resources,
                             protected val elementHandler : ElementHandler<*>,
                             protected val paginatedScrollListener: PaginatedRecyclerScrollListener,
                             private val imagePreloader: ChicImagePreloader,
                             private val helperView: ErrorHelperView
) {

    /**
     * Built once from the span count and spacing resources, and reused on every bind.
     */
    private val gridSpacingItemDecoration = GridSpacingItemDecoration(resources.getInteger(R.integer.grid_span_size),
            resources.getDimensionPixelSize(R.dimen.gridSpacing))

    /**
     * Null before bind and after release, which is why every use goes through safe calls; only
     * this class can assign it.
     */
    protected var data: RecyclerView? = null
        private set

    open fun bind(view: View) {
        data = view.findViewById(R.id.data)
        // The helper gets both the list and the root view, so it can show errors or progress in
        // place of the list.
        helperView.bind(data, view)
        data?.adapter = elementHandler.adapter
        data?.addItemDecoration(gridSpacingItemDecoration)
        data?.addOnScrollListener(paginatedScrollListener)
        data?.addOnScrollListener(imagePreloader)
    }

    /**
     * Only the scroll listeners are removed; the adapter and item decoration stay attached to that
     * RecyclerView instance.
     */
    fun release() {
        data?.removeOnScrollListener(paginatedScrollListener)
        data?.removeOnScrollListener(imagePreloader)
        data = null
        helperView.release()
    }

}
