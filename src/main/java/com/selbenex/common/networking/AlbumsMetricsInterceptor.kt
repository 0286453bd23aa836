/*
 * Maps each album-related request path to a dotted metric name for the inherited
 * MetricsInterceptor to report. getEndpointName tries the exact paths first and then the
 * precompiled patterns, in a fixed order where the first match wins. A path that nothing fits is
 * logged and named "unknown".
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import java.util.regex.Pattern
import javax.inject.Inject

class AlbumsMetricsInterceptor @Inject constructor(logger: Logger,
		connectivityHelper: ConnectivityHelper,
		metrics: Metrics) : MetricsInterceptor(logger, connectivityHelper, metrics) {

	/**
	 * Pattern objects are immutable and may be used by several threads at once; each call builds
	 * its own Matcher through matcher(), so concurrent requests don't share matcher state.
	 */
	companion object {

		/**
		 * Each pattern covers the whole path, and \w+ stands for one id segment.
		 */
		private val ALBUM_MATCHER = Pattern.compile("/albums/\\w+$")
		private val ALBUM_EDIT_MATCHER = Pattern.compile("/albums/\\w+/edit$")
		private val ALBUM_FOLLOWS_MATCHER = Pattern.compile("/albums/\\w+/follows$")
		private val ALBUM_FOLLOWERS_MATCHER = Pattern.compile("/albums/\\w+/followers$")
		private val ALBUM_LOOKS_MATCHER = Pattern.compile("/albums/\\w+/looks$")
		private val ALBUM_COMBINATIONS_MATCHER = Pattern.compile("/albums/\\w+/combinations$")
		private val ALBUM_RELATED_ALBUMS_MATCHER = Pattern.compile("/albums/\\w+/related/albums$")
		private val ALBUM_SUGGESTIONS_MATCHER = Pattern.compile("/albums/\\w+/suggestions$")
		/**
		 * Unlike \w+, this class also admits dots and dashes, so a segment such as a.b-c matches
		 * here but not in the \w+ patterns; a slash never matches.
		 */
		private val ALBUMS_FOLLOWED_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+/albums_followed$")
		private val LOOK_RELATED_ALBUMS_MATCHER = Pattern.compile("/\\w+/related/albums$")
		private val LOOK_RELATED_LOOKS_MATCHER = Pattern.compile("/\\w+/related/looks$")
		private val FASHIONISTA_LOOKS_MATCHER = Pattern.compile("/[\\w.\\-_]+/looks$")
	}

	/**
	 * matches() must cover the whole string, so a trailing slash or a query string sends a path to
	 * "unknown". Order settles overlaps: "/albums/looks" fits both ALBUM_MATCHER and
	 * FASHIONISTA_LOOKS_MATCHER, and it is named "album".
	 */
	override fun getEndpointName(url: String): String = when {
		"/albums" == url -> "albums"
		"/albums/featured" == url -> "albums.featured"
		"/albums/latest" == url -> "albums.latest"
		ALBUM_EDIT_MATCHER.matcher(url).matches() -> "album.edit"
		ALBUM_FOLLOWS_MATCHER.matcher(url).matches() -> "album.follows"
		ALBUM_FOLLOWERS_MATCHER.matcher(url).matches() -> "album.followers"
		ALBUM_LOOKS_MATCHER.matcher(url).matches() -> "album.looks"
		ALBUM_COMBINATIONS_MATCHER.matcher(url).matches() -> "album.combinations"
		ALBUM_RELATED_ALBUMS_MATCHER.matcher(url).matches() -> "album.related.albums"
		ALBUM_SUGGESTIONS_MATCHER.matcher(url).matches() -> "album.suggestions"
		// After the literal album paths, since "/albums/featured" also fits /albums/\w+.
		ALBUM_MATCHER.matcher(url).matches() -> "album"
		ALBUMS_FOLLOWED_MATCHER.matcher(url).matches() -> "fashionista.albums_followed"
		// After the album patterns, since "/albums/x/looks" is tried there first.
		LOOK_RELATED_ALBUMS_MATCHER.matcher(url).matches() -> "look.related.albums"
		LOOK_RELATED_LOOKS_MATCHER.matcher(url).matches() -> "look.related.looks"
		FASHIONISTA_LOOKS_MATCHER.matcher(url).matches() -> "fashionista.looks"
		else -> {
			logger.perror("[Albums metrics] unknown '$url' metric received")
			"unknown"
		}
	}
}
