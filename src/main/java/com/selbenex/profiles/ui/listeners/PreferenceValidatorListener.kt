/*
 * configure must run before changes arrive, since it sets both the pattern and the stored value.
 * Each change is trimmed, compared with that value and matched against the pattern. It is then
 * sent as a UserBody whose filled field depends on which pattern is set.
 */
package com.selbenex.profiles.ui.listeners

import android.content.res.Resources
import android.util.Patterns

import androidx.preference.Preference

import com.selbenex.bodies.UserBody
import com.selbenex.errors.users.EditError
import com.selbenex.events.PreferenceChangedEvent
import com.belnero.common.interfaces.Postable

import java.util.regex.Pattern

/**
 * Sends a changed value only when it matches the configured pattern and differs from the current
 * one. A value that does not match is refused and posted as an EditError, so the screen shows the
 * stored value again.
 */
class PreferenceValidatorListener(bus: Postable, resources: Resources) : PreferenceChangedListener(bus, resources) {

    private var pattern: Pattern = Patterns.EMAIL_ADDRESS
    private var current: String = ""

    fun configure(pattern: Pattern, current: String?) {
        this.pattern = pattern
        // Null becomes empty, so an empty input then counts as unchanged and is dropped without an
        // error.
        this.current = current ?: ""
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val value = newValue.toString().trim()
        // Unchanged input returns false and posts nothing, e.g. input " x " when current is "x".
        if (value == current) return false
        if (!pattern.matcher(value).matches()) {
            bus.post(EditError(IllegalArgumentException(value), preference.key, value))
            return false
        }
        // The email pattern validates the email; any other pattern guards the blog address.
        val body = if (pattern === Patterns.EMAIL_ADDRESS) UserBody(preference.key, value, email = value)
        else UserBody(preference.key, value, blogUrl = value)
        bus.post(PreferenceChangedEvent(body))
        // Remembered so that the same value sent again is ignored.
        current = value
        return true
    }
}
