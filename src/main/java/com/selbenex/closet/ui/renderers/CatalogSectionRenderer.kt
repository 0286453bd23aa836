/*
 * Shows a catalog section header by writing the section's garment name into a title view that is
 * looked up once at construction. The other Renderer members come from a SimpleRenderer.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.closet.ui.model.CatalogSection
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class CatalogSectionRenderer(view: View) : RecyclerView.ViewHolder(view),
    Renderer<CatalogSection> by SimpleRenderer<CatalogSection>(view) {

    // Section title view
    private val name = view.findViewById<TextView>(2131362586)

    override fun render(renderable: CatalogSection, position: Int, first: Boolean, last: Boolean) {
        name.text = renderable.garment.name
    }

    override val id: Int = R.layout.partial_cell_section_small_item
}
