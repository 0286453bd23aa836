/*
 * Combines four presenters behind one screen. bind gives the same view to each presenter, release
 * detaches each one, and saving is delegated to the creation presenter.
 */
package com.selbenex.presenters.closet

import com.selbenex.presenters.SelectablePresenter

class CatalogPageScreenPresenter(private val basePresenter: CatalogGridPresenter,
                                 private val refreshableCatalogPresenter: RefreshableCatalogPresenter,
                                 private val selectablePresenter: SelectablePresenter,
                                 private val catalogCreationPresenter: CatalogCreationPresenter) {

    /**
     * One view object serves all four presenters, so the combined View interface must satisfy
     * every bind call.
     */
    fun bind(view: View) {
        basePresenter.bind(view)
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

    /**
     * The save uses whatever selectedElements() the bound view reports at the moment of the call.
     */
    fun saveSelected() {
        catalogCreationPresenter.saveGarments()
    }

    interface View : SelectablePresenter.View,
            CatalogCreationPresenter.View,
            RefreshableCatalogPresenter.View
}
