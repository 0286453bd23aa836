/*
 * Prepares the RecyclerView that hosts notifications. BasicConfigurationView.bind does the shared
 * setup first, and then the layout manager built by
 * LayoutManagerProvider.provideNotificationsLayout from the view's context is assigned to data.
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

/**
 * Configuration class to handle the list of notifications
 *
 * It will set the LayoutManager for the RecyclerView that will host all the notifications
 */
class NotificationsConfigurationView(resources: Resources,
                                     private val layoutManagerProvider: LayoutManagerProvider,
                                     elementHandler: ElementHandler<*>,
                                     paginatedScrollListener: PaginatedRecyclerScrollListener,
                                     imagePreloader: ChicImagePreloader,
                                     helperView: ErrorHelperView) :
        BasicConfigurationView(resources, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

    override fun bind(view: View) {
        // The super call comes first, and data is read only after it. When data is null the safe
        // call leaves the layout manager unset.
        super.bind(view)

        data?.layoutManager = layoutManagerProvider.provideNotificationsLayout(view.context)
    }
}
