/*
 * Holds the crop image and caption views that every configuration looks up in bind, sets JPEG
 * output at quality 90 before any subclass settings, and clears the image in proceed.
 */
package com.selbenex.images.ui.views

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.selbenex.R
import com.selbenex.common.utils.clearGlideTarget
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.isseiaoki.simplecropview.CropImageView

/**
 * Holds aggregated fields and configuration of the common operations.
 */
abstract class BaseCropConfigurationView : CropConfigurationView {

    /**
     * These stay null until bind runs, and the private setter means only bind assigns them.
     * Subclasses use safe calls, so on an unbound view their settings are simply skipped.
     */
    protected var image: CropImageView? = null
        private set
    protected var caption: TextView? = null
        private set

    override fun bind(view: View) {
        image = view.findViewById<CropImageView>(R.id.crop_image)
        caption = view.findViewById<TextView>(R.id.tv_crop_caption)
        image?.setCompressFormat(Bitmap.CompressFormat.JPEG)
        image?.setCompressQuality(90)
    }

    override fun proceed(file: String, url: String) {
        image?.clearGlideTarget()
    }
}
