package com.selbenex.closet.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A pager restores its pages after a recreation without calling createFragment; each one is in the
 * fragment manager under the tag "f" + position that the pager gives its pages. Those of type T
 * below [count] that [pages] does not hold yet join it.
 */
internal inline fun <reified T : Fragment> FragmentManager.addRestoredPages(pages: MutableMap<Int, T>, count: Int) {
    for (page in fragments.filterIsInstance<T>()) {
        val position = page.tag?.removePrefix("f")?.toIntOrNull() ?: continue
        if (position < count && !pages.containsKey(position)) pages[position] = page
    }
}
