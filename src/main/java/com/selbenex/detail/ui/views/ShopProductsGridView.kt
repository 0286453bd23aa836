/*
 * A shop-screen products grid that renders each product with fixed garment and colour slugs and
 * the "shop" label, and adds one feedback card when the first page arrives.
 */
package com.selbenex.detail.ui.views

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.ProductsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.discover.ui.model.DiscoverProductFeedback
import com.selbenex.discover.ui.model.ProductRenderable
import com.selbenex.model.Product
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import java.util.Random

class ShopProductsGridView(bus: Postable, elementHandler: ElementHandler<Product>, helperView: ErrorHelperView,
                           private val garmentSlug: String, private val colorSlug: String)
    : ProductsGridView(bus, elementHandler, helperView) {

    override fun onProductsReceived(products: List<Product>, query: String) {
        // Read before super adds the page, so it reports the grid's state prior to this batch
        // rather than after it.
        val isEmpty = elementHandler.emptyOrHasDummies()

        super.onProductsReceived(products, query)
        // On the first real page, insert a feedback card at a random position near the top
        if (isEmpty && !elementHandler.empty) {
            // The bound is the grid size clamped to 2..14. Size 5 gives nextInt(5), so 0..4. Size
            // 30 gives 0..13. Size 1 gives 0..1.
            elementHandler.add(Random().nextInt(
                    Math.max(2, Math.min(14, elementHandler.size()))),
                    DiscoverProductFeedback())
        }
    }

    override fun createNewRenderable(product: Product): Renderable =
            ProductRenderable(product, garmentSlug, colorSlug, "shop")

    companion object
}
