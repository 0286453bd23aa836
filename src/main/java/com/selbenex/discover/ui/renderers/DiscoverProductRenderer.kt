/*
 * Shows one product tile in the Discover list. The tile has a square photo, an optional brand
 * name, and a price pair chosen for the device's default-locale currency. The views are bound once
 * when the holder is built. render fills them from the renderable's product. hookUpListeners sets
 * a debounced photo tap that logs analytics and then opens the product URL. clean and refresh are
 * passed to a SimpleRenderer on the same view.
 */
package com.selbenex.discover.ui.renderers

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.FixedRatioClickableImageView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.Images
import com.selbenex.discover.ui.model.ProductRenderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

import java.util.Currency
import java.util.Locale

class DiscoverProductRenderer(private val images: Images,
                              internal val analytics: Analytics,
                              view: View) : RecyclerView.ViewHolder(view), ContextIntents, Renderer<ProductRenderable> {

    @BindView(R.id.photo)
    lateinit var photo: FixedRatioClickableImageView

    @BindView(R.id.name)
    lateinit var name: TextView

    @BindView(R.id.price)
    lateinit var price: TextView

    @BindView(R.id.sale)
    lateinit var salePrice: TextView

    private val simpleRenderer = SimpleRenderer<ProductRenderable>(view)

    init {
        ButterKnife.bind(this, itemView)
        photo.ratio = 1.0f
        // CENTER_INSIDE fits the whole product photo inside the square without cropping it.
        photo.target().scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The strike-through is set once and never removed, so the price view always shows a
        // crossed-out original price, and salePrice carries the price the user pays.
        price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override val id: Int = R.layout.renderer_discover_product

    override fun hookUpListeners(renderable: ProductRenderable) {
        val product = renderable.product
        photo.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // Uses the brand slug, or an empty string when there is no brand, followed by a
                // fixed empty string. The ranges and source come from the product and renderable
                // captured when the listener was set.
                analytics.logTapProduct(
                        renderable.garmentId,
                        renderable.colorId,
                        if (renderable.product.brand != null)
                            renderable.product.brand.slug
                        else "", "",
                        product.priceRange(),
                        product.salePriceRange(),
                        renderable.source())
                // The URL is opened only after the tap has been logged.
                v.context.goToWeb(product.url)
            }
        })
    }

    override fun render(renderable: ProductRenderable, position: Int, first: Boolean, last: Boolean) {
        val product = renderable.product
        images.loadProduct(photo, product.photo)
        val brand = product.brand
        if (brand != null) {
            name.text = brand.name
        }
        // When the brand is null, the old name text is left in place from a previous bind but
        // hidden.
        name.visibility = if (brand == null) View.GONE else View.VISIBLE

        // Takes the currency of the default locale's country; for example, a Spain locale gives
        // EUR. That code decides which price the product reports.
        val currency = Currency.getInstance(Locale.getDefault()).currencyCode

        // Example: when on sale, price shows the full price struck through and salePrice shows the
        // discount. Otherwise price is hidden and salePrice shows the regular price without a
        // strike.
        val hasDiscounts = product.inSale(currency)
        price.visibility = if (hasDiscounts) View.VISIBLE else View.GONE

        if (hasDiscounts) {
            price.text = product.price(currency)
            salePrice.text = product.salePrice(currency)
        } else {
            salePrice.text = product.price(currency)
        }
    }

    override fun clean() = simpleRenderer.clean()

    override fun refresh(renderable: ProductRenderable, payloads: List<Any>) = simpleRenderer.refresh(renderable, payloads)
}
