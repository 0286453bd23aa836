/*
 * Inspiration feed failure that forwards its cause to BaseError, keeps the mode private and
 * exposes lastHash to callers.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError
import com.selbenex.responses.InspirationResponse

class InspirationError(
    e: Throwable,
    private val mode: InspirationResponse.Mode,
    val lastHash: String
) : BaseError(e) {

    companion object {
        private const val END_OF_STREAM = 400
    }
}
