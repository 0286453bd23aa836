/*
 * Passes its throwable to BaseError, which derives the status code and message.
 */
package com.selbenex.errors

class ShopsError(ex: Throwable) : BaseError(ex)
