/*
 * Loads the catalog categories shown as closet tabs and reports either the tabs or an error to the
 * bound view. The first bind sends a request with forceNetwork false, later binds only swap the
 * view, and callers can run requestCategories again with forceNetwork true.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.params.BasicRequest
import com.selbenex.responses.closet.CatalogIndexResponse
import com.belnero.kor.usecases.StandaloneUseCase

class FullClosetTabsPresenter(private val getCategories: StandaloneUseCase<BasicRequest, BaseError, CatalogIndexResponse>) {

    /**
     * Stays true after release, so binding again never reloads on its own.
     */
    private var bound = false

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        if (!bound) {
            bound = true
            requestCategories(false)
        }
    }

    fun requestCategories(forceNetwork: Boolean) {
        getCategories
                .defer(BasicRequest(forceNetwork = forceNetwork))
                .executeAndReturnOnUi({ view?.showError(it) }, { view?.loadTabs(it.elements) })
    }

    fun release() {
        view?.release()
        view = null
    }

    interface View {

        fun loadTabs(elements: List<CatalogCategory>)

        fun release()

        fun showError(error: BaseError)
    }
}
