/*
 * Passes its throwable to BaseError, which sets the status code and message.
 */
package com.selbenex.errors.accounting

import com.selbenex.errors.BaseError

class CheckReferralError(ex: Throwable) : BaseError(ex) {
    companion object {
        private const val USER_DOES_NOT_EXIST = 404
    }
}
