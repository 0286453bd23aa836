/*
 * Extends the shared looks configuration view so that the album's look list animates item changes
 * with a selectable-item animator. Every constructor argument goes to the parent unchanged.
 */
package com.selbenex.albums.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.ElementHandler

class AlbumLooksConfigurationView(resources: Resources,
                                  layoutManagerProvider: LayoutManagerProvider,
                                  elementHandler: ElementHandler<*>,
                                  paginatedScrollListener: PaginatedRecyclerScrollListener,
                                  imagePreloader: ChicImagePreloader,
                                  helperView: ErrorHelperView) : LooksConfigurationView(resources, layoutManagerProvider, elementHandler,
        paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        super.bind(view)
        // This runs after super.bind so the parent has bound the view first. The ?. operator
        // leaves the animator unset if data is still null after binding.
        data?.itemAnimator = SelectableItemAnimator()
    }
}
