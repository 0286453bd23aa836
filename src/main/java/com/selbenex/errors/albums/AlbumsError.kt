/*
 * Open album-list failure type that passes its cause to BaseError and can be subclassed.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

open class AlbumsError(ex: Throwable) : BaseError(ex)
