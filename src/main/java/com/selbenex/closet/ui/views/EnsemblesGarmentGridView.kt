/*
 * Implements the grid view contracts on top of an ElementHandler of garments. Loading appends each
 * garment wrapped as a selectable GridGarment. Emptiness also counts a handler that holds only
 * dummies. Error display and release do nothing.
 */
package com.selbenex.closet.ui.views

import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.closet.ClosetGridPresenter

class EnsemblesGarmentGridView(private val elementHandler: ElementHandler<Garment>) :
    BaseGridPresenter.View, ClosetGridPresenter.View {

    override fun isEmpty(): Boolean =
        elementHandler.emptyOrHasDummies()

    override fun loadGarments(elements: List<Garment>) {
        // Garments are appended after what the handler already holds rather than replacing it, and
        // each wrapper has selection switched on.
        elementHandler.appendElements(elements, factory = {
            GridGarment(it).apply {
                selectionEnabled = true
            }
        })
    }

    override fun showError(error: BaseError) {
        // no-op
    }

    override fun release() {
        // no-op
    }
}
