/*
 * Maps discovery and hashtag endpoint paths to metric names, first by exact string and then by the
 * two hashtag patterns; a path that fits none is logged and named "unknown".
 */
package com.selbenex.common.networking;

import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.data.utils.MetricsInterceptor;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class DiscoverMetricsInterceptor extends MetricsInterceptor {
  /**
   * matches() needs the whole path to fit and \w+ allows one segment of letters, digits or
   * underscores, so "/hashtags/summer/looks" matches but "/hashtags/new-york/looks" does not.
   */
  static final Pattern GET_HASHTAGS_LOOKS_MATCHER = Pattern.compile("\\/hashtags\\/\\w+\\/looks$");
  static final Pattern GET_HASHTAGS_RELATED_MATCHER = Pattern.compile("\\/hashtags\\/\\w+\\/related");

  @Inject
  public DiscoverMetricsInterceptor(Logger logger, ConnectivityHelper connectivityHelper, Metrics metrics) {
    super(logger, connectivityHelper, metrics);
  }

  @Override
  public String getEndpointName(String endpoint) {
    // A null endpoint passes both literal checks and then reaches Pattern.matcher, which throws
    // NullPointerException.
    if ("/discover".equals(endpoint)) {
      return "discover";
    }

    else if ("/search".equals(endpoint)) {
      return "search";
    }

    else if (GET_HASHTAGS_LOOKS_MATCHER.matcher(endpoint).matches()) {
      return "hashtags.hashtag.looks";
    }


    else if (GET_HASHTAGS_RELATED_MATCHER.matcher(endpoint).matches()) {
      return "hashtags.hashtag.related";
    }

    else if ("/hashtags".equals(endpoint)) {
      return "hashtags";
    }

    else if ("/hashtags/search".equals(endpoint)) {
      return "hastags.search";
    }

    else if ("/hashtags/suggestions".equals(endpoint)) {
      return "hastags.suggestions";
    }

    else if ("/albums/search".equals(endpoint)) {
      return "albums.search";
    }

    // The endpoint is placed in the log text so unmatched paths can be found.
    getLogger().perror("[Discover metrics] unknown '" + endpoint + "' metric received");
    return "unknown";
  }
}
