/*
 * Joins the catalog list presenter and the catalog creation presenter behind one view. Both are
 * bound and released in the same order, and saveSelected is passed straight to saveGarments on the
 * creation presenter.
 */
package com.selbenex.presenters.closet

class FullCatalogScreenPresenter(private val basePresenter: FullCatalogPresenter,
                                 private val catalogCreationPresenter: CatalogCreationPresenter) {

    fun bind(view: View) {
        basePresenter.bind(view)
        catalogCreationPresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        catalogCreationPresenter.release()
    }

    fun saveSelected() {
        catalogCreationPresenter.saveGarments()
    }

    interface View : FullCatalogPresenter.View, CatalogCreationPresenter.View
}
