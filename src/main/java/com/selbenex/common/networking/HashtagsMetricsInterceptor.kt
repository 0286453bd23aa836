/*
 * Turns hashtag, search and related-garment request paths into metric endpoint names for
 * MetricsInterceptor. It checks fixed strings and full-match regexes in a fixed order, returns the
 * first name that matches, and logs any path that matches none.
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import java.util.regex.Pattern
import javax.inject.Inject

class HashtagsMetricsInterceptor @Inject constructor(logger: Logger,
		connectivityHelper: ConnectivityHelper,
		metrics: Metrics) : MetricsInterceptor(logger, connectivityHelper, metrics) {

	companion object {

		/**
		 * Each \w+ matches a single path segment without slashes, so "/hashtags/summer" matches
		 * this pattern but "/hashtags/summer/looks" does not.
		 */
		private val GET_HASHTAGS_MATCHER = Pattern.compile("\\/hashtags\\/\\w+$")
		private val GET_HASHTAGS_LOOKS_MATCHER = Pattern.compile("\\/hashtags\\/\\w+\\/looks$")
		private val GET_GARMENT_RELATED_HASHTAGS_MATCHER = Pattern.compile("\\/\\w+\\/related\\/garments\\/hashtags$")
	}

	/**
	 * The order of the checks matters. "/hashtags/recommended" would also match
	 * GET_HASHTAGS_MATCHER, so the literal comparison has to come before it or the path would be
	 * reported as "hashtags.hashtag".
	 */
	override fun getEndpointName(url: String): String = when {
		// For example, "/abc/related/garments/hashtags" gives "related.garment.hashtags".
		GET_GARMENT_RELATED_HASHTAGS_MATCHER.matcher(url).matches() -> {
			"related.garment.hashtags"
		}
		GET_HASHTAGS_LOOKS_MATCHER.matcher(url).matches() -> {
			"hashtags.hashtag.looks"
		}
		"/hashtags/recommended" == url -> {
			"hashtags.recommended"
		}
		GET_HASHTAGS_MATCHER.matcher(url).matches() -> {
			"hashtags.hashtag"
		}
		"/hashtags" == url -> {
			"hashtags"
		}
		"/search" == url -> {
			"search"
		}
		else -> {
			// The logger comes from MetricsInterceptor. Every unrecognised path is reported once
			// per call before "unknown" is returned.
			logger.perror("[Hashtags metrics] unknown '$url' metric received")
			"unknown"
		}
	}
}
