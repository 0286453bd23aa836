/*
 * Hooks that navigate and the back helpers call on a screen. The flags and tags steer where the
 * screen lands and where back goes, and the callbacks tell it when it is hidden, shown again or
 * reopened.
 */
package com.belnero.fraggle.interfaces

import android.os.Bundle

/**
 * What fraggle asks of a screen fragment.
 */
interface FraggleFragment {
    /**
     * Name of the fragment in the manager and on the back stack.
     */
    val fragmentTag: String

    /**
     * Navigating to it again brings back the existing one instead of adding another.
     */
    val isSingleInstance: Boolean

    /**
     * Root of a flow: popping screens stops at it.
     */
    val isEntryFragment: Boolean

    /**
     * While true, back goes to onBackPressed instead of popping the fragment.
     */
    val customizedOnBackPressed: Boolean

    /**
     * Tag of the screen that back returns to; empty for the previous one.
     */
    val onBackPressedTarget: String

    /**
     * executeBack calls it whatever customizedOnBackPressed says. currentFragmentHasCustomBack is
     * what reads that flag.
     */
    fun onBackPressed()

    fun onFragmentVisible()

    fun onFragmentNotVisible()

    /**
     * Arguments of a later navigation to this single instance.
     */
    fun onNewArgumentsReceived(arguments: Bundle)
}
