/*
 * Wraps a throwable in BaseError, which sets the status code and message.
 */
package com.selbenex.errors.accounting

import com.selbenex.errors.BaseError

class RecoverError(ex: Throwable) : BaseError(ex) {

    companion object {
        private const val EMAIL_NOT_FOUND_ERROR = 404
    }
}
