/*
 * Names closet and garment request paths for the metrics that MetricsInterceptor reports.
 * getEndpointName compares four exact paths, then tries the regex patterns from top to bottom and
 * takes the first that matches the whole path. A path that matches nothing is logged and named
 * "unknown".
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import java.util.regex.Pattern
import javax.inject.Inject

class ClosetMetricsInterceptor @Inject constructor(logger: Logger,
		connectivityHelper: ConnectivityHelper,
		metrics: Metrics) : MetricsInterceptor(logger, connectivityHelper, metrics) {

	/**
	 * Compiled once and shared: Pattern is immutable and usable from several threads at once,
	 * while each matcher() call makes a fresh Matcher.
	 */
	companion object {

		/**
		 * Each pattern covers the whole path, and \w+ stands for one id segment.
		 */
		private val USER_GARMENT_MATCHER = Pattern.compile("/user/garments/\\w+$")
		private val BASE_CATEGORY_MATCHER = Pattern.compile("/garments/base/categories/\\w+$")
		private val CATEGORY_MATCHER = Pattern.compile("/garments/categories/\\w+$")
		private val USER_CATEGORY_MATCHER = Pattern.compile("/garments/user/categories/\\w+$")
		private val GARMENT_RELATED_MATCHER = Pattern.compile("/garments/\\w+/related/garments$")
		private val GARMENT_MATCHER = Pattern.compile("/garments/\\w+$")
		private val COMBINATION_MATCHER = Pattern.compile("/combinations/\\w+$")
		/**
		 * The first segment admits dots and dashes besides \w, but never a slash, so exactly one
		 * segment can precede /garments/combinations.
		 */
		private val USER_COMBINATIONS_MATCHER = Pattern.compile("/[\\w.\\-_]+/garments/combinations$")
		private val RELATED_GARMENTS_MATCHER = Pattern.compile("/\\w+/related/garments$")
	}

	override fun getEndpointName(url: String): String = when {
		"/user/garments" == url -> "user.garments"
		"/garments/base" == url -> "garments.base"
		"/garments/categories" == url -> "garments.categories"
		"/garments/combinations" == url -> "garments.combinations"
		// Order decides overlaps. "/user/garments/combinations" fits both this pattern and
		// USER_COMBINATIONS_MATCHER, and it is named "user.garment". Likewise, the literals
		// "/garments/categories" and "/garments/combinations" are caught above, before
		// GARMENT_MATCHER.
		USER_GARMENT_MATCHER.matcher(url).matches() -> "user.garment"
		BASE_CATEGORY_MATCHER.matcher(url).matches() -> "garments.base.category"
		CATEGORY_MATCHER.matcher(url).matches() -> "garments.category"
		USER_CATEGORY_MATCHER.matcher(url).matches() -> "garments.user.category"
		GARMENT_RELATED_MATCHER.matcher(url).matches() -> "garment.related.garments"
		// After the literal garment paths, since "/garments/base" also fits /garments/\w+.
		GARMENT_MATCHER.matcher(url).matches() -> "garment"
		COMBINATION_MATCHER.matcher(url).matches() -> "combination"
		USER_COMBINATIONS_MATCHER.matcher(url).matches() -> "fashionista.combinations"
		RELATED_GARMENTS_MATCHER.matcher(url).matches() -> "related.garments"
		else -> {
			logger.perror("[Closet metrics] unknown '$url' metric received")
			"unknown"
		}
	}
}
