/*
 * Composite view that meets three presenter View contracts by forwarding each call to one of four
 * sub-views. Grid data and errors go to baseView, while refresh state goes to refreshableView.
 * bind should run on the inflated layout before use, and release frees every sub-view.
 */
package com.selbenex.closet.ui.views

import android.view.View

import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.closet.CategoryGridPresenter
import com.selbenex.presenters.closet.ClosetHomeScreenPresenter

class ClosetHomeScreenView(
        private val configurationView: ClosetHomeConfigurationView,
        private val baseView: ClosetHomeGridView,
        private val refreshableView: BaseRefreshableView,
        private val buttonView: ClosetHomeButtonView) : RefreshablePresenter.View, CategoryGridPresenter.View, ClosetHomeScreenPresenter.View {


    /**
     * Only three sub-views are bound here; baseView is not bound by this method, though release
     * still releases it.
     */
    fun bind(view: View) {
        configurationView.bind(view)
        refreshableView.bind(view)
        buttonView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
        buttonView.release()
    }

    override fun addCategories(elements: List<CatalogCategory>) {
        baseView.addCategories(elements)
    }

    override fun addGarments(elements: Map<String, Int>) {
        baseView.addGarments(elements)
    }

    /**
     * Clearing goes to the refreshable view, while isEmpty reads the grid, so the two calls
     * consult different sub-views.
     */
    override fun clear() {
        refreshableView.clear()
    }

    override fun isEmpty(): Boolean {
        return baseView.isEmpty()
    }

    override fun removeGarments(deletions: Map<String, String>) {
        baseView.removeGarments(deletions)
    }

    override fun showCategoriesError(error: BaseError) {
        baseView.showCategoriesError(error)
    }

    override fun stopRefreshing() {
        refreshableView.stopRefreshing()
    }

}
