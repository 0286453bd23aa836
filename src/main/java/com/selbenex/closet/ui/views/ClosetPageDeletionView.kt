/*
 * Removes the grid's selected garments and then leaves selection mode, always in that order.
 */
package com.selbenex.closet.ui.views

import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Garment
import com.selbenex.presenters.closet.ClosetPageDeletionPresenter

class ClosetPageDeletionView(private val elementHandler: ElementHandler<Garment>) : ClosetPageDeletionPresenter.View {
    override fun deleteSelected(keys: Set<String>) {
        // Removal relies on the handler's own selection state rather than on the keys argument.
        elementHandler.removeSelected()
        elementHandler.disableSelection()
    }

}
