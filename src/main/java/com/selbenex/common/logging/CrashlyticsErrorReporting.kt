/*
 * Forwards error-reporting calls to the static Crashlytics API, passing the priority, tag and
 * message, or the throwable, through unchanged.
 */
package com.selbenex.common.logging

import com.selbenex.common.interfaces.ErrorReporting
import com.crashlytics.android.Crashlytics

class CrashlyticsErrorReporting(private val crashlytics: Crashlytics) : ErrorReporting {

    override fun log(error: Int, logtag: String, message: String) {
        Crashlytics.log(error, logtag, message)
    }

    override fun logException(exception: Throwable) {
        Crashlytics.logException(exception)
    }

}
