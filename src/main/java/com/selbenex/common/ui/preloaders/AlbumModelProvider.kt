/*
 * Feeds Glide's list preloader for album rows. For a position it builds models holding a cover or
 * avatar reference plus a pixel size, and Glide then hands each model back to
 * getPreloadRequestBuilder, which turns it into an Images preload request. The model's type links
 * the two methods: the factory chosen in getPreloadItems fixes which placeholder and corner
 * transformation the request later gets.
 */
package com.selbenex.common.ui.preloaders

import android.content.res.Resources
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.common.ui.transformations.PartialRoundedBorderTransformation
import com.selbenex.common.utils.Images
import com.belnero.brender.components.Renderable

class AlbumModelProvider(
    private val images: Images,
    private val resources: Resources,
    private val renderables: List<Renderable>
) : ListPreloader.PreloadModelProvider<PreloaderModel> {

    override fun getPreloadItems(position: Int): MutableList<PreloaderModel> {
        val items = mutableListOf<PreloaderModel>()
        // Positions holding anything other than an AlbumRenderable give an empty list, so nothing
        // is preloaded for them; the same holds when the list itself implements Dummy.
        if (renderables[position] !is AlbumRenderable || renderables is Dummy) return items
        val album = (renderables[position] as AlbumRenderable).album
        album?.latestCovers?.forEachIndexed { index, _ ->
            if (index >= album.latestCovers.size) {
                when (index) {
                    0 -> {
                        items.add(PreloaderModel.createLeftAlbumCover(
                            intArrayOf(resources.getDimensionPixelSize(R.dimen.thumb_size_new_covers),
                                resources.getDimensionPixelSize(R.dimen.thumb_size_new_covers))))
                    }
                    1 -> {
                        items.add(PreloaderModel.createTopRightAlbumCover(
                            intArrayOf(resources.getDimensionPixelSize(R.dimen.thumb_size_second_covers),
                                resources.getDimensionPixelSize(R.dimen.thumb_size_second_covers))))
                    }
                    2 -> {
                        items.add(PreloaderModel.createBottomRightAlbumCover(
                            intArrayOf(resources.getDimensionPixelSize(R.dimen.thumb_size_second_covers),
                                resources.getDimensionPixelSize(R.dimen.thumb_size_second_covers))))
                    }
                }
                return@forEachIndexed
            }
            // Only indices 0 to 2 produce models; any later covers are walked but match no branch.
            // Index 0 uses the larger new-covers dimension, 1 and 2 the second-covers one.
            when (index) {
                0 -> {
                    // Width and height read the same dimension, so the first cover is square: a
                    // 120px dimension gives cover(0, 120, 120) and size [120, 120].
                    val width = resources.getDimensionPixelSize(R.dimen.thumb_size_new_covers)
                    val height = resources.getDimensionPixelSize(R.dimen.thumb_size_new_covers)
                    // The same width and height go both to album.cover and into the size array, so
                    // the loaded image and the preload target size match.
                    items.add(PreloaderModel.createLeftAlbumCover(
                        album.cover(index, width, height), intArrayOf(width, height)))
                }
                1 -> {
                    val size = resources.getDimensionPixelSize(R.dimen.thumb_size_second_covers)
                    items.add(PreloaderModel.createTopRightAlbumCover(
                        album.cover(index, size, size), intArrayOf(size, size)))
                }
                2 -> {
                    val size = resources.getDimensionPixelSize(R.dimen.thumb_size_second_covers)
                    items.add(PreloaderModel.createBottomRightAlbumCover(
                        album.cover(index, size, size), intArrayOf(size, size)))
                }
            }
        }

        // Only renderables whose layout is layout_albums_new also preload the author's avatar,
        // appended after the covers and sized by thumb_size_photo.
        if (renderables[position].renderableId == R.layout.layout_albums_new) {
            val size = resources.getDimensionPixelSize(R.dimen.thumb_size_photo)
            items.add(PreloaderModel.createNewAvatar(album.author.avatar, intArrayOf(size, size)))
        }
        return items
    }

    /**
     * Glide calls this for each model returned above; the model's type picks the Images preload
     * call, and any type without a branch returns null, so no request is made for it.
     */
    override fun getPreloadRequestBuilder(item: PreloaderModel): RequestBuilder<*>? {
        // The second argument of PartialRoundedBorderTransformation selects which corners get rounded
        return when (item.type()) {
            PreloaderModel.Type.AVATAR ->
                images.preloadAvatar(item.url)
            // Each cover slot pairs its own placeholder drawable with a transformation built on
            // the shared radius_albums_covers radius.
            PreloaderModel.Type.ALBUM_COVER_1 -> {
                images.preloadAlbumCover(
                    item.url, R.drawable.placeholder_left_cover,
                    PartialRoundedBorderTransformation(resources.getDimensionPixelSize(R.dimen.radius_albums_covers),
                        4)
                )
            }
            PreloaderModel.Type.ALBUM_COVER_2 -> {
                images.preloadAlbumCover(
                    item.url, R.drawable.placeholder_second_cover,
                    PartialRoundedBorderTransformation(resources.getDimensionPixelSize(R.dimen.radius_albums_covers),
                        9)
                )
            }
            PreloaderModel.Type.ALBUM_COVER_3 -> {
                images.preloadAlbumCover(
                    item.url, R.drawable.placeholder_third_cover,
                    PartialRoundedBorderTransformation(resources.getDimensionPixelSize(R.dimen.radius_albums_covers),
                        3)
                )
            }
            else -> null
        }
    }
}
