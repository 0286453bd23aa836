/*
 * Maps calendar request paths to metric endpoint names by overriding the getEndpointName hook of
 * MetricsInterceptor, which takes the logger, connectivity helper and metrics through its
 * constructor.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import javax.inject.Inject

class CalendarMetricsInterceptor @Inject constructor(logger: Logger,
		connectivityHelper: ConnectivityHelper,
		metrics: Metrics) : MetricsInterceptor(logger, connectivityHelper, metrics) {

	companion object {

		/**
		 * Regex.matches needs the whole path to fit, so "/calendar/12/34" gives "get.calendar",
		 * while "/calendar/12/34/x" and "/calendar/ab/34" give "unknown".
		 */
		private val GET_CALENDAR_MATCHER = "/calendar/\\d+/\\d+$".toRegex()
	}

	override fun getEndpointName(url: String): String = when {
		// Paths that do not match fall through to "unknown" without anything being logged.
		GET_CALENDAR_MATCHER.matches(url) -> { "get.calendar" }
		else -> { "unknown" }
	}
}
