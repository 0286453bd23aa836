/*
 * Row model for the tag edition list, carrying the tag and its ids for navigation.
 */
package com.selbenex.upload.ui.model

import com.selbenex.R
import com.selbenex.model.Tag
import com.belnero.brender.components.Renderable

/**
 * One editor of a tag in the tag edition: its brand, its garment or its colour, told apart by the
 * title string.
 */
class EditTagComponent(val tag: Tag, val lookId: String, val tagId: Int, val title: Int) : Renderable {
    /**
     * This is the same layout id as EditTagComponentRenderer.id.
     */
    override val renderableId = R.layout.renderer_edit_tag_component
}
