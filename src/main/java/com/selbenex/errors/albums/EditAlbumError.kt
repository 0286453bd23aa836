/*
 * Album edit failure type that forwards its cause to BaseError and holds two private status
 * constants.
 */
package com.selbenex.errors.albums

import com.selbenex.errors.BaseError

class EditAlbumError(ex: Throwable) : BaseError(ex) {

  companion object {
    private const val ALBUM_NOT_FOUND = 404
    private const val NOT_FASHIONISTA_ALBUM = 401
  }

}
