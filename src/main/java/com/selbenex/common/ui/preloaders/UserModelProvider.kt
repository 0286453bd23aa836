/*
 * Preloads the avatar of each UserRenderable in a renderable list and returns an empty list for
 * positions holding anything else. Each avatar is described as a square of the avatar_search
 * dimension. getPreloadRequestBuilder turns every entry into an Images avatar preload from its
 * URL, whatever its type.
 */
package com.selbenex.common.ui.preloaders

import android.content.res.Resources

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.selbenex.R
import com.selbenex.common.ui.model.UserRenderable
import com.selbenex.common.utils.Images
import com.belnero.brender.components.Renderable

class UserModelProvider(private val images: Images, private val resources: Resources,
                        private val renderables: List<Renderable>) : ListPreloader.PreloadModelProvider<PreloaderModel> {

  override fun getPreloadItems(position: Int): List<PreloaderModel> {
    val result = ArrayList<PreloaderModel>()
    if (renderables[position] is UserRenderable) {
      val avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_search)
      val user = (renderables[position] as UserRenderable).user
      result.add(PreloaderModel.createNewAvatar(user.avatar, intArrayOf(avatarSize, avatarSize)))
    }
    return result
  }

  override fun getPreloadRequestBuilder(item: PreloaderModel): RequestBuilder<*> {
    return images.preloadAvatar(item.url())
  }
}
