/*
 * Combines five component views into one object that serves several presenter view interfaces,
 * forwarding each call to the component that handles it. Grid loading, emptiness and errors go to
 * the grid view; refreshing, clearing and stop-refreshing go to the refreshable view; selection by
 * id goes to the selectable view; back navigation and selected garments go to the basic catalog
 * view.
 */
package com.selbenex.closet.ui.views

import android.view.View
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.CatalogPageScreenPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter

/**
 * Visualization of a catalog page.
 *
 * It delegates the grid, refreshing, selection and navigation behaviour to its component views.
 */
class CatalogPageScreenView(
        private val configurationView: CatalogPageConfigurationView,
        private val gridView: CatalogGridView,
        private val refreshableCatalogView: BaseRefreshableView,
        private val selectableView: MultipleSelectableView,
        private val basicCatalogView: BasicCatalogView
) : RefreshablePresenter.View,
        SelectablePresenter.View,
        CatalogCreationPresenter.View, CatalogGridPresenter.View, CatalogPageScreenPresenter.View,
        RefreshableCatalogPresenter.View {

    /**
     * Only the configuration and refreshable views are bound here, configuration first.
     */
    fun bind(view: View) {
        configurationView.bind(view)
        refreshableCatalogView.bind(view)
    }

    /**
     * Releases the same two components that bind attaches.
     */
    override fun release() {
        configurationView.release()
        refreshableCatalogView.release()
    }

    override fun back() {
        basicCatalogView.back()
    }

    override fun clear() {
        refreshableCatalogView.clear()
    }

    override fun disableSelection() {
        selectableView.disableSelection()
    }

    override fun enableSelection() {
        selectableView.enableSelection()
    }

    /**
     * True also when the grid holds only dummy placeholders, not just when it has no elements.
     */
    override fun isEmpty(): Boolean {
        return gridView.isEmpty()
    }

    /**
     * The grid view clears dummies first and adds a section header per garment type, skipping the
     * first header when it repeats the last section shown.
     */
    override fun loadCatalogPage(elements: Map<GarmentType, List<CatalogGarment>>) {
        gridView.loadCatalogPage(elements)
    }

    override fun select(id: String) {
        selectableView.select(id)
    }

    override fun selected(): List<String> {
        return selectableView.selected()
    }

    /**
     * Garments come from the basic catalog view's element handler, while selected() reads ids from
     * the selectable view.
     */
    override fun selectedElements(): List<CatalogGarment> {
        return basicCatalogView.selectedElements()
    }

    override fun showError(error: BaseError) {
        gridView.showError(error)
    }

    override fun stopRefreshing() {
        refreshableCatalogView.stopRefreshing()
    }

    override fun unselect(id: String) {
        selectableView.unselect(id)
    }
}
