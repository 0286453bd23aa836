/*
 * Maps three notification paths to fixed metric names by exact comparison; any other path is
 * logged and named "unknown".
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import javax.inject.Inject;

public class NotificationMetricsInterceptor extends MetricsInterceptor {
  @Inject
  public NotificationMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // Each branch returns, so the order of the three checks does not change the result.
    if ("/notifications/read".equals(endpoint)) {
      return "notifications.read";
    }

    if ("/notifications".equals(endpoint)) {
      return "notifications";
    }

    if ("/notifications/editorial/latest".equals(endpoint)) {
      return "notifications.editorial.latest";
    }

    // A null endpoint also lands here, appearing as "null" in the message.
    getLogger().perror("[Notification metrics] unknown '" + endpoint + "' metric received");
    return "unknown";
  }
}
