package com.selbenex.closet.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.ui.views.RefreshableAddOnView
import com.selbenex.common.utils.ElementHandler

/**
 * Configuration of the grid of a catalog page.
 *
 * @property layoutManagerProvider provider of the layout manager of the grid.
 */
class CatalogPageConfigurationView(
        resources: Resources,
        private val layoutManagerProvider: LayoutManagerProvider,
        elementHandler: ElementHandler<*>,
        paginatedScrollListener: PaginatedRecyclerScrollListener,
        imagePreloader: ChicImagePreloader,
        helperView: ErrorHelperView,
) : BasicConfigurationView(resources, elementHandler, paginatedScrollListener, imagePreloader,
        helperView), Refreshable {
    /**
     * The add-on shares this view's element handler, the same one given to the base configuration
     * view.
     */
    private val refreshableAddOnView = RefreshableAddOnView(elementHandler)

    /**
     * Binds the view to the parent view.
     *
     * It sets the catalog layout manager, the item animator and the background color of the grid.
     *
     * @param view the parent view where the component will be added.
     */
    override fun bind(view: View) {
        // The assignments below run after the base bind, so they take precedence over any it makes
        // on `data`. While `data` is null they are skipped.
        super.bind(view)
        // The catalog layout manager is built with the handler's element list, the same list the
        // grid shows.
        data?.layoutManager = layoutManagerProvider.provideCatalogManager(view.context, elementHandler.list)
        data?.itemAnimator = SelectableItemAnimator()
        // The colour is resolved from the bound view's resources, not from the constructor's.
        data?.setBackgroundColor(view.resources.getColor(R.color.grey_semi_transparent_a20))
    }

    /**
     * Refreshes the view.
     */
    override fun refresh() {
        refreshableAddOnView.refresh()
    }

}
