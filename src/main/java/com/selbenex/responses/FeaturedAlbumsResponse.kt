/*
 * Extends AlbumsResponse with a Mode and a clear flag, passing fromNetwork up to the parent.
 * hasToClear() reports the flag, which is false unless set.
 */
package com.selbenex.responses

import com.selbenex.model.Album
import com.selbenex.responses.albums.AlbumsResponse

class FeaturedAlbumsResponse(private val mode: InspirationResponse.Mode,
                                  albums: List<Album>,
                                  private val clear: Boolean = false,
                                  fromNetwork: Boolean) :
        AlbumsResponse(albums, fromNetwork) {

    fun hasToClear() = clear
}
