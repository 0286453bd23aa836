/*
 * Runs on every OkHttp response after the request has proceeded. It reads the X-Server-Time
 * header, turns it into the gap in milliseconds between the local and server clocks, and passes
 * that gap to BaseInterceptor.setGap. It then calls logout on the injected application context
 * when the status is 401. A header value that fails to parse is logged and still gives a gap of
 * Long.MIN_VALUE.
 */
package com.selbenex.common.networking

import android.content.Context
import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import arrow.core.getOrHandle
import arrow.core.toOption
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.tryCatch
import com.selbenex.common.utils.ContextIntents
import com.selbenex.data.utils.BaseInterceptor
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor @Inject constructor(
        @Named("Application") private val context: Context,
        internal val logger: Logger) : ContextIntents, Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        // Difference between local time and server time (header is in seconds)
        val serverGap = response.header("X-Server-Time").toOption().map { gapTime ->
            Either.tryCatch {
                val now = System.currentTimeMillis()
                // The header is in seconds, so "1000" becomes 1,000,000 ms; with now at 1,000,500
                // the gap is 500.
                val gap = now.toDouble() - gapTime.toDouble() * 1000
                gap.toLong()
            }.getOrHandle {
                logger.perror("[Response interceptor] error:" + it.message)
                Long.MIN_VALUE
            }
        }
        when (serverGap) {
            is None -> Unit
            is Some -> BaseInterceptor.setGap(serverGap.t)
        }

        if (!response.isSuccessful && response.code() == 401) {
            context.logout(Analytics.LogoutCauses.API_401)
        }
        return response
    }

    companion object
}
