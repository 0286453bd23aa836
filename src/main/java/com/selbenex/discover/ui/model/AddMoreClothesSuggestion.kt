/*
 * A stateless list item that only names the add-more-clothes layout it renders with.
 */
package com.selbenex.discover.ui.model

import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class AddMoreClothesSuggestion : Renderable {
    override val renderableId: Int get() = R.layout.y_view_add_more_clothes
}
