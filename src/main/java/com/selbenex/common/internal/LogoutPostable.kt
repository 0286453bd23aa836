/*
 * Turns any posted event into a logout request by launching MainActivity with a logout action; the
 * event's type and contents are ignored.
 */
package com.selbenex.common.internal

import android.content.Context
import android.content.Intent
import com.selbenex.common.ui.activities.MainActivity
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LogoutPostable @Inject constructor(@Named("Application")
                                         private val context: Context) : Postable {

    /**
     * Launches a new MainActivity that will manage the logout.
     */
    override fun post(event: Any) {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "com.selbenex.LOGOUT_EVENT"
        // The injected Context is the application one, not an Activity, so starting an activity
        // from it needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
