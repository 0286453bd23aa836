/*
 * Binds an ArticleRenderable into the item_store_article view, whose views ButterKnife fills at
 * construction. render writes the artwork, title, description and a price line with the price in
 * bold. hookUpListeners makes only articles with a non-blank price clickable, pointing the
 * navigation listener at that article's sku and price.
 */
package com.selbenex.store.ui.renderers

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.StyleSessionPurchaseNavigator
import com.selbenex.store.R
import com.selbenex.store.ui.model.ArticleRenderable
import com.belnero.brender.components.Renderer

class ArticleRenderer(private val resources: Resources, val analytics: Analytics, private val purchaser: Purchaser, val listener: NavigationClickListener, view: View) : RecyclerView.ViewHolder(view), Renderer<ArticleRenderable> {

    private val builder = SpannableStringBuilder()
    override val id: Int = R.layout.item_store_article

    @BindView(R.id.item_article_background)
    lateinit var background: View

    @BindView(R.id.item_article_icon)
    lateinit var icon: ImageView

    @BindView(R.id.item_article_background_indicator)
    lateinit var indicator: ImageView

    @BindView(R.id.item_article_title)
    lateinit var title: TextView

    @BindView(R.id.item_article_description)
    lateinit var description: TextView

    @BindView(R.id.item_article_price)
    lateinit var price: TextView

    init {
        ButterKnife.bind(this, view)
    }

    override fun hookUpListeners(renderable: ArticleRenderable) {
        // A blank price, as on DummyArticle, means the tile is not purchasable. The else branch
        // removes the click listener because a recycled view may still hold the previous article's
        // one.
        if (renderable.price.isNotBlank()) {
            itemView.setOnClickListener(ArticleDebounceClickListener(1000L, 1000L, this, renderable))
            // Overwrites the listener's navigation target with this article's sku and price, which
            // the debounced click then follows.
            listener.setConfiguration(StyleSessionPurchaseNavigator(renderable.sku, renderable.price))
        } else {
            itemView.setOnClickListener(null)
        }
    }

    override fun render(renderable: ArticleRenderable, position: Int, isFirst: Boolean, isLast: Boolean) {
        background.setBackgroundResource(renderable.background)
        icon.setImageDrawable(VectorDrawableCompat.create(resources, renderable.icon, null))
        // SRC_ATOP tints each drawable solid white while keeping its own alpha shape.
        icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        indicator.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        title.text = renderable.title
        // The builder is reused by every render on this holder, so both text and spans are cleared
        // first; with a blank price it stays empty and the price view is blanked.
        builder.clear()
        builder.clearSpans()
        if (renderable.price.isNotBlank()) {
            builder.append(resources.getString(R.string.start_price, renderable.price))
            // Bolds from the first occurrence of the price to its end. For example, if the text
            // were "From 9.99" with price "9.99", bold covers 5 to 9. Inclusive-exclusive extends
            // bold to text inserted at the start, not at the end.
            builder.setSpan(StyleSpan(Typeface.BOLD), builder.toString().indexOf(renderable.price), builder.toString().indexOf(renderable.price) + renderable.price.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        price.text = builder
        description.text = renderable.description
    }
}
