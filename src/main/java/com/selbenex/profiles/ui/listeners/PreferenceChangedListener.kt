/*
 * Turns a changed setting into a user update and broadcasts it. onPreferenceChange passes the
 * preference key and the new value, as text, to Builder, which matches the key against string
 * resources and fills the matching UserBody field. The result is wrapped in a
 * PreferenceChangedEvent and posted on the bus. Extensions supplies the URL clean-up used for the
 * Facebook link.
 */
package com.selbenex.profiles.ui.listeners

import android.content.res.Resources
import android.net.Uri

import androidx.preference.Preference

import com.selbenex.R
import com.selbenex.bodies.NotificationBody
import com.selbenex.bodies.UserBody
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.events.PreferenceChangedEvent
import com.belnero.common.interfaces.Postable

open class PreferenceChangedListener(protected val bus: Postable,
                                     private val resources: Resources) : Preference.OnPreferenceChangeListener {


    /**
     * Always returns true, so the preference keeps every new value; switch values arrive here as
     * "true" or "false" through toString.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        bus.post(PreferenceChangedEvent(Builder(resources, preference.key, newValue.toString()).build()))
        return true
    }

    class Builder(private val resources: Resources, @Transient private val key: String, @Transient private val value: String) : Extensions {

        /**
         * Keys are tried in order and the first match wins; a key matching none falls through to
         * the last branch, which also passes the value as the third positional argument.
         */
        fun build(): UserBody {
            return if (isKey(key, R.string.preferences_about)) {
                UserBody(key, value, bio = value)
            } else if (isKey(key, R.string.preferences_city)) {
                UserBody(key, value, city = value)
            } else if (isKey(key, R.string.preferences_country)) {
                UserBody(key, value, country = value)
            } else if (isKey(key, R.string.preferences_facebook_url)) {
                UserBody(key, value, facebook = value.sanitizeUrl(), contactFacebook = value.sanitizeUrl())
            } else if (isKey(key, R.string.preferences_name)) {
                UserBody(key, value, name = value)
            } else if (isKey(key, R.string.preferences_gender)) {
                UserBody(key, value, gender = value.toLowerCase())
            } else if (isKey(key, R.string.preferences_notifications)) {
                // Only the text "true", in any letter case, turns notifications on; any other
                // value gives false.
                val converted = NotificationBody(value.toBoolean())
                UserBody(key, value, push = converted)
            } else if (isKey(key, R.string.preferences_website)) {
                UserBody(key, value, blogUrl = value)
            } else if (isKey(key, R.string.preferences_password)) {
                UserBody(key, value, password = value)
            } else {
                UserBody(key, value, value)
            }

        }

        /**
         * Reads the resource string on every call, so one build may resolve up to nine strings
         * before it finds its key.
         */
        internal fun isKey(preferenceKey: String, targetId: Int): Boolean {
            return preferenceKey == resources.getString(targetId)
        }

    }

    interface Extensions {
        // Empty values become "", values without an http prefix get an http scheme
        fun String?.sanitizeUrl(): String {
            return if (nullOrEmpty()) {
                ""
            } else if (!this!!.startsWith("http")) {
                Uri.Builder().scheme("http").encodedAuthority(this).toString()
            } else {
                this
            }
        }
    }
}
