/*
 * Placeholder row for closet results that shows the favorite icon whatever renderable it gets.
 */
package com.selbenex.discover.ui.renderers

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ClosetResultsSuggestionDummyRenderer(view: View)
    : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view) {
    override val id: Int
        get() = R.layout.view_dummy_closet_results

    init {
        // Binds image before any render; the field is declared below init but is only read in
        // render.
        ButterKnife.bind(this, view)
    }

    @BindView(R.id.img_faceless)
    lateinit var image: ImageView

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        image.setImageResource(R.drawable.ic_favorite)
    }


}
