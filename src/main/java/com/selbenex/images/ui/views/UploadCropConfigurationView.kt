/*
 * Configures the crop screen for creating a draft. bind sets custom mode at 15:22 and 720 wide,
 * and onSuccess posts CreateDraftParams with id and the output Uri string. proceed clears the
 * image and navigates with a TagNavigator for the same id.
 */
package com.selbenex.images.ui.views

import android.content.res.Resources
import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.TagNavigator
import com.selbenex.params.CreateDraftParams
import com.isseiaoki.simplecropview.CropImageView
import com.belnero.common.interfaces.Postable

class UploadCropConfigurationView(private val bus: Postable,
                                  private val resources: Resources,
                                  private val fragmentManager: ChicFragmentManager,
                                  private val id: String) : BaseCropConfigurationView() {

    override fun bind(view: View) {
        super.bind(view)
        caption?.setText(R.string.create_profile_crop_image_title)
        image?.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
        image?.setOutputWidth(512)
        // As in GenericCropConfigurationView, these later calls replace the circle mode and 512
        // width set just above.
        image?.setCropMode(CropImageView.CropMode.CUSTOM)
        image?.setCustomRatio(15, 22)
        image?.setOutputWidth(720)
    }

    override fun onSuccess(output: Uri) {
        bus.post(CreateDraftParams(id, output.toString()))
    }

    override fun proceed(file: String, url: String) {
        super.proceed(file, url)
        fragmentManager.navigate(TagNavigator(id))
    }
}
