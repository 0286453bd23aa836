/*
 * Wraps a throwable in BaseError, which sets the status code and message.
 */
package com.selbenex.errors

class BasicError(ex: Throwable) : BaseError(ex)
