/*
 * Gives injected code one shared handle to the current FragmentManager and forwards each query and
 * navigation call to helper extensions on it. The host must assign fragmentManager first. Until
 * then, and whenever it is null, every Boolean query returns false through its == true check, and
 * the other calls return null without doing anything.
 */
package com.selbenex.common.ui.controllers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selbenex.common.utils.chicPopBackScreenNumber
import com.selbenex.common.utils.chicPopBackStack
import com.selbenex.common.utils.chicPopBackStackImmediate
import com.selbenex.common.utils.screenAnalyticsName
import com.selbenex.common.utils.isAScreenAvailable
import com.selbenex.common.utils.isCombineInMemory
import com.selbenex.common.utils.isCombineVisible
import com.selbenex.common.utils.isHomeCompatible
import com.selbenex.common.utils.isLogin
import com.selbenex.common.utils.isScrollOnTop
import com.selbenex.common.utils.refreshSliderTab
import com.selbenex.common.utils.scrollToTop
import com.selbenex.common.utils.updateColor
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.addFragment
import com.belnero.fraggle.navigate
import com.belnero.fraggle.reattach
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChicFragmentManager @Inject constructor() {

    /**
     * Single mutable slot read by every member on each call, so replacing it redirects all later
     * calls to the new manager.
     */
    var fragmentManager: FragmentManager? = null

    val isHomeCompatible get() = fragmentManager?.isHomeCompatible == true

    val isCombineInMemory get() = fragmentManager?.isCombineInMemory == true

    fun updateColor(top: Int) = fragmentManager?.updateColor(top)

    fun scrollToTop() = fragmentManager?.scrollToTop()

    fun isScrollOnTop() = fragmentManager?.isScrollOnTop() == true

    fun getScreenAnalyticsName() = fragmentManager?.screenAnalyticsName

    fun refreshSliderTab() = fragmentManager?.refreshSliderTab()

    fun isCombineVisible() = fragmentManager?.isCombineVisible() == true

    val isLogin get() = fragmentManager?.isLogin == true

    fun chicPopBackStackImmediate(tag: String, flags: Int) =
        fragmentManager?.chicPopBackStackImmediate(tag, flags)

    fun chicPopBackScreenNumber(numOfScreens: Int) =
        fragmentManager?.chicPopBackScreenNumber(numOfScreens)

    val isAScreenAvailable get() = fragmentManager?.isAScreenAvailable == true

    fun chicPopBackStack(containerId: Int) =
        fragmentManager?.chicPopBackStack(containerId)

    /**
     * Unlike the chic-prefixed pops, this calls the FragmentManager method directly and maps a
     * missing manager to false.
     */
    fun popBackStackImmediate() = fragmentManager?.popBackStackImmediate() == true

    /**
     * Returns null when there is no manager, so callers must handle a null transaction before
     * adding operations or committing.
     */
    fun beginTransaction() = fragmentManager?.beginTransaction()

    fun navigate(navigator: Navigator) = fragmentManager?.navigate(navigator)

    fun reattach(tag: String) = fragmentManager?.reattach(tag)

    /**
     * Arguments are passed through in order; when there is no manager, nothing is added and the
     * result is null.
     */
    fun addFragment(
        fragment: Fragment,
        tag: String,
        transition: FragmentAnimation,
        flags: Int,
        target: Int
    ) = fragmentManager?.addFragment(fragment, tag, transition, flags, target)
}
