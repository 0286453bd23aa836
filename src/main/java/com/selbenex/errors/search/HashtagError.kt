/*
 * Single hashtag failure type that hands its cause to BaseError.
 */
package com.selbenex.errors.search

import com.selbenex.errors.BaseError

class HashtagError(ex: Throwable) : BaseError(ex)
