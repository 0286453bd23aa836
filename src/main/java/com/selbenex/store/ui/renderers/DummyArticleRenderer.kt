/*
 * Draws a loading-skeleton article tile. The background and icon come from resource arrays indexed
 * by adapter position. Title, price and description get a placeholder background and space-only
 * text so they show as blank blocks. The remaining Renderer behaviour is delegated to
 * SimpleRenderer, and ButterKnife binds the views at construction.
 */
package com.selbenex.store.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.utils.getIds
import com.selbenex.store.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DummyArticleRenderer(private val resources: Resources, view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view) {

    // Layout resource id of the placeholder article
    override val id: Int = 2131558618

    @BindView(R.id.item_article_background)
    lateinit var background: View

    @BindView(R.id.item_article_icon)
    lateinit var icon: ImageView

    @BindView(R.id.item_article_title)
    lateinit var title: TextView

    @BindView(R.id.item_article_description)
    lateinit var description: TextView

    @BindView(R.id.item_article_price)
    lateinit var price: TextView

    @BindView(R.id.purchase)
    lateinit var purchase: TextView

    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: Renderable, position: Int, isFirst: Boolean, isLast: Boolean) {
        // position indexes both resource arrays directly, so each array needs an entry for every
        // position a placeholder is shown at.
        background.setBackgroundResource((resources.getIds(R.array.articlesBackgrounds) ?: IntArray(0))[position])
        icon.setBackgroundResource((resources.getIds(R.array.articlesIcons) ?: IntArray(0))[position])
        // Placeholder drawable resource for the loading skeleton
        title.setBackgroundResource(2131231645)
        // Spaces give each view a width, and description four lines, which sizes the placeholder
        // background into bars.
        title.text ="               "
        price.setBackgroundResource(2131231645)
        price.text ="       "
        description.setBackgroundResource(2131231645)
        description.text ="               \n" +
                "               \n" +
                "               \n" +
                "               "
        // Empties the purchase label so no button text shows on a placeholder tile.
        purchase.text = ""
    }

    companion object {
    }
}
