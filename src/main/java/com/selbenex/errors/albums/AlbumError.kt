/*
 * Album-level failure type that hands the causing throwable straight to BaseError.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

class AlbumError(ex: Throwable) : BaseError(ex)
