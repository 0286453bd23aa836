/*
 * Renders a fixed placeholder category row in a RecyclerView list. Its look is set once in init: a
 * blank name over a background drawable, a hidden count and a tinted chevron. The Renderer
 * callbacks only forward to a SimpleRenderer that wraps the same view, so binding data never
 * changes these views.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.closet.ui.model.ClosetCategoryDummy
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ClosetCategoryDummyRenderer(private val resources: Resources, view: View) : RecyclerView.ViewHolder(view),
    Renderer<ClosetCategoryDummy> {

    private val delegate: SimpleRenderer<ClosetCategoryDummy> = SimpleRenderer(view)
    private val name: TextView
    private val number: TextView
    private val chevron: ImageView
    override val id: Int = 2131558531

    init {
        name = view.findViewById(R.id.tv_name)
        number = view.findViewById(R.id.tv_number)
        chevron = view.findViewById(R.id.iv_next)

        // Spaces instead of empty text, so the name view still holds a line of text for the
        // background drawable set next to fill.
        name.text = "                        "
        name.setBackgroundResource(2131231560)
        // INVISIBLE instead of GONE, so the count keeps its space and the row keeps the shape of a
        // real one.
        number.visibility = View.INVISIBLE
        chevron.setColorFilter(resources.getColor(2131099957))
    }

    override fun clean() {
        delegate.clean()
    }

    override fun hookUpListeners(renderable: ClosetCategoryDummy) {
        delegate.hookUpListeners(renderable)
    }

    override fun refresh(renderable: ClosetCategoryDummy, payloads: List<*>) {
        delegate.refresh(renderable, payloads)
    }

    override fun render(renderable: ClosetCategoryDummy, position: Int, first: Boolean, last: Boolean) {
        delegate.render(renderable, position, first, last)
    }
}
