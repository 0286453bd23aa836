/*
 * Combines the tabs, pager and button sub-views into one view for the garment selection screen.
 * Presenter callbacks are forwarded to the sub-views that handle them. bind and release reach all
 * three sub-views in the same order.
 */
package com.selbenex.ensembles.ui.views

import android.view.View

import com.selbenex.closet.ui.views.ClosetPagerView
import com.selbenex.closet.ui.views.FullClosetTabsView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter

class FullEnsembleGarmentSelectionScreenView(private val tabsView: FullClosetTabsView,
                                             private val pagerView: ClosetPagerView,
                                             private val buttonsView: FullEnsembleGarmentSelectionButtonView)
  : FullClosetTabsPresenter.View, FullEnsembleGarmentSelectionScreenPresenter.View {

  fun bind(view: View) {
    tabsView.bind(view)
    pagerView.bind(view)
    buttonsView.bind(view)
  }

  override fun release() {
    tabsView.release()
    pagerView.release()
    buttonsView.release()
  }

  /**
   * The same category list goes to both the tabs and the pager, so tab and page positions are
   * built from one source.
   */
  override fun loadTabs(elements: List<CatalogCategory>) {
    tabsView.loadTabs(elements)
    pagerView.loadTabs(elements)
  }

  /**
   * Only the tabs view gets errors; the pager and button are left as they are.
   */
  override fun showError(error: BaseError) {
    tabsView.showError(error)
  }

}
