/*
 * Models a notification parsed from JSON through Gson serialized names, with two enums that
 * classify it. Type turns server event names and push codes into constants, and guesses from a
 * link when a push code is not recognised. Group then puts a Type into an unread-notification
 * bucket with an analytics label. The data properties have private setters, so they are read-only
 * outside this class and are filled only from parsed JSON. Equality and hashing use the same
 * fields, and sorting puts later dates first.
 */
package com.selbenex.model

import com.selbenex.common.extensions.nullOrEmpty
import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable
import java.util.Date

class Notification : RepoElement<String>, Updateable<Notification>, Comparable<Notification> {

    @SerializedName("id")
    override val id: String = ""

    /**
     * Read from the JSON key event, so this constant comes from each entry's serialized name, not
     * from its push code.
     */
    @SerializedName("event")
    var type: Type? = null
        private set
    @SerializedName("created_at")
    var date: Date? = null
        private set
    @SerializedName("look")
    var look: Look? = null
        private set
    @SerializedName("author")
    var author: Author? = null
        private set
    @SerializedName("album")
    var album: Album? = null
        private set
    @SerializedName("text")
    private var localizedText: LocalizedName? = null
    /**
     * This field has no annotation, so Gson reads it under its field name, and equals, hashCode
     * and toString all ignore it.
     */
    val targetPictureUrl: String? = null
    /**
     * This is never null: it is an empty string when no text was parsed or when localize gives
     * null.
     */
    val text: String
        get() {
            return localizedText?.localize() ?: ""
        }

    @SerializedName("fashionista")
    var fashionista: User? = null
        private set

    /**
     * Type of notification.
     */
    enum class Type(internal val pushCode: String, private val analyticsName: String) {

        /**
         * Each constant has a push code, which getType matches, and an analytics name that several
         * constants share. For example, every editorial constant and UNKNOWN report editorial, and
         * the three upload constants report upload.
         */
        @SerializedName("look_saved")
        LOOK_SAVED("look_saved", "look_saved"),

        @SerializedName("look_popularized")
        POPULAR("look_popularized", "look_popularized"),

        @SerializedName("fashionista_followed")
        FASHIONISTA_FOLLOWED("fashionista_followed", "fashionista_followed"),

        @SerializedName("editorial_look")
        EDITORIAL_LOOK("editorial_look", "editorial"),

        @SerializedName("editorial_album")
        EDITORIAL_ALBUM("editorial_album", "editorial"),

        @SerializedName("editorial_fashionista")
        EDITORIAL_FASHIONISTA("editorial_fashionista", "editorial"),

        @SerializedName("editorial_saver")
        EDITORIAL_SAVER("editorial_saver", "editorial"),

        @SerializedName("editorial_text")
        EDITORIAL_TEXT("editorial_text", "editorial"),

        /**
         * UNKNOWN and INTERCOM have no serialized name, and getType never matches their push
         * codes. Such names fall through to inferType, which can yield UNKNOWN but never INTERCOM.
         */
        UNKNOWN("editorial", "editorial"),

        COALESCED("coalesced", "coalesced"),

        UPLOAD_COMPLETED("upload_completed", "upload"),

        UPLOAD_ERRORED("upload_errored", "upload"),

        UPLOAD_IN_PROGRESS("upload_in_progress", "upload"),

        SIGNUP("sign_up", "sign_up"),

        @SerializedName("new_facebook_friend")
        FACEBOOK_FRIEND("new_facebook_friend", "new_facebook_friend"),

        INTERCOM("Intercom", "intercom"),

        @SerializedName("editorial_hashtag")
        EDITORIAL_HASHTAG("editorial_hashtag", "editorial"),

        @SerializedName("album_followed")
        ALBUM_FOLLOWED("album_followed", "album_followed"),

        @SerializedName("look_uploaded")
        LOOK_UPLOADED("look_uploaded", "look_uploaded"),

        @SerializedName("root_saved")
        LOOK_ROOT_SAVED("root_saved", "root_saved"),

        @SerializedName("child_saved")
        LOOK_CHILD_SAVED("child_saved", "child_saved"),

        /**
         * The JSON name session_answer differs from the push code, so feed items and pushes reach
         * this constant through different strings.
         */
        @SerializedName("session_answer")
        SESSION_ANSWERED("style_advice_session_answered", "style_advice_session_answered"),

        @SerializedName("combination_suggested")
        COMBINATION_SUGGESTED("combination_suggested", "combination_suggested"),

        @SerializedName("daily_combination")
        DAILY_COMBINATION("daily_combination", "daily_combination");

        fun pushCode(): String = pushCode

        fun analyticsName(): String = analyticsName

