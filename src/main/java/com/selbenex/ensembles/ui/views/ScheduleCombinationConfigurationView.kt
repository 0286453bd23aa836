/*
 * Reuses BasicConfigurationView's setup of the list for the schedule screen. It then replaces the
 * decoration, item animator and layout manager with ones suited to picking an ensemble to
 * schedule.
 */
package com.selbenex.ensembles.ui.views

import android.content.res.Resources
import android.view.View

import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

class ScheduleCombinationConfigurationView(resources: Resources,
                                           private val layoutManagerProvider: LayoutManagerProvider,
                                           elementHandler: ElementHandler<*>,
                                           paginatedScrollListener: PaginatedRecyclerScrollListener,
                                           imagePreloader: ChicImagePreloader,
                                           helperView: ErrorHelperView)
  : BasicConfigurationView(resources, elementHandler, paginatedScrollListener, imagePreloader, helperView) {

  /**
   * super.bind must come first. The lines after it override what the base bind left on data, and
   * they do nothing if data is null.
   */
  override fun bind(view: View) {
    super.bind(view)
    // Expects a decoration at index 0 after super.bind, since RecyclerView.removeItemDecorationAt
    // throws when the index is out of range.
    data?.removeItemDecorationAt(0)
    data?.itemAnimator = SelectableItemAnimator()
    // The layout manager is built with the bound view's context.
    data?.layoutManager = layoutManagerProvider.provideScheduleLayoutManager(view.context)
  }

}
