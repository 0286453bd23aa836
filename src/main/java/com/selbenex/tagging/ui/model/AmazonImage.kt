/*
 * Holds one picture address and its tagging mode for a row of the barcode results list;
 * renderableId names the layout that AmazonImageRenderer also reports as its id.
 */
package com.selbenex.tagging.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

/**
 * A picture found for a barcode. useVision is the tagging mode a press on it starts with.
 */
class AmazonImage(val url: String, var useVision: Boolean) : Renderable {
    override val renderableId = R.layout.renderer_amazon_image
}
