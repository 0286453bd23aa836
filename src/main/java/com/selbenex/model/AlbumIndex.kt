/*
 * Keeps, for one look id, a mutable list of album ids that a repository can store and refresh in
 * place.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Updateable

class AlbumIndex private constructor(@SerializedName("look") override val id: String,
                                     @SerializedName("albums") private val albums: MutableList<String>) : RepoElement<String>, Updateable<AlbumIndex> {

    companion object {
        fun newInstance(look: String, albums: MutableList<String>): AlbumIndex = AlbumIndex(look, albums)
    }

    /**
     * Returns the backing list itself, so changes made by a caller alter this index.
     */
    fun albums() = albums

    /**
     * Replaces this index's albums with the other's entries and returns this same instance, so the
     * id is kept.
     */
    override fun update(other: AlbumIndex): AlbumIndex {
        this.albums.clear()
        this.albums.addAll(other.albums)
        return this
    }
}
