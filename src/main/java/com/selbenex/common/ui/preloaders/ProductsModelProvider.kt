/*
 * Preloads product photos for the positions in a renderable list that hold a ProductRenderable,
 * and returns nothing for other positions. Entries are built with the avatar factory and a zero
 * size. getPreloadRequestBuilder ignores both the type and the size and always asks Images for a
 * product cover from the URL.
 */
package com.selbenex.common.ui.preloaders

import android.content.res.Resources

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.selbenex.common.utils.Images
import com.selbenex.discover.ui.model.ProductRenderable
import com.belnero.brender.components.Renderable

class ProductsModelProvider(private val images: Images, private val resources: Resources,
                            private val renderables: List<Renderable>) : ListPreloader.PreloadModelProvider<PreloaderModel> {

  override fun getPreloadItems(position: Int): List<PreloaderModel> {
    val result = ArrayList<PreloaderModel>()
    if (renderables[position] is ProductRenderable) {
      val product = (renderables[position] as ProductRenderable).product
      result.add(PreloaderModel.createNewAvatar(product.photo, intArrayOf(0, 0)))
    }
    return result
  }

  override fun getPreloadRequestBuilder(item: PreloaderModel): RequestBuilder<*> {
    return images.preloadProductCover(item.url())
  }
}
