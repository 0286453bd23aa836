/*
 * Subclasses MetricsInterceptor, passing the injected dependencies straight through and reporting
 * one constant label regardless of the endpoint.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

public class TrendsMetricsInterceptor extends MetricsInterceptor {

    @Inject
    public TrendsMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
        super(logger, connectivityHelper, metrics);
    }

    @Override
    public String getEndpointName(String endpoint) {
        return "trends";
    }
}
