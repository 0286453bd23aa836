/*
 * Implements Logger for development builds. Tagged e, d and w calls go straight to Android's Log.
 * pinfo and perror go through slf4j, with the user, whether a session token exists and device
 * details appended. Performance helpers turn a caller-supplied start time into elapsed
 * milliseconds and log them at debug level. The class is open so that ProductionLogger can replace
 * the error and trace paths while reusing appendBuildInfo, which is the only place the two
 * preference objects are read.
 */
package com.selbenex.common.logging

import android.os.Build
import android.util.Log
import com.selbenex.common.extensions.capitalizeFully
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.activities.MainActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.slf4j.LoggerFactory

@Singleton
open class DevelopmentLogger @Inject constructor(private val userPreferences: UserPreferences,
                                                 private val sessionPreferences: SessionPreferences) : Logger {

    override fun e(logtag: String, message: String) {
        Log.e(logtag, message)
    }

    override fun e(logtag: String, message: String, e: Throwable) {
        Log.e(logtag, message, e)
    }

    override fun d(logtag: String, message: String) {
        Log.d(logtag, message)
    }

    override fun w(logtag: String, message: String) {
        Log.w(logtag, message)
    }

    /**
     * The start value must come from System.currentTimeMillis. For example, element "load" with a
     * start 1000 ms before now logs "(load):1000ms" under tag.
     */
    open fun printPerformanceLog(tag: String, element: String, start: Long) {
        d(tag, "(" + element + "):" + (System.currentTimeMillis() - start) + "ms")
    }

    /**
     * pinfo and perror both use the slf4j logger named after MainActivity, so they share one
     * logger name whatever the caller.
     */
    override fun pinfo(message: String) {
        LoggerFactory.getLogger(MainActivity::class.java).info(appendBuildInfo(message))
    }

    override fun perror(message: String) {
        LoggerFactory.getLogger(MainActivity::class.java).error(appendBuildInfo(message))
    }

    override fun startTrace(trace: String) {

    }

    /**
     * The trace name and duration are only written to Logcat at debug level under the fixed tag
     * "Performance".
     */
    override fun stopTrace(trace: String, millis: Long) {
        Log.d("Performance","Stopping trace: $trace(${millis}ms)")
    }

    /**
     * The tag serves as both the log tag and the element name, so tag "Home" gives "(Home):<n>ms"
     * under tag "Home".
     */
    override fun pPerformanceLog(tag: String, start: Long) {
        printPerformanceLog(tag, tag, start)
    }

    /**
     * Both preference stores are read on every call, so the output reflects the current login. A
     * logged-out call with no token yields "msg user:not logged, token:none" followed by the
     * manufacturer, model, release, API level and the fixed build number.
     */
    protected fun appendBuildInfo(message: String): String {
        return StringBuffer(message)
                .append(" user:")
                .append(if (userPreferences.getUsername().isEmpty()) "not logged" else userPreferences.getUsername())
                .append(", token:")
                // only tell whether a session token exists, never write its value into the logs
                .append(if (sessionPreferences.token.isEmpty()) "none" else "present")
                .append("").append(" ")
                .append(Build.MANUFACTURER.capitalizeFully())
                .append(" ")
                .append(Build.MODEL.capitalizeFully())
                .append(" ")
                .append(Build.VERSION.RELEASE.capitalizeFully())
                .append("(API ")
                .append(Build.VERSION.SDK_INT)
                .append(") Build:")
                .append(2003302)
                .toString()
    }
}
