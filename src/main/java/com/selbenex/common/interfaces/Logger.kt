/*
 * Logging contract that extends Loggable. It overrides Loggable's debug call and its
 * error-with-Throwable call, and adds plain error and warning calls, trace start and stop by name,
 * and p-prefixed message and performance-log helpers.
 */
package com.selbenex.common.interfaces

import com.belnero.common.interfaces.Loggable

interface Logger : Loggable {
    override fun d(logtag: String, message: String)
    override fun e(logtag: String, message: String, e: Throwable)
    fun e(logtag: String, message: String)
    fun w(logtag: String, message: String)
    fun startTrace(trace: String)
    fun stopTrace(trace: String, seconds: Long)
    fun pinfo(message: String)
    fun perror(message: String)
    fun pPerformanceLog(tag: String, start: Long)
}
