/*
 * Carries an album id and its new name, with the network and success flags fixed true.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class EditAlbumResponse(val albumId: String, val name: String) : Response {
    override val fromNetwork = true
    private val success = true
}
