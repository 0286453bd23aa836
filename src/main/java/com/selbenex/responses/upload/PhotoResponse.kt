/*
 * Holds a photo URL; proceed and id start as false and empty, and callers may change them after
 * construction.
 */
package com.selbenex.responses.upload

import com.belnero.kor.usecases.components.Response

class PhotoResponse(val url: String) : Response {
    var proceed: Boolean = false
    var id: String = ""
    private val success: Boolean = true
    override val fromNetwork: Boolean
        get() = true
}
