/*
 * Keeps a user's albums, with the owner as id, and adds, replaces or removes albums by id.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement

class UserAlbums(@SerializedName("owner") private val owner: String,
                 @SerializedName("albums") override val elements: MutableList<Album>)
    : Stream<Album>, RepoElement<String> {

    override fun empty(): Boolean = super<Stream>.empty()

    override val id: String
        get() = owner


    /**
     * A new album is appended and the list is re-sorted by upper-cased name, so beta and Alpha
     * plus gamma gives Alpha, beta, gamma. An equal album replaces the stored one in place, with
     * no re-sort.
     */
    fun addAlbum(album: Album) {
        if (!elements.contains(album)) {
            elements.add(album)
            if (elements.size > 1) {
                elements.sortBy({ it.name.toUpperCase() })
            }
        } else {
            elements[elements.indexOf(album)] = album
        }
    }

    fun remove(albumId: String) {
        elements.removeAll { albumId==it.id }
    }
}
