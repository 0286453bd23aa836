/*
 * Single-look fetch failure type that forwards its cause to BaseError and has an empty companion
 * object.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class GetLookError(ex: Throwable) : BaseError(ex) {
    companion object {
    }
}
