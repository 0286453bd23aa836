/*
 * Sets up the profile albums list by running the shared BasicConfigurationView binding and then
 * giving the list the profile layout manager from the provider.
 */
package com.selbenex.profiles.ui.views

import android.content.res.Resources
import android.view.View
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

class ProfileAlbumsConfigurationView(resources: Resources,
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
        // This must follow super.bind, which sets data; if data is still null, the safe call
        // leaves the layout unset.
        data?.layoutManager = layoutManagerProvider.provideProfileLayout(view.context)
    }

}
