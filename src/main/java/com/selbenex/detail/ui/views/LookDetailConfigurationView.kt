/*
 * Gives the Look Detail screen its own list layout on top of the basic configuration view. bind
 * first lets the base class set up the view, then puts a layout manager from the provider, built
 * with the view's context, on the base class's data.
 */
package com.selbenex.detail.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

/**
 * View in charge of display Look Detail configuration view
 */
class LookDetailConfigurationView(resources: Resources,
                                           private val layoutManagerProvider: LayoutManagerProvider,
                                           elementHandler: ElementHandler<*>,
                                           paginatedScrollListener: PaginatedRecyclerScrollListener,
                                           imagePreloader: ChicImagePreloader,
                                           helperView: ErrorHelperView)
    : BasicConfigurationView(resources, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        super.bind(view)
        // This runs after super.bind, so it replaces any layout manager the base class set. If
        // data is still null, the safe call skips the assignment.
        data?.layoutManager = layoutManagerProvider.provideLookDetailManager(view.context)
    }
}
