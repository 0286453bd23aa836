/*
 * Error wrapping a follow failure, exposing the user id and its follow status.
 */
package com.selbenex.errors.users

import com.selbenex.errors.BaseError

class FollowError(ex: Throwable, val userId: String, val currentStatus: Boolean) : BaseError(ex)
