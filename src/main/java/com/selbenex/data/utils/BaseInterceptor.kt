/*
 * An OkHttp interceptor that copies each outgoing request, sets the language and client-time
 * headers, adds a bearer token when logged in, and passes the copy down the chain. The clock gap
 * lives in the companion object, so it is shared by every instance, and one setGap call affects
 * all later requests.
 */
package com.selbenex.data.utils

import com.selbenex.common.interfaces.SessionPreferences

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session to every request of the api clients: the token once logged in, the user's
 * language, and the request time in seconds on the server's clock.
 */
class BaseInterceptor(private val sessionPreferences: SessionPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value the caller already set. X-Client-Time subtracts gap and then
        // divides by 1000 as integers, so a local time of 10,000 ms with a gap of 2,500 sends 7.
        val builder = chain.request().newBuilder()
                .header("Accept-Language", sessionPreferences.getLanguage().language)
                .header("X-Client-Time", ((System.currentTimeMillis() - gap) / 1000).toString())
        // No token is sent before login.
        if (sessionPreferences.isLogged()) {
            builder.header("Authorization", "Bearer ${sessionPreferences.getToken()}")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * Milliseconds the local clock runs ahead of the server's, as the last response told.
         */
        @Volatile
        private var gap = 0L

        /**
         * An unreadable server time (Long.MIN_VALUE) leaves the last gap in place.
         */
        fun setGap(gap: Long) {
            if (gap != Long.MIN_VALUE) this.gap = gap
        }
    }
}