        companion object {

            /**
             * Matches name exactly and case-sensitively against push codes; a null or unmatched
             * name is passed to inferType with the uri. Example: the name upload_errored gives
             * UPLOAD_ERRORED whatever the uri.
             */
            fun getType(name: String?, uri: String): Type {
                return when (name) {
                    LOOK_SAVED.pushCode -> LOOK_SAVED
                    FASHIONISTA_FOLLOWED.pushCode -> FASHIONISTA_FOLLOWED
                    EDITORIAL_LOOK.pushCode -> EDITORIAL_LOOK
                    EDITORIAL_ALBUM.pushCode -> EDITORIAL_ALBUM
                    EDITORIAL_FASHIONISTA.pushCode -> EDITORIAL_FASHIONISTA
                    EDITORIAL_SAVER.pushCode -> EDITORIAL_SAVER
                    EDITORIAL_TEXT.pushCode -> EDITORIAL_TEXT
                    POPULAR.pushCode -> POPULAR
                    EDITORIAL_HASHTAG.pushCode -> EDITORIAL_HASHTAG
                    SIGNUP.pushCode -> SIGNUP
                    UPLOAD_COMPLETED.pushCode -> UPLOAD_COMPLETED
                    UPLOAD_ERRORED.pushCode -> UPLOAD_ERRORED
                    UPLOAD_IN_PROGRESS.pushCode -> UPLOAD_IN_PROGRESS
                    FACEBOOK_FRIEND.pushCode -> FACEBOOK_FRIEND
                    ALBUM_FOLLOWED.pushCode -> ALBUM_FOLLOWED
                    LOOK_UPLOADED.pushCode -> LOOK_UPLOADED
                    LOOK_ROOT_SAVED.pushCode -> LOOK_ROOT_SAVED
                    LOOK_CHILD_SAVED.pushCode -> LOOK_CHILD_SAVED
                    SESSION_ANSWERED.pushCode -> SESSION_ANSWERED
                    COMBINATION_SUGGESTED.pushCode -> COMBINATION_SUGGESTED
                    DAILY_COMBINATION.pushCode -> DAILY_COMBINATION
                    COALESCED.pushCode -> COALESCED
                    else -> inferType(uri)
                }
            }


            /**
             * Tests substring containment rather than a prefix, and returns UNKNOWN whenever
             * uri.nullOrEmpty() is true. Example: a uri under the albums path gives
             * EDITORIAL_ALBUM, an unlisted path on the same host gives EDITORIAL_FASHIONISTA, and
             * another host gives UNKNOWN.
             */
            fun inferType(uri: String?): Type {
                return if (uri.nullOrEmpty()) UNKNOWN else when {
                    uri!!.contains("https://styleapp.example/looks/") -> EDITORIAL_LOOK
                    uri.contains("https://styleapp.example/albums/") -> EDITORIAL_ALBUM
                    uri.contains("https://styleapp.example/hashtags/") -> EDITORIAL_HASHTAG
                    uri.contains("https://styleapp.example/advice/") -> SESSION_ANSWERED
                    uri.contains("https://styleapp.example/combinations/") -> COMBINATION_SUGGESTED
                    // Any other path on the host is a profile, so it is checked last
                    uri.contains("https://styleapp.example/") -> EDITORIAL_FASHIONISTA
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * groupName names the bucket, and analyticsName is the label reported for it.
     */
    enum class Group constructor(val groupName: String, val analyticsName: String) {

        CHILD("child", "unread notifications, child"),
        ALBUM_FOLLOWED("album_followed", "unread notifications, album followed"),
        ROOT("root", "unread notifications, root"),
        FASHIONISTA_FOLLOWED("follow", "unread notifications, follow"),
        EDITORIAL("editorial", "unread notifications, editorial"),
        SESSIONS("sessions", "session_answered"),
        COMBINATIONS("combinations", "combinations"),
        NONE("none", "none");

        companion object {
            /**
             * Every Type not listed here, such as POPULAR, COALESCED or the upload types, lands in
             * NONE.
             */
            fun inferGroup(type: Type, isRoot: Boolean): Group {
                return when (type) {
                    Type.LOOK_ROOT_SAVED -> ROOT
                    Type.LOOK_CHILD_SAVED -> CHILD
                    // LOOK_SAVED itself carries no root or child distinction, so isRoot decides:
                    // true gives ROOT and false gives CHILD.
                    Type.LOOK_SAVED -> if (isRoot) {
                        ROOT
                    } else CHILD
                    Type.FASHIONISTA_FOLLOWED -> FASHIONISTA_FOLLOWED
                    Type.ALBUM_FOLLOWED -> ALBUM_FOLLOWED
                    Type.EDITORIAL_ALBUM, Type.EDITORIAL_FASHIONISTA, Type.EDITORIAL_HASHTAG, Type.EDITORIAL_LOOK, Type.EDITORIAL_SAVER, Type.EDITORIAL_TEXT -> EDITORIAL
                    Type.SESSION_ANSWERED -> SESSIONS
                    Type.COMBINATION_SUGGESTED, Type.DAILY_COMBINATION -> COMBINATIONS
                    else -> NONE
                }
            }
        }
    }

    /**
     * Compares the other date against this one, which reverses date order, so a sorted list starts
     * with the newest notification. Example: if this is dated later than other, the result is
     * negative and this sorts first.
     */
    override fun compareTo(other: Notification): Int {
        return other.date?.compareTo(this.date!!)!!
    }

    /**
     * Compares every parsed field except targetPictureUrl, using the raw localized text object
     * rather than its localized string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (look != other.look) return false
        if (author != other.author) return false
        if (album != other.album) return false
        if (localizedText != other.localizedText) return false
        if (fashionista != other.fashionista) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiply-by-31 scheme, so equal notifications
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (look?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (album?.hashCode() ?: 0)
        result = 31 * result + (localizedText?.hashCode() ?: 0)
        result = 31 * result + (fashionista?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Notification(id=$id, type=$type, date=$date, look=$look, author=$author, album=$album, text=$localizedText, fashionista=$fashionista)"
    }

    override fun update(other: Notification): Notification { return this }

    companion object
}
