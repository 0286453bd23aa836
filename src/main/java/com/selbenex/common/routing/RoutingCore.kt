/*
 * Maps an incoming uri to a fraggle Navigator: chic_command uris go to analyzeSelbenexCommand, and
 * all others are tested against the Route subtypes in a fixed order, with the first match building
 * the navigator. Each Route matches either by a regex searched in the whole uri string or, for
 * Fashionista, by path segment count, and reads its ids from fixed path positions. getUrlConverter
 * separately picks, by scheme and authority, the UrlConverter that turns an app or deeplink uri
 * into a web url.
 */
package com.selbenex.common.routing

import android.net.Uri
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UrlConverter
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.navigation.CombineNavigator
import com.selbenex.common.ui.navigation.CommandNavigator
import com.selbenex.common.ui.navigation.EnsembleEditNavigator
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.ui.navigation.HomeNavigator
import com.selbenex.common.ui.navigation.LookDetailNavigator
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.common.ui.navigation.NotificationsNavigator
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.common.ui.navigation.StyleSessionDetailNavigator
import com.selbenex.common.ui.navigation.StyleSessionsNavigator
import com.selbenex.common.ui.navigation.TipsNavigator
import com.belnero.fraggle.Navigator
import java.util.regex.Pattern
import javax.inject.Inject

