/*
 * Wraps a SaveDraft as a selectable grid cell keyed by the draft id, so a selection maps straight
 * back to its draft.
 */
package com.selbenex.albums.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.model.SaveDraft
import com.belnero.brender.components.Renderable

/**
 * A look saved offline into an album and not yet sent. It is selected by its draft id.
 */
class DraftRenderable(val draft: SaveDraft) : AdvancedSelectable, Renderable {

    override var selected: Boolean = false

    override var selectionEnabled: Boolean = false

    override val id: String
        get() = draft.id

    /**
     * Method form of the draft property, returning the same instance.
     */
    fun draft(): SaveDraft = draft

    /**
     * Matches SaveDraftRenderer's layout.
     */
    override val renderableId: Int get() = R.layout.renderer_save_draft
}
