/*
 * Shows a new MaintenanceFragment in main_host with a full fade, flags 0 and the shared empty
 * Bundle, so it takes no arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.maintenance.fragments.MaintenanceFragment
import com.belnero.fraggle.Navigator

class MaintenanceNavigator : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = MaintenanceFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val arguments = Bundle.EMPTY
}
