package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

/**
 * Carries a single avatar string; its fromNetwork getter always returns true.
 */
class UploadAvatarResponse(val avatar: String) : Response {
    override val fromNetwork: Boolean
        get() {
            return true
        }
}
