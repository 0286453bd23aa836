/*
 * Adjusts the base list configuration for the closet home screen. After the base bind runs, it
 * swaps in the closet category layout manager, removes the paginated scroll listener from the
 * list, and adds dividers with an offset of 1. The layout manager, the listener and the divider
 * drawable all come from the constructor arguments.
 */
package com.selbenex.closet.ui.views

import android.content.res.Resources
import android.view.View
import com.selbenex.R
import com.selbenex.common.ui.components.DividerItemDecoration
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BasicConfigurationView
import com.selbenex.common.utils.ElementHandler

class ClosetHomeConfigurationView(
  private val resources: Resources,
  private val layoutManagerProvider: LayoutManagerProvider,
  elementHandler: ElementHandler<*>,
  paginatedScrollListener: PaginatedRecyclerScrollListener,
  imagePreloader: ChicImagePreloader,
  helperView: ErrorHelperView
) : BasicConfigurationView(
  resources, elementHandler, paginatedScrollListener, imagePreloader, helperView
) {

  override fun bind(view: View) {
    super.bind(view)
    // This runs after super.bind, so the closet category manager replaces any layout manager the
    // base set.
    data?.layoutManager = layoutManagerProvider.provideClosetCategoryManager(view.context)
    // Taking the paginated listener off after the base setup means scrolling this list does not
    // reach it.
    data?.removeOnScrollListener(paginatedScrollListener)
    data?.addItemDecoration(DividerItemDecoration(
      drawable = resources.getDrawable(R.drawable.divider_drawable),
      offset = 1)
    )
  }
}
