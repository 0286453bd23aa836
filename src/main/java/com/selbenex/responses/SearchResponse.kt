/*
 * Combines hashtag, album and user results with the search term into one Response that callers
 * read through accessor methods. Hashtag lists are read from HashtagsResponse on every call. The
 * default match id and its hashtag flag are copied once, in init. Album and user lists come
 * directly from the elements of their own responses.
 */
package com.selbenex.responses

import com.selbenex.model.Album
import com.selbenex.model.Hashtag
import com.selbenex.model.User
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.usecases.components.Response

class SearchResponse(private val hashtagsResponse: HashtagsResponse,
                     private val albumsResponse: AlbumsResponse,
                     private val usersResponse: UsersResponse,
                     private val term: String) : Response {

    private val defaultSearch: String?
    private val isDefaultAHashtag: Boolean

    /**
     * These values are captured at construction, so later changes inside hashtagsResponse do not
     * alter defaultResult or isDefaultAHashtag.
     */
    init {
        defaultSearch = getDefaultResponse(hashtagsResponse)
        isDefaultAHashtag = getDefaultIsAHashtag(hashtagsResponse)
    }

    fun isDefaultAHashtag(): Boolean {
        return isDefaultAHashtag
    }

    private fun getDefaultIsAHashtag(hashtagsResponse: HashtagsResponse): Boolean {
        return hashtagsResponse.isHashtag
    }

    private fun getDefaultResponse(hashtagsResponse: HashtagsResponse): String? {
        return hashtagsResponse.matchId()
    }

    /**
     * Returns null unchanged when hashtagsResponse has none, so callers must handle a missing
     * list.
     */
    fun completedHashtags(): List<Hashtag>? {
        return hashtagsResponse.completedHashtags
    }

    fun hashtags(): List<Hashtag>? {
        return hashtagsResponse.suggestions
    }

    fun albums(): List<Album> {
        return albumsResponse.elements
    }

    fun users(): List<User> {
        return usersResponse.elements
    }

    fun term(): String {
        return term
    }

    /**
     * Null whenever matchId returned null at construction.
     */
    fun defaultResult(): String? {
        return defaultSearch
    }

    override val fromNetwork: Boolean
        get() {
            return true
        }
}
