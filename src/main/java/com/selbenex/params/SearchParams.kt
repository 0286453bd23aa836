/*
 * Carries a search query and three private last-hashtag, album and user strings, each defaulting
 * to empty; @JvmOverloads gives Java callers the shorter constructors.
 */
package com.selbenex.params

class SearchParams @JvmOverloads constructor(val query: String,
                   private val lastHashtag: String = "",
                   private val lastAlbum: String = "",
                   private val lastUser: String = "")
