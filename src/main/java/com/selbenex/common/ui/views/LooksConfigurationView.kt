/*
 * Sets up the look list for display. After the shared setup in BasicConfigurationView.bind, the
 * RecyclerView gets a grid layout manager from the injected provider and a LookGridItemAnimator.
 */
package com.selbenex.common.ui.views

import android.content.res.Resources
import android.view.View
import com.selbenex.common.ui.animations.LookGridItemAnimator
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.utils.ElementHandler

/**
 * This configuration view properly sets the right kind of LayoutManager and items.
 *
 */
open class LooksConfigurationView(resources: Resources,
                                  private val layoutManagerProvider: LayoutManagerProvider,
                                  elementHandler: ElementHandler<*>,
                                  paginatedScrollListener: PaginatedRecyclerScrollListener,
                                  imagePreloader: ChicImagePreloader,
                                  helperView: ErrorHelperView) : BasicConfigurationView(resources,
        elementHandler,
        paginatedScrollListener,
        imagePreloader,
        helperView) {

    override fun bind(view: View) {
        super.bind(view)
        // These assignments run after super.bind. Because they are safe calls, nothing is
        // configured while data is null.
        data?.layoutManager = layoutManagerProvider.provideLooksGridManager(view.context)
        // A new animator instance is created on every bind.
        data?.itemAnimator = LookGridItemAnimator()
    }
}
