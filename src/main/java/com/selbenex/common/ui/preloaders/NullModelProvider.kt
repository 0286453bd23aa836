/*
 * Model provider that asks the preloader for nothing: every position yields an empty list, and the
 * request builder is null.
 */
package com.selbenex.common.ui.preloaders

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

class NullModelProvider : ListPreloader.PreloadModelProvider<PreloaderModel> {

  override fun getPreloadItems(position: Int): List<PreloaderModel> {
    return ArrayList()
  }

  override fun getPreloadRequestBuilder(item: PreloaderModel): RequestBuilder<*>? {
    return null
  }
}
