/*
 * Metrics interceptor that names a URL's endpoint, reporting either "advices" or "unknown".
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import javax.inject.Inject

class StyleSessionMetricsInterceptor @Inject constructor(logger: Logger,
                                                         connectivityHelper: ConnectivityHelper,
                                                         metrics: Metrics)
    : MetricsInterceptor(logger, connectivityHelper, metrics) {

    private val SESSION_LIST_NAME = "advices"
    private val SESSION_LIST_MATCHER = "/advice".toRegex()

    override fun getEndpointName(url: String): String {
        return when {
            // Regex.matches needs the whole string to match, so only exactly "/advice" counts;
            // "/advices" or "/advice/1" fall through to "unknown".
            SESSION_LIST_MATCHER.matches(url) -> SESSION_LIST_NAME
            else -> "unknown"
        }
    }
}
