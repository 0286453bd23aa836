/*
 * Passes its throwable to BaseError, which parses the status code and message.
 */
package com.selbenex.errors.accounting

import com.selbenex.errors.BaseError

class LogoutError(ex: Throwable) : BaseError(ex)
