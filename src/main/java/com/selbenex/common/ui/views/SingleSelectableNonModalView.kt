/*
 * Single choice that, unlike its parent, also lets an element be unselected.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.utils.ElementHandler

class SingleSelectableNonModalView(
    elementHandler: ElementHandler<*>
) : SingleSelectableModalView(elementHandler) {

    override fun unselect(id: String) {
        elementHandler.unselect(id)
    }
}
