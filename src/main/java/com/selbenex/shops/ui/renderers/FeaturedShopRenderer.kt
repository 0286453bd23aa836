/*
 * Binds a featured shop's row. The constructor wires the views through ButterKnife and attaches
 * the shared dismiss listener. hookUpListeners sets which shop a dismiss or install tap refers to,
 * and render fills in the logo, name, description and three colour-indexed backgrounds.
 */
package com.selbenex.shops.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getIds
import com.selbenex.events.DismissEvent
import com.selbenex.shops.R
import com.selbenex.shops.ui.model.ShopRenderable
import com.belnero.brender.components.Renderer

/**
 * Renderer for a featured shop.
 */
class FeaturedShopRenderer : RecyclerView.ViewHolder,
        Renderer<ShopRenderable>, ContextIntents {

    private val images: Images

    @BindView(R.id.shopLogo)
    lateinit var image: ImageView

    @BindView(R.id.shopName)
    lateinit var name: TextView

    @BindView(R.id.shopDescription)
    lateinit var description: TextView

    @BindView(R.id.close)
    lateinit var dismiss: Button

    @BindView(R.id.install)
    lateinit var install: Button

    private val dismissListener: PostEventListener
    private val backgrounds: IntArray
    private val installBackgrounds: IntArray
    private val dismissBackgrounds: IntArray

    constructor(images: Images, resources: Resources, dismissListener: PostEventListener, view: View) : super(view) {
        this.images = images
        // This must run before the dismiss button is used below, since the lateinit view fields
        // are set only by this bind call.
        ButterKnife.bind(this, view)
        this.dismissListener = dismissListener
        // The cast means the injected PostEventListener must also implement View.OnClickListener,
        // or a ClassCastException is thrown here.
        dismiss.setOnClickListener(dismissListener as View.OnClickListener)
        backgrounds = resources.getIds(R.array.shop_backgrounds)
        installBackgrounds = resources.getIds(R.array.shop_install_backgrounds)
        dismissBackgrounds = resources.getIds(R.array.close_all_backgrounds)
    }

    override val id = R.layout.app_shop

    override fun hookUpListeners(renderable: ShopRenderable) {
        // One listener instance is reused across binds, so its event is overwritten each time and
        // a dismiss tap posts the shop hooked up last. A null shop name throws here.
        dismissListener.event = DismissEvent(renderable.shop.name!!)
        install.setOnClickListener {
            it.context.goToWeb(renderable.shop.url!!)
        }
    }

    override fun render(renderable: ShopRenderable, position: Int, first: Boolean, last: Boolean) {
        images.loadFeaturedShopLogo(image, renderable.shop.picture)
        name.text = renderable.shop.name
        description.text = renderable.shop.description
        // color is an index shared by all three arrays, so it must be below the length of each.
        // For example, color 1 picks the second entry of every array.
        itemView.setBackgroundResource(backgrounds[renderable.color])
        dismiss.setBackgroundResource(dismissBackgrounds[renderable.color])
        install.setBackgroundResource(installBackgrounds[renderable.color])
    }

}
