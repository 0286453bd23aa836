/*
 * Times each HTTP call through the interceptor chain and records its duration in milliseconds
 * under a dotted metric name. The name is built from the connection generation, the lowercased
 * method, an endpoint segment from the subclass's getEndpointName, and the status code. If proceed
 * throws, no metric is recorded.
 */
package com.selbenex.data.utils

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

abstract class MetricsInterceptor(
        protected val logger: Logger,
        private val connectivityHelper: ConnectivityHelper,
        private val metrics: Metrics) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val time = System.nanoTime()
        val response = chain.proceed(chain.request())
        // The duration covers only the downstream chain and is converted to whole milliseconds.
        val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - time)
        with(response.request()) {
            metrics.log(
                    buildMetricName(connectivityHelper.getConnectionGeneration(), method().toLowerCase(), url().encodedPath(), response.code()),
                    duration)
        }
        return response
    }

    /**
     * For example, connection "4g", method "get", an endpoint name "albums" and code 200 give
     * "4g.get.albums.status.200".
     */
    fun buildMetricName(connection: String, method: String, url: String, code: Int): String {
        return StringBuffer()
                .append(connection)
                .append(".")
                .append(method)
                .append(".")
                .append(getEndpointName(url))
                .append(".")
                .append("status.").append(code)
                .toString()
    }

    abstract fun getEndpointName(url: String): String

    companion object
}
