/*
 * Extends DevelopmentLogger for release builds. Errors go to ErrorReporting instead of Android's
 * Log, trace start and stop go to Metrics, and performance timings go through slf4j with build
 * info appended. The d, w, pinfo and perror calls keep their inherited behavior.
 */
package com.selbenex.common.logging

import android.util.Log
import com.selbenex.common.interfaces.ErrorReporting
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.activities.MainActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.slf4j.LoggerFactory

@Singleton
class ProductionLogger @Inject constructor(private val crashlytics: ErrorReporting, private val metrics: Metrics,
                                           userPreferences: UserPreferences,
                                           sessionPreferences: SessionPreferences) : DevelopmentLogger(userPreferences, sessionPreferences) {
    override fun e(logtag: String, message: String) {
        crashlytics.log(Log.ERROR, logtag, message)
    }

    /**
     * Only the throwable is reported; logtag and message are dropped.
     */
    override fun e(logtag: String, message: String, e: Throwable) {
        crashlytics.logException(e)
    }

    override fun startTrace(trace: String) {
        metrics.startTracking(trace)
    }

    /**
     * millis is not passed on; only the trace name reaches metrics.stop.
     */
    override fun stopTrace(trace: String, millis: Long) {
        metrics.stop(trace)
   }

    /**
     * Logged at info level instead of debug. For example, tag "Home" with 250 ms elapsed logs
     * "[Home] 250ms user:..." followed by the device and build details.
     */
    override fun pPerformanceLog(tag: String, start: Long) {
        LoggerFactory.getLogger(MainActivity::class.java).info(appendBuildInfo("[$tag] " + (System.currentTimeMillis() - start) + "ms"))
    }

}
