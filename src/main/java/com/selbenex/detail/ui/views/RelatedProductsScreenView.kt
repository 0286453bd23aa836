/*
 * Presents one screen object to several presenter View contracts by forwarding each call to one of
 * three parts: a looks configuration view, a products grid and a refreshable container. Product
 * results, errors, scrolling and emptiness go to the grid, while clearing and stopping the refresh
 * go to the refreshable view. bind must run with the root view before the forwarded calls are
 * used, and release undoes it for all three.
 */
package com.selbenex.detail.ui.views

import android.view.View

import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.ui.views.ProductsGridView
import com.selbenex.errors.BaseError
import com.selbenex.model.Product
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter
import com.selbenex.presenters.products.ProductsGridPresenter

class RelatedProductsScreenView(private val configurationView: LooksConfigurationView,
                                private val baseView: ProductsGridView,
                                private val refreshableView: BaseRefreshableView)
        : Scrollable,
        RefreshablePresenter.View,
        RelatedProductsScreenPresenter.View,
        ProductsGridPresenter.View {

    /**
     * Binds all three parts to the same root view, in the same order that release later tears them
     * down.
     */
    fun bind(view: View) {
        configurationView.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
    }

    override fun clear() {
        refreshableView.clear()
    }

    override fun isEmpty(): Boolean = baseView.isEmpty()

    override fun isScrollOnTop(): Boolean = baseView.isScrollOnTop()

    override fun onProductsError(error: BaseError) {
        baseView.onProductsError(error)
    }

    override fun onProductsReceived(products: List<Product>, query: String) {
        baseView.onProductsReceived(products, query)
    }

    override fun scrollToTop() {
        baseView.scrollToTop()
    }

    override fun stopRefreshing() {
        refreshableView.stopRefreshing()
    }
}
