/*
 * Single choice where choosing an id replaces the selection, and unselect requests are ignored.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.utils.ElementHandler

open class SingleSelectableModalView(
    elementHandler: ElementHandler<*>
) : SelectableView(elementHandler) {

    override fun select(id: String) {
        elementHandler.singleSelect(id)
    }

    override fun unselect(id: String) {
        // Do nothing
    }
}
