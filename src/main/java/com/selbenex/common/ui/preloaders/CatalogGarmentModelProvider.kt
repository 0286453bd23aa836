/*
 * Supplies Glide preloading for catalog garments: each CatalogGarmentRenderable yields one model
 * holding its base photo at a square gridview_invision_icon size, and any other position yields an
 * empty list.
 */
package com.selbenex.common.ui.preloaders

import android.content.res.Resources
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.selbenex.R
import com.selbenex.closet.ui.model.CatalogGarmentRenderable
import com.selbenex.common.utils.Images
import com.belnero.brender.components.Renderable

class CatalogGarmentModelProvider(
    private val images: Images,
    private val resources: Resources,
    private val renderables: List<Renderable>
) : ListPreloader.PreloadModelProvider<PreloaderModel> {

    override fun getPreloadItems(position: Int): MutableList<PreloaderModel> {
        return when (renderables[position]) {
            is CatalogGarmentRenderable -> {
                // One dimension serves as both width and height.
                val size = resources.getDimensionPixelSize(R.dimen.gridview_invision_icon)
                mutableListOf(PreloaderModel.createNewAvatar(
                    (renderables[position] as CatalogGarmentRenderable).garment.base.photo,
                    intArrayOf(size, size))
                )
            }
            else -> mutableListOf()
        }
    }

    /**
     * Every model is requested through preloadCatalog using its url(), whatever its type.
     */
    override fun getPreloadRequestBuilder(item: PreloaderModel): RequestBuilder<*>? = images.preloadCatalog(item.url())
}
