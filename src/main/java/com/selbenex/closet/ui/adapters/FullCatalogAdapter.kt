package com.selbenex.closet.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selbenex.closet.ui.fragments.CatalogPageFragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.CatalogPageNavigator
import com.selbenex.model.CatalogCategory
import com.selbenex.model.CatalogGarment

/**
 * One page per category. Each page's fragment is built once per position and kept in the map, so
 * later calls reuse it and selectedItems can read it. Pages the pager restores after a recreation
 * join the map from the fragment manager.
 */
class FullCatalogAdapter(
        fragmentActivity: FragmentActivity, private val categories: List<CatalogCategory>,
        private val driver: Analytics.Drivers)
    : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableMapOf<Int, CatalogPageFragment>()
    private val fragmentManager = fragmentActivity.supportFragmentManager

    override fun getItemCount() = categories.size

    override fun createFragment(position: Int): Fragment {
        if (!fragments.containsKey(position)) {
            fragments[position] = CatalogPageNavigator(
                    categories[position].id, driver = driver).newInstance() as CatalogPageFragment
        }
        return fragments[position]!!
    }

    fun clear() {
        fragmentManager.addRestoredPages(fragments, itemCount)
        // Each cached page is released before the map is emptied.
        for ((_, value) in fragments) value.release()
        fragments.clear()
    }

    fun selectedItems(): List<CatalogGarment> {
        fragmentManager.addRestoredPages(fragments, itemCount)
        val items = mutableListOf<CatalogGarment>()
        // Only pages created or restored so far contribute. Items come in the order the pages
        // entered the map, because mutableMapOf keeps insertion order.
        for ((_, value) in fragments) items.addAll(value.selectedElements())
        return items
    }
}
