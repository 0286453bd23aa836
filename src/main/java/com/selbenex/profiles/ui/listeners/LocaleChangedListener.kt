/*
 * Listener for the language preference. A change is saved first, then applied to every Resources
 * the listener knows about, then announced, in that order. Only the activity passed last to
 * setActivity is covered.
 */
package com.selbenex.profiles.ui.listeners

import android.app.Activity
import android.content.res.Resources

import androidx.preference.Preference

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.events.OnLocaleChangedEvent
import com.belnero.common.interfaces.Postable

/**
 * Stores the chosen language, applies it to the application and the activity resources, and posts
 * OnLocaleChangedEvent so the screen is drawn again in the new language.
 */
class LocaleChangedListener(bus: Postable,
                            private val resources: Resources,
                            private val sessionPreferences: SessionPreferences) : PreferenceChangedListener(bus, resources) {

    /**
     * While null, only the injected application resources receive the new locale.
     */
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        sessionPreferences.setLanguage(newValue.toString())
        // The locale is read back from sessionPreferences rather than built from newValue, so it
        // is whatever setLanguage stored.
        val locale = sessionPreferences.language
        listOfNotNull(resources, activity?.resources).forEach {
            val configuration = it.configuration
            configuration.setLocale(locale)
            it.updateConfiguration(configuration, it.displayMetrics)
        }
        bus.post(OnLocaleChangedEvent())
        // True accepts the change.
        return true
    }
}
