/*
 * Returns the single metric name "health" for every endpoint it is given.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

public class HealthMetricsInterceptor extends MetricsInterceptor {
  @Inject
  public HealthMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // The endpoint is not read, so null or unexpected paths still yield "health" and nothing is
    // logged.
    return "health";
  }
}
