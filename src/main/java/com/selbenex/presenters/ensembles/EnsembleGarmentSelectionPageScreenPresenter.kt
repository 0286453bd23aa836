package com.selbenex.presenters.ensembles

import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter

/**
 * Wrapper that binds four catalog presenters to a single view for the garment selection page.
 */
class EnsembleGarmentSelectionPageScreenPresenter constructor(
        private val basePresenter: CatalogGridPresenter,
        private val refreshableCatalogPresenter: RefreshableCatalogPresenter,
        private val selectablePresenter: SelectablePresenter,
        private val catalogCreationPresenter: CatalogCreationPresenter) {

    /**
     * Binds the BaseGridPresenter, the RefreshablePresenter, the SelectablePresenter and the
     * CatalogCreationPresenter to the view, which implements each of their View interfaces
     *
     * BaseGridPresenter requires a BaseGridPresenter.View, so to abstract the view interface from the wrapper class
     * it must be cast explicitly
     *
     * @param view View to bind.
     */
    fun bind(view: View) {
        // View does not extend BaseGridPresenter.View, so this cast throws ClassCastException
        // unless the concrete view also implements it.
        basePresenter.bind(view as BaseGridPresenter.View)
        refreshableCatalogPresenter.bind(view)
        selectablePresenter.bind(view)
        catalogCreationPresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        refreshableCatalogPresenter.release()
        selectablePresenter.release()
        catalogCreationPresenter.release()
    }


    interface View : SelectablePresenter.View, CatalogCreationPresenter.View, RefreshableCatalogPresenter.View
}
