/*
 * Returns the size already stored in each model, so the size chosen when building preload items
 * reaches Glide unchanged.
 */
package com.selbenex.common.ui.preloaders

import com.bumptech.glide.ListPreloader

class BypassSizeProvider : ListPreloader.PreloadSizeProvider<PreloaderModel> {
    override fun getPreloadSize(item: PreloaderModel, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return item.size()
    }
}
