/*
 * Configures the crop screen for replacing a garment picture. onSuccess posts
 * ChangeGarmentPictureParams built from id and the output path, and proceed clears the image and
 * pops back to the tab bar container.
 */
package com.selbenex.images.ui.views

import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.params.ChangeGarmentPictureParams
import com.isseiaoki.simplecropview.CropImageView
import com.belnero.common.interfaces.Postable

class ChangeGarmentPictureCropConfigurationView(private val bus: Postable,
                                                private val fragmentManager: ChicFragmentManager,
                                                private val id: String) : BaseCropConfigurationView() {

    override fun bind(view: View) {
        super.bind(view)
        caption?.setText(R.string.create_profile_crop_image_title)
        image?.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
        image?.setOutputWidth(512)
    }

    override fun onSuccess(output: Uri) {
        // id is split on underscores and only its first and last pieces are passed: "12_34" gives
        // "12" and "34", "a_b_c" drops "b", and an id with no underscore passes itself twice. A
        // Uri with a null path throws here.
        bus.post(ChangeGarmentPictureParams(id.split("_").first(), id.split("_").last(), output.path!!))
    }

    override fun proceed(file: String, url: String) {
        super.proceed(file, url)
        fragmentManager.chicPopBackStack(R.id.tabBarContainer)
    }
}
