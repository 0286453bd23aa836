/*
 * Metrics interceptor that reports every request under a single endpoint name.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import javax.inject.Inject

class TipsMetricsInterceptor @Inject constructor(logger: Logger, connectivityHelper: ConnectivityHelper,
                                                 metrics: Metrics) : MetricsInterceptor(logger, connectivityHelper, metrics) {

    /**
     * The url is ignored, so each request, whatever its path, is counted as "tips".
     */
    override fun getEndpointName(url: String) = "tips"
}
