package com.selbenex.errors.albums

// Passes no cause on to AlbumsError, whose cause is required, so construction fails.
class UserAlbumsError protected constructor() : AlbumsError(null!!) {

  companion object {
    private const val END_OF_STREAM = 400
  }
}
