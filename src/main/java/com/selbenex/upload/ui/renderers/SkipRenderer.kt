/*
 * A row that draws nothing of its own and only forwards taps to the PostEventListener it is built
 * with. The click is set on creation and again on each hookUpListeners, and clean removes it.
 */
package com.selbenex.upload.ui.renderers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.listeners.PostEventListener
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer

/**
 * Row that skips the current step; its listener already carries the SkipEvent it posts.
 */
class SkipRenderer(private val onSkipClicked: PostEventListener, view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> {

    override val id = R.layout.renderer_skip

    init {
        view.setOnClickListener(onSkipClicked)
    }

    override fun hookUpListeners(renderable: Renderable) {
        itemView.setOnClickListener(onSkipClicked)
    }

    /**
     * Nothing to bind, as the row's layout shows no data.
     */
    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) = Unit

    override fun clean() {
        itemView.setOnClickListener(null)
    }
}
