/*
 * Wraps a crop failure in a BaseError and maps the exception's type to a negative statusCode.
 */
package com.selbenex.errors.upload

import com.selbenex.errors.BaseError
import java.io.IOException

class CropError(ex : Throwable) : BaseError(ex) {
    init {
        // A throwable that matches no branch keeps whatever statusCode BaseError assigned.
        when(ex) {
            is IllegalStateException ->
                statusCode = -2
            is IllegalArgumentException ->
                statusCode = -3
            is IOException ->
                statusCode = -4
        }
    }

    companion object
}
