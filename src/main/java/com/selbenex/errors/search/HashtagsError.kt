/*
 * Hashtag list failure type that forwards its causing throwable to BaseError.
 */
package com.selbenex.errors.search

import com.selbenex.errors.BaseError

class HashtagsError(ex: Throwable) : BaseError(ex)
