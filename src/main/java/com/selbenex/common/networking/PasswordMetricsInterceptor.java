/*
 * Returns the one metric name "password.reset" for every endpoint it is given.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

public class PasswordMetricsInterceptor extends MetricsInterceptor {
  @Inject
  public PasswordMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // The endpoint is ignored, so no path, null included, is logged or named differently.
    return "password.reset";
  }
}
