/*
 * Presents one object that fulfils six presenter View contracts by forwarding each call to the
 * collaborator that owns that concern. Grid loading, emptiness and errors go to baseView, refresh
 * state goes to refreshableCatalogView, and id-level selection goes to selectableView. Back
 * navigation, chosen garments and the button state go to basicCatalogView. configurationView only
 * takes part in bind and release. bind attaches three collaborators to the root view while release
 * reaches four, so baseView is released here without being bound here, and selectableView is
 * neither bound nor released.
 */
package com.selbenex.onboarding.ui.views

import android.view.View

import com.selbenex.closet.ui.views.CatalogGridView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter

class OnboardingGarmentsScreenView(private val configurationView: CatalogPageConfigurationView,
                                   private val baseView: CatalogGridView,
                                   private val refreshableCatalogView: BaseRefreshableView,
                                   private val selectableView: MultipleSelectableView,
                                   private val basicCatalogView: OnboardingBasicCatalogView) :
        RefreshablePresenter.View,
        SelectablePresenter.View,
        CatalogCreationPresenter.View,
        CatalogGridPresenter.View,
        RefreshableCatalogPresenter.View,
        OnboardingGarmentsScreenPresenter.View {

    fun bind(view: View) {
        configurationView.bind(view)
        refreshableCatalogView.bind(view)
        basicCatalogView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableCatalogView.release()
        basicCatalogView.release()
    }

    /**
     * Resets the refresh list and the selection first, and only then asks basicCatalogView to
     * update its button state, so the button is recomputed after the reset rather than before it.
     */
    override fun clear() {
        refreshableCatalogView.clear()
        selectableView.clearSelection()
        basicCatalogView.updateButtonState()
    }

    override fun back() = basicCatalogView.back()

    override fun disableSelection() = selectableView.disableSelection()

    override fun enableSelection() = selectableView.enableSelection()

    override fun isEmpty(): Boolean = baseView.isEmpty()

    override fun loadCatalogPage(elements: Map<GarmentType, List<CatalogGarment>>) = baseView.loadCatalogPage(elements)

    override fun select(id: String) = selectableView.select(id)

    /**
     * Returns ids held by selectableView, whereas selectedElements below asks basicCatalogView for
     * garment objects; the two results come from different collaborators.
     */
    override fun selected(): List<String> = selectableView.selected()

    override fun selectedElements(): List<CatalogGarment> = basicCatalogView.selectedElements()

    override fun showError(error: BaseError) = baseView.showError(error)

    override fun stopRefreshing() = refreshableCatalogView.stopRefreshing()

    override fun unselect(id: String) = selectableView.unselect(id)
}
