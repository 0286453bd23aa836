/*
 * Album creation failure type that adds nothing beyond forwarding its cause to BaseError.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

class CreateAlbumError(ex: Throwable) : BaseError(ex)
