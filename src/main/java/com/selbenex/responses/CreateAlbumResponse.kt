/*
 * Lists created albums, each paired with an integer, always reported as network data.
 */
package com.selbenex.responses

import com.selbenex.model.Album
import com.belnero.kor.usecases.components.Response

class CreateAlbumResponse(val albums: List<Pair<Album, Int>>) : Response {
    override val fromNetwork: Boolean get() = true
}
