/*
 * A selectable suggestion row identified by its title. Selection state is delegated to a
 * SelectableImpl instance, and type carries the analytics suggestion kind.
 */
package com.selbenex.save.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.SelectableImpl
import com.belnero.brender.components.Renderable

class SaveLookSuggestedAlbum constructor(
        private val icon: Int,
        val title: String,
        val type: Analytics.SuggestionType) : AdvancedSelectable by SelectableImpl(), Renderable {

    override val renderableId = R.layout.layout_row_search_suggested_album

    /**
     * Because the id is the title, two suggestions with the same title share an id.
     */
    override val id: String = title
}
