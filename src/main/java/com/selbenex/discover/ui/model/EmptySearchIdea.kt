/*
 * A row that exposes a search idea and an analytics driver, rendered with the
 * item_empty_search_idea layout.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Analytics
import com.selbenex.discover.R
import com.selbenex.others.SearchIdea
import com.belnero.brender.components.Renderable

class EmptySearchIdea(val idea: SearchIdea, val driver: Analytics.Drivers) : Renderable {
    override val renderableId: Int get() = R.layout.item_empty_search_idea
}
