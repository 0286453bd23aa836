/*
 * Error type that wraps a throwable and adds no state of its own.
 */
package com.selbenex.errors.users

import com.selbenex.errors.BaseError

class UsersError(ex : Throwable) : BaseError(ex)
