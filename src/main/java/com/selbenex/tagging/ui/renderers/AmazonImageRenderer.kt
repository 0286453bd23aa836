/*
 * Shows one AmazonImage in a list row. The click listener is attached once in init, and
 * hookUpListeners points it at a crop of the current item's picture with that item's tagging mode.
 * render loads the picture into the ImageView through Images, and clean clears the Glide targets
 * held in the row.
 */
package com.selbenex.tagging.ui.renderers

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.clearGlideTargets
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.tagging.ui.model.AmazonImage
import com.belnero.brender.components.Renderer

/**
 * Renders a picture found for a barcode; pressing it crops the picture to tag the garment.
 */
class AmazonImageRenderer(private val images: Images,
                          private val onImageClicked: NavigationClickListener,
                          view: View) : RecyclerView.ViewHolder(view), Renderer<AmazonImage> {

    private val picture: ImageView = view.findViewById(R.id.ivPicture)
    override val id = R.layout.renderer_amazon_image

    init {
        // The listener is set once per holder, so hookUpListeners must run for each item bound
        // here, or a press opens the previous item's picture.
        view.setOnClickListener(onImageClicked)
    }

    override fun hookUpListeners(renderable: AmazonImage) {
        onImageClicked.setConfiguration(CropNavigator(renderable.url, CropScreenPresenter.Mode.TAG_CLOTHES, "", renderable.useVision))
    }

    override fun render(renderable: AmazonImage, position: Int, first: Boolean, last: Boolean) {
        images.loadUrl(renderable.url, picture)
    }

    override fun clean() {
        itemView.clearGlideTargets()
    }
}
