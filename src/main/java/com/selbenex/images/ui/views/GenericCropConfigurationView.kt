/*
 * Base for configurations that upload the cropped photo. onSuccess posts an UploadPhotoEvent with
 * the output's file path, and the base proceed is kept as it is.
 */
package com.selbenex.images.ui.views

import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.events.UploadPhotoEvent
import com.isseiaoki.simplecropview.CropImageView
import com.belnero.common.interfaces.Postable

abstract class GenericCropConfigurationView (private val bus: Postable) : BaseCropConfigurationView() {

    override fun bind(view: View) {
        super.bind(view)
        caption?.setText(R.string.create_profile_crop_image_title)
        image?.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
        image?.setOutputWidth(512)
        // The settings end as custom mode at 15:22 and 720 wide, because these later calls replace
        // the circle mode and the 512 width set above; at that ratio, 720 wide is 1056 tall.
        image?.setCropMode(CropImageView.CropMode.CUSTOM)
        image?.setCustomRatio(15, 22)
        image?.setOutputWidth(720)
    }

    override fun onSuccess(output: Uri) {
        bus.post(UploadPhotoEvent(output.path!!))
    }
}
