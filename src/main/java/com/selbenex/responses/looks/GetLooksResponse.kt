/*
 * Wraps looks as a LooksResponse always marked not from network, tagged with a Type, with an
 * Author and Album derived from owner.
 */
package com.selbenex.responses.looks

import com.selbenex.model.Album
import com.selbenex.model.Author
import com.selbenex.model.Look
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableAuthor

class GetLooksResponse(looks: List<Look>,
                       private val type: Type,
                       owner: String) : LooksResponse(looks, false) {

    private val author: Author
    private val album: Album

    enum class Type {
        USER,
        RELATED,
        OTHER
    }

    init {
        this.author = MutableAuthor().withUsername(owner).build()
        // The author must be built first, since the album is given that author.
        this.album = MutableAlbum().setAuthor(this.author).build()
    }
}
