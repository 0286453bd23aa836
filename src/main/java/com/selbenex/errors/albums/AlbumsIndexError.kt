/*
 * Albums index failure type whose constructor forwards its throwable to BaseError.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

class AlbumsIndexError(ex: Throwable): BaseError(ex)
