/*
 * Maps endpoint paths for connect calls to metric names: the two provider paths have fixed names,
 * and any other path is logged and named "unknown".
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

public class ConnectMetricsInterceptor extends MetricsInterceptor {
  @Inject
  public ConnectMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // Comparison is exact, so "/connect/google/" returns "unknown", and a null endpoint reaches
    // the log line printed as "null".
    if ("/connect/facebook".equals(endpoint)) {
      return "connect.facebook";
    }

    else if ("/connect/google".equals(endpoint)) {
      return "connect.google";
    }

    getLogger().perror("[Connect metrics] unknown '" + endpoint + "' metric received");
    return "unknown";
  }
}
