/*
 * Forwards a Bundle of credentials to MainActivity under a save-credentials action so that
 * activity can store them; posts of any other type do nothing.
 */
package com.selbenex.common.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selbenex.common.ui.activities.MainActivity
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named

class SmartlockPostable @Inject constructor(@Named("Application")
                                            private val context: Context) : Postable {

    /**
     * Manages the {@link Bundle} with the credentials to save in Google's Smartlock.
     */
    override fun post(event: Any) {
        if (event is Bundle) {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "com.selbenex.SAVE_CREDENTIALS"
            intent.putExtras(event)
            // Assigning flags replaces any existing ones. NEW_TASK is required because the Context
            // is the application one, not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
