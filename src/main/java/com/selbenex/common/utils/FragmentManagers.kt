/*
 * Extensions on FragmentManager that read the fragment returned by peek() and either query it or
 * forward a call to it. Most of them use a safe cast, so a top fragment of another type gives a
 * no-op or a default value. The pop helpers pop first and then let whatever fragment is now on top
 * reconfigure navigation. Back handling checks activityHasToFinish, then a custom back, and
 * otherwise pops the frame layout container.
 */
package com.selbenex.common.utils

import android.app.Activity
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.NfcEvent

import androidx.appcompat.view.ActionMode
import androidx.fragment.app.FragmentManager

import com.selbenex.R
import com.selbenex.common.interfaces.Hideable
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.navigation.DefaultNavigation
import com.selbenex.common.ui.navigation.LandingNavigator
import com.selbenex.common.ui.navigation.MaintenanceNavigator
import com.selbenex.discover.ui.fragments.CombineFragment
import com.selbenex.landing.ui.fragments.LandingFragment
import com.selbenex.landing.ui.fragments.SignUpFragment
import com.selbenex.maintenance.fragments.MaintenanceFragment
import com.selbenex.register.ui.fragments.RegisterFragment
import com.belnero.fraggle.NoFragment
import com.belnero.fraggle.clear
import com.belnero.fraggle.currentFragmentHasCustomBack
import com.belnero.fraggle.executeBack
import com.belnero.fraggle.interfaces.FraggleFragment
import com.belnero.fraggle.navigate
import com.belnero.fraggle.peek
import com.belnero.fraggle.popBackScreenNumber
import com.belnero.fraggle.popBackStack

/**
 * True only when the top fragment is a BaseFragment whose active tab is HOME.
 */
val FragmentManager.isHomeCompatible: Boolean
    get() = if (peek() is BaseFragment) {
        TabBar.Position.HOME == (peek() as? BaseFragment)?.activeTab
    } else {
        false
    }

/**
 * Looks the fragment up by the tag "CombineFragment". The NoFragment value means no fragment is
 * held under that tag.
 */
val FragmentManager.isCombineInMemory: Boolean
    get() = peek("CombineFragment") != NoFragment

fun FragmentManager.updateColor(top: Int) {
    (peek() as? CombineFragment)?.updateColor(top)
}

fun FragmentManager.scrollToTop() {
    (peek() as? Scrollable)?.scrollToTop()
}

fun FragmentManager.isScrollOnTop(): Boolean {
    val current = peek()
    // A top fragment that is not Scrollable counts as already scrolled to the top.
    return if (current is Scrollable) current.isScrollOnTop() else true
}

/**
 * An empty string when the top fragment is neither a BaseFragment nor a BaseDialogFragment.
 */
val FragmentManager.screenAnalyticsName: String
    get() = when(val current = peek()) {
        is BaseFragment -> current.screen.analyticsName()
        is BaseDialogFragment -> current.getScreen().analyticsName()
        else -> ""
    }



fun FragmentManager.refreshSliderTab() {
    (peek() as? CombineFragment)?.refreshSlider()
}

fun FragmentManager.isCombineVisible(): Boolean {
    return peek() is CombineFragment
}

fun FragmentManager.setMaintenanceMode(sessionPreferences: SessionPreferences, maintenanceMode: Boolean) {
    // Turning maintenance on always navigates to the maintenance screen. Turning it off navigates
    // away only when maintenance is the current screen, going home for a logged-in session and to
    // landing otherwise.
    if (maintenanceMode) {
        navigate(MaintenanceNavigator())
    } else if (peek() is MaintenanceFragment) {
        navigate(if (sessionPreferences.isLogged()) DefaultNavigation.HOME_NAVIGATION else LandingNavigator())
    }
}

fun FragmentManager.refreshInspiration()  {
    // The pop is immediate, so peek() then returns the fragment underneath, and that fragment is
    // the one refreshed.
    popBackStackImmediate()
    (peek() as? Refreshable)?.refresh()
}

/**
 * Null when the top fragment does not implement the NFC callback.
 */
fun FragmentManager.getNdefMessage(event: NfcEvent?): NdefMessage? =
    (peek() as? NfcAdapter.CreateNdefMessageCallback)?.createNdefMessage(event)

val FragmentManager.isLogin: Boolean
    get() {
        val current = peek()
        // NoFragment counts as a login state, so an empty stack reports true.
        return when (current) {
            is RegisterFragment, is SignUpFragment, is MaintenanceFragment, is LandingFragment, is NoFragment -> true
            else -> false
        }
    }

fun FragmentManager.chicPopBackStackImmediate(tag: String, flags: Int) {
    // After the pop, the newly exposed fragment reconfigures navigation if it is Hideable.
    popBackStackImmediate(tag, flags)
    (peek() as? Hideable)?.configureNavigation()
}

fun FragmentManager.chicPopBackScreenNumber(numOfScreens: Int) {
    popBackScreenNumber(numOfScreens)
    (peek() as? Hideable)?.configureNavigation()
}

val FragmentManager.isAScreenAvailable: Boolean
    get() = backStackEntryCount > 0

fun FragmentManager.onActionModeFinished(mode: ActionMode?) {
    mode?.let {
        (peek() as? BaseFragment)?.onActionModeFinished(it)
    }
}

fun FragmentManager.activityHasToFinish(): Boolean {
    var result = true
    val backStackEntries = backStackEntryCount
    // Example: with 3 entries and a top fragment that is not an entry fragment, the result becomes
    // false. With 1 entry it stays true unless the check below applies.
    if (backStackEntries > 1) {
        val page = peek() as? FraggleFragment
        if (page == null || !page.isEntryFragment) {
            result = false
        }
    }
    val fragment = peek() as? FraggleFragment
    // A customized back overrides the stack-depth result, so the activity is not finished in that
    // case.
    if (fragment != null && fragment.customizedOnBackPressed) {
        result = false
    }
    return result
}

fun FragmentManager.chicPopBackStack(containerId: Int) {
    popBackStack(containerId)
    (peek() as Hideable).configureNavigation()
}

fun FragmentManager.onBackPressed(activity: Activity) {
    // Finishing is checked first, so a custom back runs only when the activity is not finishing. A
    // plain pop of the container is the fallback.
    when {
        activityHasToFinish() -> {
            clear()
            activity.finish()
        }
        currentFragmentHasCustomBack() -> executeBack()
        else -> popBackStack(R.id.frame_layout)
    }
}
