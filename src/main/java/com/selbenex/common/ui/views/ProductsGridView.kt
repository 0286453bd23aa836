/*
 * Base grid for products that turns presenter callbacks into updates of a shared ElementHandler
 * and an ErrorHelperView. Refreshing is delegated to a RefreshableAddOnView built on the same
 * handler, and scrolling is delegated to a ScrollableAddOnView. Subclasses supply the Renderable
 * for each product. Errors are shown only after bind has attached the helper.
 */
package com.selbenex.common.ui.views

import android.view.View

import com.selbenex.R
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Product
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.products.ProductsGridPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

abstract class ProductsGridView(
    protected val bus: Postable,
    protected val elementHandler: ElementHandler<Product>,
    protected val helperView: ErrorHelperView
) : Refreshable by RefreshableAddOnView(elementHandler), Scrollable by ScrollableAddOnView(),
    BaseGridPresenter.View, ProductsGridPresenter.View {

    fun bind(view: View) {
        // Hands the helper the productsRv list and the root view, so errors and progress can swap
        // in around the list.
        helperView.bind(view.findViewById<View>(R.id.productsRv), view)
    }

    override fun release() {
        helperView.release()
    }

    override fun isEmpty(): Boolean {
        // Placeholder dummies also count as empty, not only a handler with no elements.
        return elementHandler.emptyOrHasDummies()
    }

    override fun onProductsReceived(products: List<Product>, query: String) {
        // The query is not used. Products are appended and wrapped by the subclass factory.
        elementHandler.appendElements(products) { createNewRenderable(it) }
    }

    override fun onProductsError(error: BaseError) {
        if (helperView.isBound) {
            // The flag tells the helper whether elements are already on screen. The retry listener
            // is debounced against repeated taps.
            helperView.showError(error, elementHandler.size() > 0, object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // The spinner shows only when nothing is loaded. The refresh is posted either
                    // way.
                    if (elementHandler.empty) {
                        helperView.showProgress()
                    }

                    bus.post(RefreshEvent())
                }
            })
        }
    }

    abstract fun createNewRenderable(product: Product): Renderable
}
