/*
 * Wraps a throwable in BaseError, which derives its status code and message.
 */
package com.selbenex.errors

class ActivityError(ex: Throwable) : BaseError(ex)
