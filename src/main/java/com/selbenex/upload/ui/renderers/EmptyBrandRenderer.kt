/*
 * ViewHolder whose Renderer methods are all no-ops, so its rows keep the inflated layout unchanged
 * and get no listeners.
 */
package com.selbenex.upload.ui.renderers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer

/**
 * Placeholder row of the brand list; it shows only its layout.
 */
class EmptyBrandRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> {

    /**
     * This id matches the row to the renderer_empty_brand layout.
     */
    override val id = R.layout.renderer_empty_brand

    override fun hookUpListeners(renderable: Renderable) = Unit

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) = Unit

    override fun clean() = Unit
}
