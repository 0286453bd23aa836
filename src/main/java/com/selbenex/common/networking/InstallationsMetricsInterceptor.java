/*
 * Names installation endpoints: the bare collection path gets one metric name and every other path
 * gets the per-installation name.
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class InstallationsMetricsInterceptor extends MetricsInterceptor {
  static final Pattern LINKED_INSTALLATIONS_MATCHER = Pattern.compile("\\/installations\\/\\w+$");

  @Inject
  public InstallationsMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // Only an exact "/installations" is the collection; "/installations/abc123", any other path
    // and null all return "installations.installation" with nothing logged.
    if ("/installations".equals(endpoint)) {
      return "installations";
    }

    return "installations.installation";
  }
}
