/*
 * Placeholder holder that binds no data of its own: Renderer is delegated to SimpleRenderer, and
 * its only work is setting the border image once per holder.
 */
package com.selbenex.common.ui.modules.renderers

import com.selbenex.R

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class EnsemblesModuleDummyRenderer(view: View) : RecyclerView.ViewHolder(view),
        Renderer<Renderable> by SimpleRenderer(view) {

    override val id = R.layout.ensemble_share_module_renderer_items_dummy

    /**
     * Each direct FrameLayout child must contain an ImageView with id border, or findViewById
     * yields null and the call fails. map on this Sequence is lazy, so toList is what makes it
     * run.
     */
    init {
        (view as ViewGroup).children.filterIsInstance<FrameLayout>().map {
            it.findViewById<ImageView>(R.id.border).setImageResource(R.drawable.like_border)
        }.toList()
    }

}
