/*
 * Sets up the closet results grid. After the shared looks setup runs, it puts a grid layout
 * manager on the list, with its column count read from a resource and its span sizes supplied by a
 * DynamicSpanLookup over the element handler's list.
 */
package com.selbenex.discover.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.DynamicSpanLookup
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.discover.R

class ClosetResultsConfigurationView(
        resources: Resources,
        layoutManagerProvider: LayoutManagerProvider,
        elementHandler: ElementHandler<*>,
        paginatedScrollListener: PaginatedRecyclerScrollListener,
        imagePreloader: ChicImagePreloader,
        helperView: ErrorHelperView)
    : LooksConfigurationView(resources, layoutManagerProvider, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        super.bind(view)
        // This is assigned after super.bind, so this grid is the layout manager the list ends up
        // with. The lookup gets layout.spanCount so both use the same column count.
        val layout = GridLayoutManager(view.context, view.resources.getInteger(R.integer.closet_results_grid_column_size))
        layout.spanSizeLookup = DynamicSpanLookup(elementHandler.list, layout.spanCount)
        data?.layoutManager = layout
    }

}
