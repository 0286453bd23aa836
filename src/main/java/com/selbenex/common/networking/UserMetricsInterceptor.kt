/*
 * Maps a request URL to a dotted metrics name for user and fashionista endpoints, for use by the
 * MetricsInterceptor base class. getEndpointName tests the compiled patterns and fixed strings in
 * order and returns the first hit. When nothing applies, it logs the URL and returns "unknown".
 */
package com.selbenex.common.networking

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.data.utils.MetricsInterceptor
import java.util.regex.Pattern
import javax.inject.Inject

class UserMetricsInterceptor @Inject constructor(logger: Logger, connectivityHelper: ConnectivityHelper,
                                                 metrics: Metrics)
    : MetricsInterceptor(logger, connectivityHelper, metrics) {

    companion object {
        /**
         * Each [\w.\-_]+ stands for one path segment of letters, digits, underscore, dot or hyphen
         * and never a slash, so every pattern fixes how many segments it accepts.
         */
        private val GET_FASHIONISTA_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+$")
        private val EDIT_AVATAR_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+/avatar$")
        private val GET_ALBUMS_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+/albums$")
        private val GET_FOLLOWERS_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+/followers$")
        private val GET_FOLLOWINGS_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+/followings$")
        /**
         * Accepts only two segments, as in "/ann/follows", including "/fashionistas/follows".
         */
        private val FOLLOW_MATCHER = Pattern.compile("/[\\w.\\-_]+/follows$")
        private val EDIT_NOTIFICATIONS_MATCHER = Pattern.compile("/fashionistas/[\\w.\\-_]+/post_notifications$")
        private val GET_RELATED_ALBUMS = Pattern.compile("/fashionistas/[\\w.\\-_]+/related/albums$")
        private val POST_NOTIFICATIONS_MATCHER = Pattern.compile("/[\\w.\\-_]+/post_notifications$")
        private val COMBINATIONS_MATCHER = Pattern.compile("/[\\w.\\-_]+/garments/combinations$")
    }


    override fun getEndpointName(url: String): String {
        return when {
            EDIT_AVATAR_MATCHER.matcher(url).matches() -> "fashionista.fashionista.avatar"
            GET_ALBUMS_MATCHER.matcher(url).matches() -> "fashionistas.fashionista.albums"
            GET_FOLLOWERS_MATCHER.matcher(url).matches() -> "fashionistas.fashionista.followers"
            GET_FOLLOWINGS_MATCHER.matcher(url).matches() -> "fashionistas.fashionista.followings"
            FOLLOW_MATCHER.matcher(url).matches() -> "fashionista.follows"
            EDIT_NOTIFICATIONS_MATCHER.matcher(url).matches() -> "fashionistas.fashionista.post_notifications"
            GET_RELATED_ALBUMS.matcher(url).matches() -> "fashionistas.fashionista.related.albums"
            "/users" == url -> "users"
            "/contacts" == url -> "contacts"
            "/user/phone_numbers" == url -> "user.phone_numbers"
            "/fashionistas/recommended" == url -> "fashionistas.recommended"
            // This check must stay after the "/fashionistas/recommended" check, which this pattern
            // would also match. A full match is required, so "/fashionistas/ann/albums" cannot
            // land here.
            GET_FASHIONISTA_MATCHER.matcher(url).matches() -> "fashionistas.fashionista"
            // Covers the two-segment form such as "/ann/post_notifications"; the three-segment
            // /fashionistas form is already taken by EDIT_NOTIFICATIONS_MATCHER.
            POST_NOTIFICATIONS_MATCHER.matcher(url).matches() -> "fashionista.post_notifications"
            COMBINATIONS_MATCHER.matcher(url).matches() -> "fashionista.combinations"
            "/fashionistas" == url -> "fashionistas"
            else -> {
                // logger is inherited from the base class; the return exits getEndpointName
                // directly with "unknown".
                logger.perror("[User metrics] unknown '$url' metric received")
                return "unknown"
            }
        }
    }
}
