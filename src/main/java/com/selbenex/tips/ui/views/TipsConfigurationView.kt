/*
 * Uses the shared list setup of BasicConfigurationView and only adds a LinearLayoutManager after
 * the base bind has run.
 */
package com.selbenex.tips.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

/**
 * The tips list: one tip under another, loading the next page near the end.
 */
class TipsConfigurationView(resources: Resources,
                            elementHandler: ElementHandler<*>,
                            paginatedScrollListener: PaginatedRecyclerScrollListener,
                            imagePreloader: ChicImagePreloader,
                            helperView: ErrorHelperView)
    : BasicConfigurationView(resources, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        super.bind(view)
        // data comes from the base class and is read after super.bind; when it is null, no layout
        // manager is set. A LinearLayoutManager is vertical by default, which stacks the tips one
        // under another.
        data?.layoutManager = LinearLayoutManager(view.context)
    }
}
