/*
 * Wraps a throwable in BaseError to get a parsed status code and message.
 */
package com.selbenex.errors

class DeleteError(ex: Throwable) : BaseError(ex)
