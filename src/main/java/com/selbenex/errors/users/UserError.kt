/*
 * Error wrapping a throwable with a private user id and an empty companion.
 */
package com.selbenex.errors.users

import com.selbenex.errors.BaseError

class UserError(ex : Throwable, private val userId : String) : BaseError(ex) {
    companion object
}
