/*
 * Drives a scrollable category tab strip linked to a ViewPager2. bind looks up the header, pager
 * and add menu and styles the tab colours. loadTabs connects tabs to pages through a
 * TabLayoutMediator and titles each tab with its category's localized name. Loaded categories are
 * kept, so binding again to a new view rebuilds the tabs. Calling loadTabs before bind throws on
 * the null header.
 */
package com.selbenex.closet.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.OnPageListenerAdapter
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FullClosetTabsView(
    private val resources: Resources,
    private val fragmentManager: ChicFragmentManager,
    private val analytics: Analytics,
    private val categories: List<String>,
    private val category: Int
) : FullClosetTabsPresenter.View {
    private var pages: ViewPager2? = null

    private var header: TabLayout? = null

    private var add: FloatingActionsMenu? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageSelectedListener: OnPageListenerAdapter? = null
    /**
     * Page to open once tabs load. It is -1 until bind sets it to the constructor's category
     * index, and every bind resets it.
     */
    private var selectedTab: Int = -1
    /**
     * Last categories loaded. bind replays them so that a recreated layout gets its tabs back.
     */
    private var savedCategories: List<CatalogCategory> = emptyList()

    fun bind(view: View) {
        selectedTab = category
        header = view.findViewById(R.id.header)
        pages = view.findViewById(R.id.pages)
        add = view.findViewById(R.id.ic_add_garment)
        header?.setSelectedTabIndicatorColor(resources.getColor(R.color.accent))
        header?.setTabTextColors(resources.getColor(R.color.gray), resources.getColor(R.color.accent))
        header?.setTabMode(TabLayout.MODE_SCROLLABLE)
        if (savedCategories.isNotEmpty()) {
            loadTabs(savedCategories)
        }
    }

    override fun loadTabs(elements: List<CatalogCategory>) {
        savedCategories = elements
        // The true argument turns on the mediator's auto refresh, so tabs are rebuilt when the
        // pager adapter's data changes. Titles index elements by tab position.
        TabLayoutMediator(header!!, pages!!, true) { tab, position ->
            tab.text = elements[position].names.localize()
        }.attach()
        // Jumps without animation, so category 2 opens the third tab directly.
        pages?.setCurrentItem(selectedTab, false)
    }

    /**
     * Only the listener fields are cleared. The view references and the attached mediator stay in
     * place.
     */
    override fun release() {
        tabSelectedListener = null
        pageSelectedListener = null
    }

    override fun showError(error: BaseError) {
        // no-op
    }

}
