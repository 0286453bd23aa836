package com.selbenex.closet.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selbenex.closet.ui.fragments.ClosetPageFragment
import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.common.ui.navigation.ClosetPageNavigator

/**
 * One page per category string. The ensembles flag goes unchanged to every page. Pages the pager
 * restores after a recreation join the map from the fragment manager.
 */
class FullClosetAdapter(
        fragmentActivity: FragmentActivity, private val categories: List<String>,
        private val ensembles: Boolean)
    : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableMapOf<Int, ClosetPageFragment>()
    private val fragmentManager = fragmentActivity.supportFragmentManager

    override fun getItemCount() = categories.size

    override fun createFragment(position: Int): Fragment {
        if (!fragments.containsKey(position)) {
            // The navigator's result must be a ClosetPageFragment, or the cast throws.
            fragments[position] = ClosetPageNavigator(categories[position], ensembles).newInstance() as ClosetPageFragment
        }
        return fragments[position]!!
    }

    fun clear() {
        fragmentManager.addRestoredPages(fragments, itemCount)
        for ((_, value) in fragments) value.release()
        fragments.clear()
    }

    fun selectedItems(): List<GridGarment> {
        fragmentManager.addRestoredPages(fragments, itemCount)
        val items = mutableListOf<GridGarment>()
        // Pages never created or restored add nothing. Order follows map entry, not position.
        for ((_, value) in fragments) items.addAll(value.selectedElements())
        return items
    }
}
