/*
 * Configures the crop screen for a new garment's picture. onSuccess navigates to the garment
 * creation summary with the output Uri string and the garment name. proceed clears the image and
 * then pops back by the count of 5 given to chicPopBackScreenNumber.
 */
package com.selbenex.images.ui.views

import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.GarmentCreationSummaryNavigator
import com.isseiaoki.simplecropview.CropImageView
import com.belnero.common.interfaces.Postable

class GarmentCreationPictureCropConfigurationView( private val bus: Postable,
                                                   private val fragmentManager: ChicFragmentManager,
                                                   private val name: String) : BaseCropConfigurationView() {

    override fun bind(view: View) {
        super.bind(view)
        caption?.setText(R.string.create_profile_crop_image_title)
        image?.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
        image?.setOutputWidth(512)
    }

    override fun onSuccess(output: Uri) {
        // Unlike the configurations that post to the bus, this result goes straight to navigation,
        // and name is passed along unchanged.
        fragmentManager.navigate(GarmentCreationSummaryNavigator(output.toString(), name))
    }

    override fun proceed(file: String, url: String) {
        super.proceed(file, url)
        fragmentManager.chicPopBackScreenNumber(5)
    }
}
