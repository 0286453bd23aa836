/*
 * Forwards select and unselect straight to the ElementHandler, without clearing any other
 * selection first.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.utils.ElementHandler

open class MultipleSelectableView(elementHandler: ElementHandler<*>) : SelectableView(elementHandler) {

    override fun select(id: String) {
        elementHandler.select(id)
    }

    override fun unselect(id: String) {
        elementHandler.unselect(id)
    }
}
