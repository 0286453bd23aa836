/*
 * View holder for the DemoVideo item, with an id equal to DemoVideo's layout id. All Renderer
 * behaviour is delegated to SimpleRenderer over the view. Construction binds ButterKnife and
 * forces the view visible.
 */
package com.selbenex.store.ui.renderers

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.selbenex.common.interfaces.Analytics
import com.selbenex.store.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DemoVideoRenderer(private val resources: Resources, private val analytics: Analytics, view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view) {
    override val id: Int = R.layout.item_store_video

    init {
        ButterKnife.bind(this, view)
        view.visibility = View.VISIBLE
    }
}
