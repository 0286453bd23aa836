/*
 * Supplies a Glide ListPreloader with the images that a grid of looks will show, so they are
 * fetched ahead of scrolling. For a look at a given position, getPreloadItems builds
 * PreloaderModel entries: first the look cover, sized from the screen width and column count, then
 * either the author's avatar or up to three album covers, depending on the item's layout. The
 * preloader passes each entry back to getPreloadRequestBuilder, which picks the matching Images
 * preload request from the entry's type. Both methods read the same renderables list, so every
 * position must index into it.
 */
package com.selbenex.common.ui.preloaders

import android.content.res.Resources

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.selbenex.R
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.ui.transformations.PartialRoundedBorderTransformation
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.belnero.brender.components.Renderable

class LookGridModelProvider(private val images: Images, private val resources: Resources,
                            private val display: Display, private val renderables: List<Renderable>)
  : ListPreloader.PreloadModelProvider<PreloaderModel> {
  private var knownColumns: Int = 0

  /**
   * The size is recomputed on every read, not cached. The width is the screen width minus one
   * spacing per column, divided by the column count with integer division, and the height is that
   * width times 1.4666, rounded. Example: a 1080 px screen with 12 px spacing and two columns
   * gives (1080 − 24) / 2 = 528 wide and round(774.36) = 774 high.
   */
  val preloadSize: IntArray
    get() {
      val size = IntArray(0)
      val requestedColumns = resources.getInteger(R.integer.grid_columns)
      if (knownColumns != requestedColumns) {
        val width = ((display.screenWidth - resources.getDimensionPixelSize(
            R.dimen.components_spacing) * requestedColumns) / requestedColumns)
        //1.4666f is the ratio of height to width of a look
        return intArrayOf(width, Math.round((width * 1.4666f)))
      }
      return size
    }

  /**
   * Any renderable that is not a LookRenderable gives an empty list. Otherwise the cover always
   * comes first, followed by the extras for that layout. A position outside renderables throws
   * from the list lookup.
   */
  override fun getPreloadItems(position: Int): List<PreloaderModel> {
    val preloadables = ArrayList<PreloaderModel>()
    if (renderables[position] is LookRenderable) {
      val aspectRatio = preloadSize
      val look = (renderables[position] as LookRenderable).look
      look.getPhoto(aspectRatio[0], aspectRatio[1])
      val url = (renderables[position] as LookRenderable).look
          .getPhoto(aspectRatio[0], aspectRatio[1])
      preloadables.add(PreloaderModel.createNewLookCover(url, aspectRatio))
      // Only the plain look layout adds the author's avatar, requested as a square of
      // avatar_medium pixels.
      if ((renderables[position] as LookRenderable).renderableId == R.layout.item_look) {
        val size = resources.getDimensionPixelSize(R.dimen.avatar_medium)
        val author = (renderables[position] as LookRenderable).look.resolveAuthor()
        val avatarUrl = author.avatar
        preloadables.add(PreloaderModel.createNewAvatar(avatarUrl, intArrayOf(size, size)))
      } else if ((renderables[position] as LookRenderable).renderableId == R.layout.item_look_album) {
        // Album layouts walk the album's latest covers: index 0 becomes the large left cover,
        // indices 1 and 2 become the small right-hand squares, and any later covers fall into the
        // empty else branch and are skipped.
        for (i in 0 until (renderables[position] as LookRenderable).look.album.latestCovers.size) {
          if (i < (renderables[position] as LookRenderable).look.album.latestCovers.size) {
            when (i) {
              0 -> {
                // The left cover is not square, because its width and height come from two
                // separate dimensions.
                val w = resources.getDimensionPixelSize(R.dimen.album_cover_big)
                val h = resources.getDimensionPixelSize(R.dimen.album_cover_big_vertical)
                val cover = (renderables[position] as LookRenderable).look.album.cover(i, w, h)
                preloadables.add(PreloaderModel.createLeftAlbumCover(cover, intArrayOf(w, h)))
              }
              1 -> {
                val size = resources.getDimensionPixelSize(R.dimen.album_cover_small)
                val cover = (renderables[position] as LookRenderable).look.album.cover(
                    i, size, size)
                preloadables.add(
                    PreloaderModel.createTopRightAlbumCover(cover, intArrayOf(size, size)))
              }
              2 -> {
                val size = resources.getDimensionPixelSize(R.dimen.album_cover_small)
                val cover = (renderables[position] as LookRenderable).look.album.cover(
                    i, size, size)
                preloadables.add(
                    PreloaderModel.createBottomRightAlbumCover(cover, intArrayOf(size, size)))
              }
              else -> {
              }
            }
          } else {
            when (i) {
              0 -> {
                val w = resources.getDimensionPixelSize(R.dimen.album_cover_big)
                val h = resources.getDimensionPixelSize(R.dimen.album_cover_big_vertical)
                preloadables.add(PreloaderModel.createLeftAlbumCover(intArrayOf(w, h)))
              }
              1 -> {
                val size = resources.getDimensionPixelSize(R.dimen.album_cover_small)
                preloadables.add(PreloaderModel.createTopRightAlbumCover(intArrayOf(size, size)))
              }
              2 -> {
                val size = resources.getDimensionPixelSize(R.dimen.album_cover_small)
                preloadables.add(
                    PreloaderModel.createBottomRightAlbumCover(intArrayOf(size, size)))
              }
              else -> {
              }
            }
          }
        }
      }
    }
    return preloadables
  }

  /**
   * The request is chosen from the entry's type alone, and the stored size is not passed on. The
   * three album types all use preloadAlbumCover and differ only in the placeholder drawable and in
   * the integer given to PartialRoundedBorderTransformation next to the border width.
   */
  override fun getPreloadRequestBuilder(item: PreloaderModel): RequestBuilder<*> {
    // The when lists every Type constant, so it needs no else branch and acts as the function's
    // return.
    when (item.type()) {
      PreloaderModel.Type.LOOK -> {
        return images.preloadGridLook(item.url())
      }
      PreloaderModel.Type.AVATAR -> {
        return images.preloadAvatar(item.url)
      }
      PreloaderModel.Type.ALBUM_COVER_1 ->
        return images.preloadAlbumCover(item.url,
            R.drawable.vector_album_cover_left,
            PartialRoundedBorderTransformation(
                resources.getDimensionPixelSize(R.dimen.look_child_album_cover_border),
                4))
      PreloaderModel.Type.ALBUM_COVER_2 ->
        return images.preloadAlbumCover(item.url,
            R.drawable.vector_album_cover_right_top,
            PartialRoundedBorderTransformation(
                resources.getDimensionPixelSize(R.dimen.look_child_album_cover_border),
                9))
      PreloaderModel.Type.ALBUM_COVER_3 ->
        return images.preloadAlbumCover(item.url,
            R.drawable.vector_album_cover_right_bottom,
            PartialRoundedBorderTransformation(
                resources.getDimensionPixelSize(R.dimen.look_child_album_cover_border),
                3))
    }
  }

}
