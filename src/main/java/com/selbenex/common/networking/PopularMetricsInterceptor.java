/*
 * Returns the fixed metric name "popular" for every endpoint it is given.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

public class PopularMetricsInterceptor extends MetricsInterceptor {
  @Inject
  public PopularMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // The endpoint argument goes unused, so any path or null yields "popular" without a log entry.
    return "popular";
  }
}
