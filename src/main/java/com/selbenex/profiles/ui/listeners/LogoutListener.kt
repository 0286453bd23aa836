/*
 * Logs the user out through the ContextIntents logout extension on the preference's context,
 * passing false and the NORMAL cause, and always reports the click as handled.
 */
package com.selbenex.profiles.ui.listeners

import androidx.preference.Preference
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.utils.ContextIntents
import javax.inject.Inject

class LogoutListener @Inject constructor(): Preference.OnPreferenceClickListener,
        ContextIntents {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = preference.context
        context.logout(false, Analytics.LogoutCauses.NORMAL)
        return true
    }
}
