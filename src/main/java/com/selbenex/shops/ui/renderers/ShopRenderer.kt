/*
 * Binds one shop row in a RecyclerView list. The constructor binds the view fields with
 * ButterKnife, render fills them from a ShopRenderable, and hookUpListeners attaches the click
 * action. A single renderable.color index picks both the row background and the chevron tint, so
 * each background always gets its matching icon color. Clicks are debounced, log the shop name to
 * analytics, and then open the shop url through goToWeb.
 */
package com.selbenex.shops.ui.renderers

import com.selbenex.R

import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getIds
import com.selbenex.shops.ui.model.ShopRenderable
import com.belnero.brender.components.Renderer

class ShopRenderer(private val resources: Resources,
                   private val images: Images,
                   internal val analytics: Analytics,
                   view: View) : RecyclerView.ViewHolder(view), ContextIntents, Renderer<ShopRenderable> {

    /**
     * Indexed by the same renderable.color as backgrounds, so that index must be valid for both
     * arrays.
     */
    private val colors: IntArray = resources.getIntArray(R.array.correlation_text_color)
    private val backgrounds: IntArray = resources.getIds(R.array.light_backgrounds)

    @BindView(R.id.shop_logo)
    lateinit var logo: ImageView

    @BindView(R.id.name)
    lateinit var name: TextView

    @BindView(R.id.next)
    lateinit var next: ImageView

    init {
        // This must run before render or hookUpListeners use logo, name or next, because reading a
        // lateinit field before it is set throws.
        ButterKnife.bind(this, view)
    }

    override fun hookUpListeners(renderable: ShopRenderable) {
        itemView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // A null shop name or url throws only when the row is clicked, not when it is
                // bound.
                analytics.logShopVisited(renderable.shop.name!!)
                v.context.goToWeb(renderable.shop.url!!)
            }

        })
    }

    override fun render(renderable: ShopRenderable, position: Int, first: Boolean, last: Boolean) {
        itemView.setBackgroundResource(backgrounds[renderable.color])
        name.text = renderable.shop.description
        // Chevron icon tinted with the shop's text color
        val drawable = VectorDrawableCompat.create(resources, 2131231231, null)!!.mutate()
        drawable.setColorFilter(colors[renderable.color], PorterDuff.Mode.SRC_ATOP)
        next.setImageDrawable(drawable)
        images.loadShopLogo(logo, renderable.shop.picture)
    }

    override fun refresh(renderable: ShopRenderable, payloads: MutableList<Any>) {
        // NOP Implement if needed
    }

    override fun clean() {
        // NOP Implement if needed
    }

    override val id: Int
        get() = R.layout.item_shop

}
