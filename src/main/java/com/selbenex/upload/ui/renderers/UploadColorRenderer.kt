/*
 * Holds a color swatch and hands rendering, cleanup and all four selection animations to a
 * DiscoverCombineGarment renderer. After that renderer draws, it switches the image to the filter
 * icon when the item carries that icon. Binding only stores an ElementSelectedEvent with the color
 * id on the shared PostEventListener.
 */
package com.selbenex.upload.ui.renderers

import android.animation.Animator
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.discover.ui.renderers.DiscoverCombineGarment
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.upload.ui.model.ColorRenderable
import com.belnero.brender.components.Renderer

/**
 * Renders each of the available colors
 *
 * @param eventListener Dispatches selection events
 * @param itemView Container
 */
class UploadColorRenderer(private val renderer: DiscoverCombineGarment,
                                 private val eventListener: PostEventListener, itemView: View): RecyclerView.ViewHolder(itemView),
                                                                                          SelectableRenderer,
                                                                                          Renderer<ColorRenderable> {

    private val ivColor: ImageView = itemView.findViewById(R.id.ivColor)
    override val id = R.layout.item_upload_color

    /**
     * The event carries color.id, which matches UploadColor's id.
     */
    override fun hookUpListeners(renderable: ColorRenderable) { eventListener.setEvent(ElementSelectedEvent(renderable.color.id)) }
    override fun render(renderable: ColorRenderable, position: Int, first: Boolean, last: Boolean) {
        renderer.render(renderable, position, first, last)

        // This runs after the delegate's render, so for filter items this image is set last. Items
        // with other icons keep whatever the delegate shows.
        if (renderable.icon == R.drawable.ic_filter) {
            ivColor.setImageResource(R.drawable.ic_filter)
        }
    }
    // Renderer
    override fun clean() = renderer.clean()
    /**
     * Each selection animation is forwarded unchanged to the delegate, together with the caller's
     * listener.
     */
    override fun startSelection(listener: Animator.AnimatorListener) = renderer.startSelection(listener)
    override fun endSelection(listener: Animator.AnimatorListener) = renderer.endSelection(listener)
    override fun select(listener: Animator.AnimatorListener) = renderer.select(listener)
    override fun unselect(listener: Animator.AnimatorListener) = renderer.unselect(listener)
}
