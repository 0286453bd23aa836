/*
 * Asks for the catalog categories on every bind and passes the result to the view, while the empty
 * failure callback ignores errors.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.model.CatalogCategory
import com.selbenex.params.BasicRequest
import com.selbenex.usecases.closet.GetCatalogCategories

class FullCatalogPresenter(private val getCategories: GetCatalogCategories) {

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        getCategories
                .defer(BasicRequest())
                .executeAndReturnOnUi({}, { this@FullCatalogPresenter.view?.loadCategories(it.elements) })
    }

    fun release() {
        // The view is told to release before the reference is cleared.
        view?.release()
        this.view = null
    }

    interface View {

        fun loadCategories(elements: List<CatalogCategory>)

        fun release()
    }
}
