/*
 * Shows a new SettingsFragment in main_host with a full fade, flags 0 and the shared empty Bundle
 * as arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.profiles.ui.fragments.SettingsFragment
import com.belnero.fraggle.Navigator

class PreferencesNavigator : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = SettingsFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val arguments = Bundle.EMPTY
}
