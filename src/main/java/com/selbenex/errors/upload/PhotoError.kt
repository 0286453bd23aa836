/*
 * Error wrapping a photo-related throwable, with a settable string id property.
 */
package com.selbenex.errors.upload

import com.selbenex.errors.BaseError

class PhotoError(ex: Throwable) : BaseError(ex) {
    var id: String = ""
}
