/*
 * Sends a ChicFragmentManager to a stored Navigator destination, from either a view click or a
 * preference click.
 */
package com.selbenex.common.ui.listeners

import android.view.View
import androidx.preference.Preference
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.belnero.fraggle.Navigator
import javax.inject.Inject

open class NavigationClickListener @Inject constructor(private val fragmentManager: ChicFragmentManager)
    : DebouncingOnClickListener(), Preference.OnPreferenceClickListener {

    @JvmField
    var destination: Navigator? = null

    /**
     * Returns this, so the destination can be set in the same expression that creates the
     * listener.
     */
    fun setConfiguration(destination: Navigator): NavigationClickListener {
        this.destination = destination
        return this
    }

    override fun doClick(v: View?) {
        navigate()
    }

    /**
     * Returning true reports the preference click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        navigate()
        return true
    }

    /**
     * Does nothing until a destination has been set.
     */
    private fun navigate() {
        destination?.let {
            fragmentManager.navigate(destination!!)
        }
    }
}
