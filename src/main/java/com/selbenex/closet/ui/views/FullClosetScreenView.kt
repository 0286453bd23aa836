/*
 * Composes the full closet screen from three views: tabs, pager and add button. Loading tabs feeds
 * the same categories to both the pager and the tab strip. bind and release are passed to all
 * three views, while errors go only to the tabs view.
 */
package com.selbenex.closet.ui.views

import android.view.View
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.presenters.closet.FullClosetScreenPresenter
import com.selbenex.presenters.closet.FullClosetTabsPresenter

class FullClosetScreenView(
    private val tabsView: FullClosetTabsView,
    private val pagerView: ClosetPagerView,
    private val buttonView: ClosetHomeButtonView
) : FullClosetScreenPresenter.View, FullClosetTabsPresenter.View {

    /**
     * Both views receive the same list, so each tab position matches the pager page at that
     * position.
     */
    override fun loadTabs(elements: List<CatalogCategory>) {
        pagerView.loadTabs(elements)
        tabsView.loadTabs(elements)
    }

    override fun showError(error: BaseError) {
        tabsView.showError(error)
    }

    fun bind(view: View) {
        pagerView.bind(view)
        tabsView.bind(view)
        buttonView.bind(view)
    }

    override fun release() {
        tabsView.release()
        pagerView.release()
        buttonView.release()
    }

}
