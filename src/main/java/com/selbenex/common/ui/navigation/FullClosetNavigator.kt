/*
 * Opens the full closet with a list of category ids and the selected category, using a full fade
 * into the shared container.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.closet.ui.fragments.FullClosetFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FullClosetNavigator @JvmOverloads constructor(categories: List<String> = listOf("5", "1", "3", "6", "2", "4"), category: Int):
    Navigator {
    override val fragment: Fragment = FullClosetFragment()
    /**
     * The list is sent as a String array in the order given, including the default order.
     */
    override val arguments: Bundle = bundleOf(
        "extra_selected" to category,
        "extra_category" to categories.toTypedArray()
    )
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.container
    override val flags = 0
}
