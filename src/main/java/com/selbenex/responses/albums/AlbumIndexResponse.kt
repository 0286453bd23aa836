/*
 * Wraps an AlbumIndex as a Response, returned by albumIndex(), with fromNetwork taken from the
 * constructor flag.
 */
package com.selbenex.responses.albums

import com.selbenex.model.AlbumIndex
import com.belnero.kor.usecases.components.Response

class AlbumIndexResponse(private val albumIndex: AlbumIndex, private val isFromNetwork: Boolean): Response {
    fun albumIndex(): AlbumIndex {
        return albumIndex
    }

    override val fromNetwork: Boolean
        get() = isFromNetwork
}
