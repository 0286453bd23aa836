/*
 * Error wrapping a throwable with a private user id and a status flag.
 */
package com.selbenex.errors.users

import com.selbenex.errors.BaseError

class FollowUploadsError(ex : Throwable, private val userId : String, private val status: Boolean) : BaseError(ex)
