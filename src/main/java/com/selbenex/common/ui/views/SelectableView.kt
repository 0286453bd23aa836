/*
 * Base view that forwards selection commands to an ElementHandler. It leaves select and unselect
 * to subclasses, which decide between single and multiple choice.
 */
package com.selbenex.common.ui.views

import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.SelectablePresenter

abstract class SelectableView(
    protected val elementHandler: ElementHandler<*>
) : SelectablePresenter.View {

    override fun enableSelection() {
        elementHandler.enableSelection()
    }

    override fun disableSelection() {
        elementHandler.disableSelection()
    }

    override fun selected(): List<String> {
        return elementHandler.selected()
    }

    open fun clearSelection() {
        elementHandler.clearSelection()
    }

    /**
     * Each selected element is cast to GridGarment, so the handler must hold only that type or the
     * cast throws.
     */
    fun selectedElements() : List<GridGarment> = elementHandler.selectedElements().map { it as GridGarment }
}
