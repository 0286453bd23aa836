/*
 * Sets up the save screen's RecyclerView on top of the base configuration, swapping in the
 * selection animator and the save layout manager and dropping one decoration.
 */
package com.selbenex.save.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

class SaveConfigurationView(
    resources: Resources,
    private val layoutManagerProvider: LayoutManagerProvider,
    elementHandler: ElementHandler<*>,
    paginatedScrollListener: PaginatedRecyclerScrollListener,
    imagePreloader: ChicImagePreloader,
    helperView: ErrorHelperView) : BasicConfigurationView(resources, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        // The base bind runs first, so the settings below override what it applied to data; each
        // call is skipped when data is null.
        super.bind(view)
        data?.itemAnimator = SelectableItemAnimator()
        data?.layoutManager = layoutManagerProvider.provideSaveLayout(view.context)
        // This removes whichever decoration sits at index 0, and RecyclerView throws
        // IndexOutOfBoundsException if there is none.
        data?.removeItemDecorationAt(0)
    }
}
