package com.selbenex.detail.ui.views

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.ProductsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.discover.ui.model.DiscoverProductFeedback
import com.selbenex.discover.ui.model.ProductRenderable
import com.selbenex.errors.BaseError
import com.selbenex.model.Product
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

/**
 * Implementation of [ProductsGridView] for RelatedProductsScreen.
 */
class RelatedProductsGridView(bus: Postable,
                              elementHandler: ElementHandler<Product>,
                              helperView: ErrorHelperView, private val garmentSlug: String,
                              private val colorSlug: String)
    : ProductsGridView(bus, elementHandler, helperView) {

    companion object {}

    override fun onProductsReceived(products: List<Product>, query: String) {
        // An empty list is handled by the parent.
        if (products.isEmpty()) super.onProductsReceived(products, query)
        else {
            // A non-empty list is rendered by the parent, then a feedback item is appended. The one
            // an earlier page appended is removed first, so a single feedback item stays last.
            elementHandler.filter { it is DiscoverProductFeedback }
            super.onProductsReceived(products, query)
            elementHandler.add(DiscoverProductFeedback())
        }
    }

    override fun onProductsError(error: BaseError) {
        super.onProductsError(error)
        // The feedback item is appended after the parent's error handling.
        elementHandler.add(DiscoverProductFeedback())
    }

    /**
     * Each product renderable carries this grid's garment and color slugs.
     */
    override fun createNewRenderable(product: Product): Renderable =
            ProductRenderable(product, garmentSlug, colorSlug, "pink dots")
}
