/*
 * Shows a brand icon in the Discover list, tinted with one fixed color, and points a navigation
 * listener at that brand's hashtag screen. The icon comes from the renderable's image field
 * through getVector. The listener is built outside and passed in, and this holder only changes its
 * settings. It never attaches the listener to a view.
 */
package com.selbenex.discover.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.model.ResourceRenderable
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.utils.getVector
import com.belnero.brender.components.Renderer

/**
 * Brand Renderer
 */
class DiscoverNonCategoryRenderer(private val resources: Resources,
                                  private val onBrandClicked: NavigationClickListener,
                                  private val color: Int,
                                  view: View) : RecyclerView.ViewHolder(view), Renderer<ResourceRenderable> {

    override val id: Int = 0

    /**
     * Looked up once when the holder is made, then reused on every bind.
     */
    private val brand: ImageView = view.findViewById(R.id.brand)

    override fun hookUpListeners(renderable: ResourceRenderable) {
        // Only changes the settings of the injected listener: the renderable's id is passed as a
        // hashtag id, with its slug as the title and DISCOVER as the driver.
        onBrandClicked.setConfiguration(HashtagsNavigator(
                id = renderable.id,
                title = renderable.slug,
                isIdAHashtag = true,
                driver = Analytics.Drivers.DISCOVER))
    }

    override fun render(renderable: ResourceRenderable, position: Int, first: Boolean, last: Boolean) {
        brand.setImageDrawable(getVector(resources, renderable.image))
        // Runs after each new drawable is set, so every recycled bind shows the same tint.
        brand.setColorFilter(color)
    }
}
