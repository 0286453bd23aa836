/*
 * Acts as one view for the several presenters of a garment selection page by passing each call to
 * one of five helper views. The grid view handles page loading, emptiness, errors and keeping the
 * chosen garment id; the refreshable view handles clearing and the refresh indicator; the
 * selectable view tracks selected ids; the basic catalog view supplies selected elements and back
 * navigation. bind reaches only the configuration and refreshable views, while release also
 * releases the grid view.
 */
package com.selbenex.ensembles.ui.views

import android.view.View
import com.selbenex.closet.ui.views.BasicCatalogView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.presenters.ensembles.EnsembleGarmentSelectionPageScreenPresenter

class EnsembleGarmentSelectionPageScreenView(private val configurationView: CatalogPageConfigurationView,
                                             private val baseView: EnsembleSelectionPageGridView,
                                             private val refreshableCatalogView: BaseRefreshableView,
                                             private val selectableView: SelectableView,
                                             private val basicCatalogView: BasicCatalogView) :
                                                        RefreshablePresenter.View,
                                                        SelectablePresenter.View,
                                                        CatalogCreationPresenter.View,
                                                        CatalogGridPresenter.View,
                                                        RefreshableCatalogPresenter.View,
                                                        EnsembleGarmentSelectionPageScreenPresenter.View {

    fun bind(view: View) {
        configurationView.bind(view)
        refreshableCatalogView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableCatalogView.release()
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
     * Emptiness is judged by the grid's contents, not by the selection.
     */
    override fun isEmpty(): Boolean {
        return baseView.isEmpty()
    }

    override fun loadCatalogPage(elements: Map<GarmentType, List<CatalogGarment>>) {
        baseView.loadCatalogPage(elements)
    }

    override fun stopRefreshing() {
        refreshableCatalogView.stopRefreshing()
    }

    override fun select(id: String) {
        // The grid keeps the id so that garments appended later are marked selected; the
        // selectable view's own set is updated after that.
        baseView.garment = id
        selectableView.select(id)
    }

    override fun selected(): List<String> {
        return selectableView.selected()
    }

    /**
     * Ids come from the selectable view but element objects come from the basic catalog view, so
     * the two answers come from separate sources.
     */
    override fun selectedElements(): List<CatalogGarment> {
        return basicCatalogView.selectedElements()
    }

    override fun unselect(id: String) {
        selectableView.unselect(id)
    }

    override fun showError(error: BaseError) {
        baseView.showError(error)
    }

    override fun back() {
        basicCatalogView.back()
    }

}
