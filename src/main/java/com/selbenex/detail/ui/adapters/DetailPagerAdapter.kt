/*
 * Feeds a ViewPager2 with one look-detail fragment per look id, taken from a mutable list that
 * callers grow with addLooks and shrink with remove.
 */
package com.selbenex.detail.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.LookDetailNavigator

class DetailPagerAdapter(fragmentActivity: FragmentActivity,
                         private val pageList: MutableList<String>,
                         private val driver: Analytics.Drivers, private val columnCount: Int) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = pageList.size

    override fun createFragment(position: Int): Fragment {
        // Integer division: position 7 with columnCount 3 passes 2, and a columnCount of 0 throws
        // ArithmeticException.
        return LookDetailNavigator(pageList[position], "", driver, position.div(columnCount)).newInstance()
    }

    /**
     * A page is known by its look, so removing a look drops its page instead of the last one.
     */
    override fun getItemId(position: Int): Long = pageList[position].hashCode().toLong()

    /**
     * Has to agree with getItemId so saved fragments match their looks; two equal look ids, or two
     * whose hash codes collide, share one id.
     */
    override fun containsItem(itemId: Long): Boolean =
            pageList.any { it.hashCode().toLong() == itemId }

    /**
     * Neither this nor remove notifies the adapter of the change.
     */
    fun addLooks(elements: Collection<String>) {
        pageList.addAll(elements)
    }

    fun remove(hash: String){
        pageList.remove(hash)
    }

    /**
     * A position past the end gives an empty id instead of throwing, but a negative position still
     * throws.
     */
    fun getLookId(position: Int): String = if (position < pageList.size) pageList[position] else ""

}
