package com.selbenex.errors.users

import com.selbenex.errors.BaseError

/**
 * key and value are the preference whose edit failed.
 */
class EditError(ex: Throwable, val key: String, val value: String) : BaseError(ex)
