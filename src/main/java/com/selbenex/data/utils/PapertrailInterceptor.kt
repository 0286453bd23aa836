/*
 * Logs HTTP calls that fail with an IOException and then rethrows the same exception. Responses
 * with error status codes pass through unlogged.
 */
package com.selbenex.data.utils

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class PapertrailInterceptor(
        private val userPreferences: UserPreferences,
        private val sessionPreferences: SessionPreferences,
        private val logger: Logger,
        private val debug: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = StringBuffer()
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            // The log line reads like "get /some/path, error:" followed by the exception's text.
            builder.append("${request.method().toLowerCase()} ")
                    .append(request.url().encodedPath())
                    .append(", error:").append(e)
            // When debug is set, the line goes to logger.e under the OkHttp tag. Otherwise it goes
            // to logger.perror.
            if (debug) {
                logger.e("OkHttp", builder.toString())
            } else {
                logger.perror(builder.toString())
            }
            throw e // Do not transform the exception.
        }
    }
}
