/*
 * Opens a feedback email from either a view click or a preference click, using the application
 * context for the strings and for sending.
 */
package com.selbenex.profiles.ui.listeners

import android.content.Context
import android.view.View
import androidx.preference.Preference
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.selbenex.profiles.R
import javax.inject.Inject
import javax.inject.Named

class FeedbackClickListener @Inject constructor(@Named("Application") private val context: Context,
                                                private val preferences: UserPreferences
): DebouncingOnClickListener(),
        Preference.OnPreferenceClickListener,
        ContextIntents {

    override fun doClick(v: View?) {
        val subject = context.getString(R.string.feedback_intent_subject)
        // The info text combines a fixed build string with the stored username. Subject and info
        // then fill the title format, whose third argument is empty.
        val info =
                context.getString(
                        R.string.feedback_intent_info,
                        "2.0.33(2003302)",
                        preferences.getUsername())
        context.sendEmail(context.getString(R.string.feedback_intent_title, subject, info, ""))
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Calls doClick directly with no view rather than through the base listener's click path,
        // and reports the click as handled.
        doClick(null)
        return true
    }
}
