/*
 * Passes the throwable to BaseError, which parses its status code and message.
 */
package com.selbenex.errors

class CheckVersionError(ex: Throwable) : BaseError(ex)