class RoutingCore @Inject constructor(private val userPreferences: UserPreferences,
                                      private val logger: Logger, private val analytics: Analytics) {

    companion object {


    }

    fun analyzeRoute(route: Uri): Navigator {
        val navigator: Navigator
        navigator = if (route.scheme != "chic_command") {
            analyzeSelbenexRoutes(route).navigator(route)
        } else {
            analyzeSelbenexCommand(route)
        }
        return navigator
    }

    /**
     * A command uri with any path segments opens the home screen; otherwise the authority names
     * the command, and !! throws NullPointerException if the uri has none.
     */
    internal fun analyzeSelbenexCommand(route: Uri): Navigator {
        return if (route.pathSegments.size != 0) HomeNavigator() else CommandNavigator(route.authority!!)
    }

    internal fun analyzeSelbenexRoutes(route: Uri): Route {
        return when {
            (Route.Popular.matches(route)) -> Route.Popular
            (Route.Following.matches(route)) -> Route.Following
            (Route.Notifications.matches(route)) -> Route.Notifications
            (Route.StyleSessions.matches(route)) -> Route.StyleSessions
            (Route.Look.matches(route)) -> Route.Look
            (Route.Album.matches(route)) -> Route.Album
            (Route.Hashtag.matches(route)) -> Route.Hashtag
            (Route.StyleSession.matches(route)) -> Route.StyleSession
            (Route.Slider.matches(route)) -> Route.Slider
            (Route.SliderClassic.matches(route)) -> Route.SliderClassic
            (Route.Trend.matches(route)) -> Route.Trend
            (Route.Tips.matches(route)) -> {
                // The event is logged while matching, once for each analyzeSelbenexRoutes call
                // that resolves to Tips.
                analytics.logTipsVisitedFromPush()
                Route.Tips
            }
            (Route.Fashionista(userPreferences).matches(route)) -> Route.Fashionista(userPreferences)
            (Route.Combinations.matches(route)) -> Route.Combinations
            else -> {
                logger.perror("[RoutingCore] error processing url:$route")
                Route.Home
            }
        }
    }

    /**
     * Obtains an url converter to convert url from deeplinks
     */
    fun getUrlConverter(data: Uri): UrlConverter {
        // Checked in order, so a selbenex scheme wins over a deeplink.me authority. Uri.EMPTY and
        // anything unrecognised use DefaultConverter.
        when {
            Uri.EMPTY == data -> return DefaultConverter()
            data.scheme == "selbenex" -> return SelbenexConverter()
            data.authority == "deeplink.me" -> return DeeplinkConverter()
            // Both scheme and authority must match; an android-app uri for another package falls
            // through to DefaultConverter.
            data.scheme == "android-app" && data.authority == "com.selbenex" -> return AndroidAppConverter()
            else -> return DefaultConverter()
        }
    }

    abstract class Route internal constructor(url: String) {

        private val pattern: Pattern = Pattern.compile(url)

        open fun matches(uri: Uri): Boolean {
            val matcher = pattern.matcher(uri.toString())
            return matcher.find()
        }

        abstract fun navigator(uri: Uri): Navigator

        /**
         * The empty pattern would match any uri, but analyzeSelbenexRoutes never tests Home and
         * only returns it as the fallback.
         */
        internal object Home : Route("") {
            override fun navigator(uri: Uri): Navigator {
                return HomeNavigator()
            }
        }

        internal object Popular : Route("\\/popular$") {
            override fun navigator(uri: Uri): Navigator {
                return HomeNavigator()
            }
        }

        internal object Following : Route("\\/latest$") {
            override fun navigator(uri: Uri): Navigator {
                return HomeNavigator()
            }
        }

        internal object Notifications : Route("\\/notifications$") {
            override fun navigator(uri: Uri): Navigator {
                return NotificationsNavigator()
            }

        }

        internal object StyleSessions : Route("\\/advice$") {

            override fun navigator(uri: Uri): Navigator {
                return StyleSessionsNavigator()
            }
        }

        /**
         * \w admits only letters, digits and underscore, so /looks/a-1 does not match. For
         * /looks/a1 the segments are [looks, a1], and segment 1 is the look id.
         */
        internal object Look : Route("\\/looks\\/\\w+$") {
            override fun navigator(uri: Uri): Navigator {
                return LookDetailNavigator(uri.pathSegments[1], "", Analytics.Drivers.PUSH, 0)
            }
        }

        internal object Album : Route("\\/albums\\/\\w+$") {
            override fun navigator(uri: Uri): Navigator {
                return LooksNavigator(uri.pathSegments[1], "", "", "Push notification", Analytics.Drivers.PUSH, false, 0L)
            }
        }

        internal object Hashtag : Route("\\/hashtags\\/\\w+$") {
            override fun navigator(uri: Uri): Navigator {
                return HashtagsNavigator(uri.pathSegments[1], "", true, Analytics.Drivers.PUSH)
            }
        }

        internal object StyleSession : Route("\\/advice\\/\\w+$") {
            override fun navigator(uri: Uri): Navigator {
                return StyleSessionDetailNavigator(uri.pathSegments[1], "")
            }
        }

        internal object Slider : Route("\\/discover\\?") {
            override fun navigator(uri: Uri): Navigator {
                return CombineNavigator()
            }
        }

        internal object SliderClassic : Route("\\/search\\?") {
            override fun navigator(uri: Uri): Navigator {
                // A hashtag query parameter opens that hashtag's screen with its value; without
                // one, the uri opens CombineNavigator as Slider does.
                return if (uri.queryParameterNames.contains("hashtag")) HashtagsNavigator(uri.getQueryParameter("hashtag")!!, "", true, Analytics.Drivers.PUSH) else CombineNavigator()
            }
        }

        internal object Trend : Route("\\/trends\\/\\w+$") {
            override fun navigator(uri: Uri): Navigator {
                return HashtagsNavigator(uri.pathSegments[1], "", true, Analytics.Drivers.PUSH)
            }
        }

        internal object Tips : Route("\\/tips$") {
            override fun navigator(uri: Uri): Navigator {
                return TipsNavigator()
            }

        }

        /**
         * Matches on path segment count alone, accepting exactly one segment. That segment is the
         * profile id, and isCurrentUser decides the flag passed to ProfileNavigator.
         */
        internal class Fashionista(private val userPreferences: UserPreferences) : Route("\\w+$") {

            override fun matches(uri: Uri): Boolean {
                return uri.pathSegments.size == 1
            }

            override fun navigator(uri: Uri): Navigator {
                return ProfileNavigator(uri.pathSegments[0], userPreferences.isCurrentUser(uri.pathSegments[0]))
            }
        }

        /**
         * Segment 1 is the combination id passed to EnsembleEditNavigator.openEnsemble, so
         * /combinations/c7 opens c7.
         */
        object Combinations : Route("\\/combinations\\/\\w+$") {
            override fun navigator(uri: Uri): Navigator {
                return EnsembleEditNavigator.openEnsemble(uri.pathSegments[1], "", Analytics.Drivers.PUSH)
            }

        }
    }
}
