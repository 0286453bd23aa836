/*
 * Sets up the crop screen for a circular avatar. onSuccess posts the output Uri as a string in a
 * CropResponse, and proceed releases the image before popping the fragment stack back to the tab
 * bar container.
 */
package com.selbenex.images.ui.views

import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.responses.CropResponse
import com.isseiaoki.simplecropview.CropImageView
import com.belnero.common.interfaces.Postable

class AvatarCropConfigurationView(private val bus: Postable,
                                  private val fragmentManager: ChicFragmentManager) : BaseCropConfigurationView() {

    /**
     * super.bind must run first because it looks up image and caption; without it the calls below
     * hit null and do nothing.
     */
    override fun bind(view: View) {
        super.bind(view)
        caption?.setText(R.string.create_profile_crop_image_title)
        image?.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
        image?.setOutputWidth(512)
    }

    override fun onSuccess(output: Uri) {
        bus.post(CropResponse(output.toString()))
    }

    override fun proceed(file: String, url: String) {
        super.proceed(file, url)
        fragmentManager.chicPopBackStack(R.id.tabBarContainer)
    }
}
