/*
 * Shows the last element of an ensemble as a catalog picture, and a tap scrolls the enclosing list
 * to this item. The padding and the picture load both depend on whether that element has a custom
 * photo.
 */
package com.selbenex.discover.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.discover.ui.model.ClosetResultsSuggestion
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ClosetResultsSuggestionRenderer(resources: Resources,
                                      private val images: Images,
                                      private val analytics: Analytics,
                                      view: View)
    : RecyclerView.ViewHolder(view), Renderer<ClosetResultsSuggestion> by SimpleRenderer(view) {
    override val id: Int
        get() = R.layout.view_closet_results_suggestion

    private val colorEquivalencies: Map<String, String> = resources.getColorEquivalencies()

    /**
     * The root view itself must be an ImageView, or this cast throws ClassCastException.
     */
    private val image: ImageView = view as ImageView

    override fun hookUpListeners(renderable: ClosetResultsSuggestion) {
    }


    override fun render(renderable: ClosetResultsSuggestion, position: Int, first: Boolean, last: Boolean) {
        // Set in render so that the click captures this bind's position; the safe cast means
        // nothing scrolls when the parent is not a RecyclerView.
        itemView.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                (itemView.parent as? RecyclerView)?.smoothScrollToPosition(position)
            }
        })
        // Custom photos get 4 dp of padding and others 8 dp; last() throws NoSuchElementException
        // for an ensemble with no elements.
        val padding =  image.resources.getDpInPx(if(renderable.ensemble.elements.last().hasCustomPhoto()) 4 else 8)
        image.setPadding(padding,padding,padding,padding)
        // Passes 84 dp and 2 dp, converted to pixels, along with the custom-photo flag.
        images.loadCatalogPicture(renderable.ensemble.elements.last().photo, image.resources.getDpInPx(84), image.resources.getDpInPx(2), image, renderable.ensemble.elements.last().hasCustomPhoto())
    }
}
