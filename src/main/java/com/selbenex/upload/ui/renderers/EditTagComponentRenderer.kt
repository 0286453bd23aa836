/*
 * RecyclerView row for one part of a tag in the edition list. The model's title string id selects
 * everything. The brand title gives the brand name and a BrandsNavigator, and advice_select_model
 * gives the garment name and a GarmentsNavigator. Any other id gives the colour name and a
 * ColourNavigator. Each navigator is built with the look id, the tag id and true.
 */
package com.selbenex.upload.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.BrandsNavigator
import com.selbenex.common.ui.navigation.ColourNavigator
import com.selbenex.common.ui.navigation.GarmentsNavigator
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.ResArrays
import com.selbenex.upload.ui.model.EditTagComponent
import com.belnero.brender.components.Renderer

/**
 * Renders one editor of a tag with the value the tag holds; pressing it opens that step of the
 * tagging again in edit mode.
 */
class EditTagComponentRenderer(private val resources: Resources,
                               private val resArrays: ResArrays,
                               private val localizedArrays: LocalizedArrays,
                               private val onComponentClicked: NavigationClickListener,
                               view: View) : RecyclerView.ViewHolder(view), Renderer<EditTagComponent> {

    private val title: TextView = view.findViewById(R.id.tvTitle)
    private val value: TextView = view.findViewById(R.id.tvValue)
    override val id = R.layout.renderer_edit_tag_component

    /**
     * The listener is set once at construction. clean removes it and hookUpListeners sets it back,
     * so a reused row is clickable again.
     */
    init {
        view.setOnClickListener(onComponentClicked)
    }

    override fun hookUpListeners(renderable: EditTagComponent) {
        itemView.setOnClickListener(onComponentClicked)
        // The listener's configuration is replaced on each hook-up, so it follows the title of the
        // row being hooked up.
        onComponentClicked.setConfiguration(when (renderable.title) {
            R.string.upload_tags_edit_brand -> BrandsNavigator(renderable.lookId, renderable.tagId, true)
            R.string.advice_select_model -> GarmentsNavigator(renderable.lookId, renderable.tagId, true)
            else -> ColourNavigator(renderable.lookId, renderable.tagId, true)
        })
    }

    override fun render(renderable: EditTagComponent, position: Int, first: Boolean, last: Boolean) {
        title.text = resources.getString(renderable.title)
        value.text = when (renderable.title) {
            R.string.upload_tags_edit_brand -> renderable.tag.brandName()
            // Garments are matched by slug and colours by hex. A value with no match, such as a
            // colour hex absent from knownColors, shows as an empty string.
            R.string.advice_select_model -> localizedArrays.knownGarments
                    .firstOrNull { it.slug == renderable.tag.garmentSlug() }?.name ?: ""
            else -> localizedArrays.knownColors.firstOrNull { it.hex == renderable.tag.color }?.name ?: ""
        }
    }

    override fun clean() {
        itemView.setOnClickListener(null)
    }
}
