/*
 * Sets up the RecyclerView for follow lists. BasicConfigurationView.bind runs the shared setup
 * first, and then the layout manager built by LayoutManagerProvider.provideFollowLayoutManager is
 * assigned.
 */
package com.selbenex.notifications.ui.views

import android.content.res.Resources
import android.view.View
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

class FollowConfigurationView(resources: Resources,
                              private val layoutManagerProvider: LayoutManagerProvider,
                              elementHandler: ElementHandler<*>,
                              paginatedScrollListener: PaginatedRecyclerScrollListener,
                              imagePreloader: ChicImagePreloader,
                              helperView: ErrorHelperView) : BasicConfigurationView(
        resources, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        // Runs before data is read. When data is null the safe call skips the assignment and no
        // layout manager is set.
        super.bind(view)

        data?.layoutManager = layoutManagerProvider.provideFollowLayoutManager(view.context)
    }
}
