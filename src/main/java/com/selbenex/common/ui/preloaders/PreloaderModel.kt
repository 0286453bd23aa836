/*
 * Holds one image to preload: its URL, its target size in pixels and a Type that tells a model
 * provider which request to build. The constructor is private, so models are built only through
 * the companion factories, and each factory fixes the Type. The album-cover factories also have
 * size-only overloads, which delegate with an empty URL.
 */
package com.selbenex.common.ui.preloaders

class PreloaderModel private constructor(internal val url: String, private val size: IntArray, private val type: PreloaderModel.Type) {

  fun url(): String {
    return url
  }

  /**
   * Returns the same array that was passed at construction, so any change a caller makes to it
   * shows up in this model.
   */
  fun size(): IntArray {
    return size
  }

  fun type(): Type {
    return type
  }

  enum class Type {
    LOOK,
    AVATAR,
    ALBUM_COVER_1,
    ALBUM_COVER_2,
    ALBUM_COVER_3
  }

  companion object {

    fun createNewLookCover(url: String, size: IntArray): PreloaderModel {
      return PreloaderModel(url, size, Type.LOOK)
    }

    fun createNewAvatar(url: String, size: IntArray): PreloaderModel {
      return PreloaderModel(url, size, Type.AVATAR)
    }

    fun createLeftAlbumCover(size: IntArray): PreloaderModel {
      return createLeftAlbumCover("", size)
    }

    fun createLeftAlbumCover(cover: String, size: IntArray): PreloaderModel {
      return PreloaderModel(cover, size, Type.ALBUM_COVER_1)
    }

    fun createTopRightAlbumCover(size: IntArray): PreloaderModel {
      return createTopRightAlbumCover("", size)
    }

    fun createTopRightAlbumCover(cover: String, size: IntArray): PreloaderModel {
      return PreloaderModel(cover, size, Type.ALBUM_COVER_2)
    }

    fun createBottomRightAlbumCover(size: IntArray): PreloaderModel {
      return createBottomRightAlbumCover("", size)
    }

    fun createBottomRightAlbumCover(cover: String, size: IntArray): PreloaderModel {
      return PreloaderModel(cover, size, Type.ALBUM_COVER_3)
    }

  }

}
