/*
 * RecyclerView scroll listener that hands scroll events to a TestScrollListener wrapping a Glide
 * ListPreloader built from the given request manager, model provider, size provider and preload
 * count.
 */
package com.selbenex.common.ui.preloaders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager

class ChicImagePreloader(
    requestManager: RequestManager,
    preloadModelProvider: ListPreloader.PreloadModelProvider<PreloaderModel>,
    preloadDimensionProvider: ListPreloader.PreloadSizeProvider<PreloaderModel>,
    maxPreload: Int
) : RecyclerView.OnScrollListener() {

    private val recyclerScrollListener: TestScrollListener =
        TestScrollListener(ListPreloader(requestManager, preloadModelProvider, preloadDimensionProvider,
                maxPreload))

    /**
     * Each scroll is passed on with the same view and deltas.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerScrollListener.onScrolled(recyclerView, dx, dy)
    }
}
