/*
 * Renders an album look row by splitting the work. lookRenderer draws the look image and its
 * listeners, and selectableRenderer handles selection state and animations. The same renderable
 * goes to both, cast to AdvancedSelectable for the selection side. clean and refresh go to a
 * SimpleRenderer on the same view, and the four selection calls pass the animator listener through
 * unchanged.
 */
package com.selbenex.albums.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.ui.renderers.DefaultSelectableRenderer
import com.selbenex.common.ui.renderers.LookImageRenderer
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class AlbumsLookRenderer @JvmOverloads constructor(private val lookRenderer: LookImageRenderer, private val resources: Resources, private val selectedClickListener: PostEventListener, view: View,
                         private val selectableRenderer: DefaultSelectableRenderer = DefaultSelectableRenderer(resources, selectedClickListener, view)): RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<LookRenderable> {

    /**
     * Only clean and refresh use this renderer; rendering and listeners never reach it.
     */
    private val simpleRenderer = SimpleRenderer<LookRenderable>(view)
    override val id = R.layout.renderer_album_look

    override fun render(renderable: LookRenderable, position: Int, first: Boolean, last: Boolean) {
        lookRenderer.render(renderable, position, first, last)
        // The cast throws ClassCastException if the LookRenderable does not also implement
        // AdvancedSelectable.
        selectableRenderer.render(renderable as AdvancedSelectable, position, first, last)
    }

    override fun hookUpListeners(renderable: LookRenderable) {
        lookRenderer.hookUpListeners(renderable)
        selectableRenderer.hookUpListeners(renderable as AdvancedSelectable)
    }

    override fun clean() {
        simpleRenderer.clean()
    }

    override fun refresh(renderable: LookRenderable, payloads: MutableList<*>) {
        simpleRenderer.refresh(renderable, payloads)
    }

    override fun select(listener: Animator.AnimatorListener) {
        selectableRenderer.select(listener)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        selectableRenderer.unselect(listener)
    }

    override fun startSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.startSelection(listener)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.endSelection(listener)
    }
}
