/*
 * Turns a push payload map into NotificationData, choosing one of four extractors based on which
 * keys the payload holds. Deep links are rewritten by the URL converter that RoutingCore picks for
 * them and classified for analytics by identifyPush. Where a link is routable, RoutingCore also
 * analyzes it into an argument Bundle. Payloads whose real content is a JSON string under "data"
 * are parsed into a map and sent through the default path.
 */
package com.selbenex.push.factories

import android.net.Uri
import android.os.Bundle
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.routing.RoutingCore
import com.selbenex.common.push.models.NotificationData
import com.selbenex.model.Notification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationDataConverter @Inject constructor(private val routingCore: RoutingCore) {
    companion object {
        private val EXTRA_MP_DATA = "mp_message"
        private val EXTRA_DATA = "data"
        private val INTERCOM_PUSH_TYPE_KEY = "intercom_push_type"
        private val INTERCOM_MESSAGE_KEY = "body"
        private val NOTIFICATION_CONTENT_KEY = "alert"
        private val INTERCOM_AUTHOR_KEY = "image_url"
        private val NOTIFICATION_AUTHOR_IMAGE_KEY = "author_image"
        private val NOTIFICATION_AUTHOR_ID = "author"
        private val INTERCOM_AUTHOR_ID_KEY = "author_name"
        val NOTIFICATION_HASH_KEY = "push_hash"
        val SELBENEX_SCHEME = "selbenex"
        val TYPE_PARAM = "type"

        private val INTERCOM_PUSH_TYPE = "push_only"
        private val INTERCOM_NOTIFICATION_TYPE = "notification"
        private val INTERCOM_MESSAGE_PUSH_KEY = "message"
        private val INTERCOM_TITLE_PUSH_KEY = "title"
        private val INTERCOM_DEEPLINK_PUSH_KEY = "uri"

        /**
         * True only for a non-empty URI whose scheme, host and first path segment all lack
         * "selbenex" and whose host is not the app's own (styleapp.example, where the app's
         * converters turn its links); null or Uri.EMPTY gives false.
         */
        fun isExternalUrl(data: Uri?):Boolean {
            // The !! calls throw NullPointerException for a URI with no scheme or host, such as a
            // relative path; identifyPush catches this and reports NONE.
            return data !== null &&
                    !Uri.EMPTY.equals(data) &&
                    !(data.scheme!!.contains(SELBENEX_SCHEME) ||
                            data.host!!.contains(SELBENEX_SCHEME) ||
                            data.host == "styleapp.example" ||
                            (!data.pathSegments.isEmpty() && data.pathSegments.get(0).contains(SELBENEX_SCHEME)))
        }
    }

    fun convert(payload:Map<String, String>) : NotificationData {
        // Order matters here. Any payload with both intercom_push_type and uri goes to the push
        // extractor whatever the type value is. Only after that is type "notification" checked,
        // then a Parse-style payload (data without mp_message). Everything else, Mixpanel
        // included, takes the default path.
        return if (payload.containsKey(INTERCOM_PUSH_TYPE_KEY) && payload.containsKey(INTERCOM_DEEPLINK_PUSH_KEY)) {
            extractIntercomPayloadForPushes(payload)
        } else if (payload.containsKey(INTERCOM_PUSH_TYPE_KEY) && INTERCOM_NOTIFICATION_TYPE == payload[INTERCOM_PUSH_TYPE_KEY]) {
            extractIntercomPayload(payload)
        } else if (!payload.containsKey(EXTRA_MP_DATA) && payload.containsKey(EXTRA_DATA)) {
            extractParsePayload(payload)
        } else {
            extractDefaultPayload(payload)
        }
    }

    internal fun extractDefaultPayload(payload:Map<String, String>) : NotificationData {
        // The converter is chosen from the parsed url and then applied to it. With no url the link
        // stays Uri.EMPTY, which identifyPush classifies as NONE because reading its first path
        // segment throws.
        val deepLink = if (payload.containsKey("url")) routingCore.getUrlConverter(Uri.parse(payload["url"])).convert(Uri.parse(payload["url"])) else Uri.EMPTY
        val analyticsType = identifyPush(deepLink)
        // Only routable links are analyzed: EXTERNAL and NONE links get Bundle.EMPTY, so
        // analyzeRoute never sees an empty or foreign URI on this path.
        val arguments = if (Analytics.PushType.EXTERNAL != analyticsType && Analytics.PushType.NONE != analyticsType) {
            routingCore.analyzeRoute(deepLink).arguments
        } else {
            Bundle.EMPTY
        }

        return NotificationData.Builder()
                .deeplink(deepLink)
                .arguments(arguments)
                .author(payload.get(NOTIFICATION_AUTHOR_ID))
                .content(payload.get(NOTIFICATION_CONTENT_KEY))
                .hash(payload.get(NOTIFICATION_HASH_KEY))
                .type(Notification.Type.getType(payload.get(TYPE_PARAM), deepLink.toString()))
                .analyticsType(analyticsType)
                .source(if (payload.containsKey(EXTRA_MP_DATA)) {  NotificationData.Source.MIXPANEL } else { NotificationData.Source.SNS })
                .silentCommandMode(arguments?.containsKey("chic_command") == true)
                .build()
    }

    internal fun extractIntercomPayloadForPushes(payload:Map<String, String>) : NotificationData {
        val deepLink = if (payload.containsKey(INTERCOM_DEEPLINK_PUSH_KEY)) routingCore.getUrlConverter(Uri.parse(payload[INTERCOM_DEEPLINK_PUSH_KEY])).convert(Uri.parse(payload[INTERCOM_DEEPLINK_PUSH_KEY])) else Uri.EMPTY
        val analyticsType = identifyPush(deepLink)
        // Unlike the default path, the route is analyzed whatever analyticsType turned out to be.
        val deepLinkModel =  routingCore.analyzeRoute(deepLink)

        return NotificationData.Builder()
                .title(payload.get(INTERCOM_TITLE_PUSH_KEY))
                .content(payload.get(INTERCOM_MESSAGE_PUSH_KEY))
                .type(Notification.Type.inferType(deepLink.toString()))
                .deeplink(deepLink)
                .arguments(deepLinkModel.arguments)
                .author("selbenex")
                .silentCommandMode(deepLinkModel.arguments?.containsKey("chic_command") == true)
                .source(NotificationData.Source.INTERCOM)
                .analyticsType(analyticsType)
                .build()
    }

    /**
     * Chat-message pushes carry no deep link, so no route or arguments are set and the analytics
     * type is fixed at NONE; the hash field takes the value found under image_url.
     */
    internal fun extractIntercomPayload(payload:Map<String, String>) = NotificationData.Builder()
            .author(payload.get(INTERCOM_AUTHOR_ID_KEY))
            .content(payload.get(INTERCOM_MESSAGE_KEY))
            .hash(payload.get(INTERCOM_AUTHOR_KEY))
            .type(Notification.Type.INTERCOM)
            .source(NotificationData.Source.INTERCOM)
            .analyticsType(Analytics.PushType.NONE)
            .build()

    internal fun extractParsePayload(payload:Map<String, String>) : NotificationData {
        // After unwrapping, the inner map is read with the default keys (url, alert, author,
        // push_hash, type).
        return extractDefaultPayload(processFromParse(payload))
    }

    // The actual payload arrives as a JSON object under the data key
    internal fun processFromParse(payload:Map<String, String>): Map<String, String> {
        // The anonymous TypeToken subclass keeps the HashMap<String, String> type argument at
        // runtime, which Gson needs to build a typed map.
        return Gson().fromJson(payload.get(EXTRA_DATA), object : TypeToken<HashMap<String, String>>() {}.type)
    }

    /**
     * Maps a deep link to an analytics category. The chic_command scheme is checked first, then
     * external links, then the first path segment. For example, a selbenex host with path
     * /looks/42 gives LOOK. Any exception, such as an empty path list, yields NONE.
     */
    fun identifyPush(data:Uri?):Analytics.PushType {
        try {
            if (data?.scheme.equals("chic_command")) {
                return Analytics.PushType.COMMAND
            } else if (isExternalUrl(data)) {
                return Analytics.PushType.EXTERNAL
            } else when (data?.pathSegments?.get(0) ?: "") {
                "looks" -> {
                    return Analytics.PushType.LOOK
                }
                "albums" -> {
                    return Analytics.PushType.ALBUM
                }
                "hashtags" -> {
                    return Analytics.PushType.HASHTAG
                }
                "discover" -> {
                    return Analytics.PushType.DISCOVER
                }
                "trends" -> {
                    return Analytics.PushType.TREND
                }
                "advice" -> {
                    return Analytics.PushType.ADVICE
                }
                "combinations" -> {
                    return Analytics.PushType.COMBINATION
                }
                else ->
                    if (data != null && data.pathSegments != null && data.pathSegments.size == 1) {
                        return Analytics.PushType.FASHIONISTA
                    } else {
                        return Analytics.PushType.NONE
                    }
            }
        } catch (ex: Exception) {
            return Analytics.PushType.NONE
        }
    }

}
