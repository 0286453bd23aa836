/*
 * Maps look-related request paths to metric endpoint names for MetricsInterceptor. It tests
 * full-match regexes and fixed strings in order, returns the first hit, and logs any path that
 * fits none of them.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import java.util.regex.Pattern
import javax.inject.Inject

class LooksMetricsInterceptor @Inject constructor(logger: Logger,
		connectivityHelper: ConnectivityHelper,
		metrics: Metrics) : MetricsInterceptor(logger, connectivityHelper, metrics) {

	companion object {

		/**
		 * This pattern matches any path with a single segment, such as "/abc123". It is therefore
		 * checked last.
		 */
		private val GET_LOOK_MATCHER = Pattern.compile("/\\w+$")
		private val GET_AFFILIATION_MATCHER = Pattern.compile("/\\w+/affiliation/links$")
		private val GET_LOOKS_OF_ALBUM_MATCHER = Pattern.compile("/\\w+/albums$")
		private val TAP_LOOK_MATCHER = Pattern.compile("/\\w+/tap$")
	}

	/**
	 * "/looks" also matches GET_LOOK_MATCHER, so the literal check must stay above it; otherwise
	 * the path would be reported as "look". Two-segment paths such as "/abc/tap" cannot match the
	 * single-segment pattern.
	 */
	override fun getEndpointName(url: String): String = when {
		// For example, "/abc/affiliation/links" gives "look.affiliation.links".
		GET_AFFILIATION_MATCHER.matcher(url).matches() -> {
			"look.affiliation.links"
		}
		GET_LOOKS_OF_ALBUM_MATCHER.matcher(url).matches() -> {
			"look.albums"
		}
		"/looks/latest" == url -> {
			"looks.latest"
		}
		"/looks" == url -> {
			"looks"
		}
		TAP_LOOK_MATCHER.matcher(url).matches() -> {
			"look.tap"
		}
		GET_LOOK_MATCHER.matcher(url).matches() -> {
			"look"
		}
		else -> {
			// Unmatched paths are logged through the inherited logger and counted as "unknown".
			logger.perror("[Look metrics] unknown '$url' metric received")
			"unknown"
		}
	}
}
