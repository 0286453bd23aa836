/*
 * Reuses BasicConfigurationView's list setup with the element handler, paginated scroll listener,
 * image preloader and error helper view it is given. The only change is the layout: after the base
 * bind it gives the list a vertical LinearLayoutManager that is not reversed.
 */
package com.selbenex.tagging.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

/**
 * Handles the ui of the Amazon product list
 */
class EanConfigurationView(resources: Resources,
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
        // Runs after super.bind so it replaces any layout manager set there. data is null if the
        // base bind found no list, and then nothing is set.
        data?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
    }

}
