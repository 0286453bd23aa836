/*
 * Wraps a throwable in BaseError, which derives the status code and message.
 */
package com.selbenex.errors.accounting

import com.selbenex.errors.BaseError

class InitializeUserDataError(ex: Throwable) : BaseError(ex)
