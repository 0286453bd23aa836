/*
 * Wraps each incoming garment in a GridGarment before passing it to the element handler, and
 * answers emptiness from that same handler; error display and release do nothing here.
 */
package com.selbenex.closet.ui.views

import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.closet.ClosetGridPresenter

class ClosetGridView(
  private val elementHandler: ElementHandler<Garment>,
  private val toolbarPresenter: ToolbarPresenter
) : BaseGridPresenter.View, ClosetGridPresenter.View {

  override fun loadGarments(elements: List<Garment>) {
    elementHandler.appendElements(elements) { garment ->
      GridGarment(garment).apply {
        // The flag comes from the toolbar's action mode when each garment is appended.
        selectionEnabled = toolbarPresenter.actionModeEnabled()
      }
    }
  }

  override fun isEmpty(): Boolean =
      elementHandler.emptyOrHasDummies()

  override fun showError(error: BaseError) {
    // Errors are not displayed by this view
  }

  override fun release() =
    Unit

}
