/*
 * Album deletion failure type that forwards the causing throwable to BaseError.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

class DeleteAlbumError(ex: Throwable) : BaseError(ex)
