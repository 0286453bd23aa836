/*
 * An AlbumsResponse that also carries an owner string.
 */
package com.selbenex.responses.albums

import com.selbenex.model.Album
import com.selbenex.model.UserAlbums

class UserAlbumsResponse(
    albums: List<Album>,
    val owner: String,
    fromNetwork: Boolean
) : AlbumsResponse(albums, fromNetwork) {
    /**
     * Unpacks a UserAlbums into its elements list and delegates to the primary constructor.
     */
    constructor(
        userAlbums: UserAlbums,
        owner: String,
        fromNetwork: Boolean
    ) : this(userAlbums.elements, owner, fromNetwork)
}
