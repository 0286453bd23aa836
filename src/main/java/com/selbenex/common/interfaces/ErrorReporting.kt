/*
 * Contract for reporting failures, either as a Throwable or as an error code with a tag and a
 * message.
 */
package com.selbenex.common.interfaces

interface ErrorReporting {
    fun logException(exception: Throwable)
    fun log(error: Int, logtag: String, message: String)
}
