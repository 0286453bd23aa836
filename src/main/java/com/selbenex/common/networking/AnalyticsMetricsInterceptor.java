/*
 * Metrics interceptor for analytics requests: it reuses MetricsInterceptor's reporting but never
 * inspects the path.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

/**
 * Reports every request of the social fashion graph (tag taps) under the fixed metric name
 * "analytics".
 */
public class AnalyticsMetricsInterceptor extends MetricsInterceptor {

    @Inject
    public AnalyticsMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
        super(logger, connectivityHelper, metrics);
    }

    @Override
    public String getEndpointName(String endpoint) {
        // The endpoint argument is ignored, so unlike the album and closet interceptors, this one
        // never logs a path as unknown.
        return "analytics";
    }
}
