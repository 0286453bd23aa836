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

    /**
     * The pager restores its pages after a recreation without calling createFragment; each one is
     * in the fragment manager under the tag "f" + position that the pager gives its pages.
     */
    private fun addRestoredPages() {
        for (page in fragmentManager.fragments.filterIsInstance<ClosetPageFragment>()) {
            val position = page.tag?.removePrefix("f")?.toIntOrNull() ?: continue
            if (position < itemCount && !fragments.containsKey(position)) fragments[position] = page
        }
    }

    fun clear() {
        addRestoredPages()
        for ((_, value) in fragments) value.release()
        fragments.clear()
    }

    fun selectedItems(): List<GridGarment> {
        addRestoredPages()
        val items = mutableListOf<GridGarment>()
        // Pages never created or restored add nothing. Order follows map entry, not position.
        for ((_, value) in fragments) items.addAll(value.selectedElements())
        return items
    }
}
