/*
 * Wraps one Album as a Response whose fromNetwork is always true.
 */
package com.selbenex.responses.albums

import com.selbenex.model.Album
import com.belnero.kor.usecases.components.Response

class AlbumResponse(val album: Album) : Response {
    override val fromNetwork: Boolean = true
    private val success: Boolean = true
}
