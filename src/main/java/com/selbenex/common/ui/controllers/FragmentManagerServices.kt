package com.selbenex.common.ui.controllers

import androidx.fragment.app.FragmentManager
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.setMaintenanceMode
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.navigate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service that handles the navigation of the app.
 *
 * @constructor injects the SessionPreferences, required to guard for the maintenance mode
 *
 */
@Singleton
class FragmentManagerServices @Inject constructor(
    private val sessionPreferences: SessionPreferences
) {

    /**
     * Whether the app is in maintenance mode
     */
    private var maintenance: Boolean = false

    /**
     *  Required source of the fragment manager object.
     */
    var fm: FragmentManager? = null

    /**
     * Delegates the navigation requests to the fragment manager if it exists
     * @param navigator Object describing the information required to navigate
     */
    fun navigate(navigator: Navigator) {
        // Does nothing while fm is null, before assignment or after release. The request is
        // dropped, not queued.
        fm?.navigate(navigator)
    }

    /**
     * Notifies the service to go into maintenance mode
     * @param maintenance Allows or not the navigator to go into maintenance
     */
    fun setMaintenanceMode(maintenance: Boolean) {
        this.maintenance = maintenance
        // Applied only to the current fm. It is not applied to a manager assigned later.
        fm?.setMaintenanceMode(sessionPreferences, maintenance)
    }

    /**
     * Releases the reference to the fragment manager.
     */
    fun release() {
        // Lets this singleton stop holding the fragment manager. Later calls do nothing until fm
        // is set again.
        fm = null
    }
}
