/*
 * Drives the crop screen. bind finds the crop image and hands the same layout to the injected
 * configuration, loadImage puts the source Uri into it, and onNextClicked saves the crop to
 * target. Saved results go to the configuration's onSuccess, and proceed, reached through the
 * presenter's View contract, forwards to the configuration's proceed. Errors become snackbars
 * anchored on the image's parent. bind must run before the other methods, since they all work
 * through ivCropImage.
 */
package com.selbenex.images.ui.views

import android.content.res.Resources
import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.errors.upload.CropError
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.belnero.common.interfaces.Postable
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

/**
 * Manages the VIEW layer of the crop image functionality.
 */
class CropScreenView @Inject constructor(
        internal val configurationView: CropConfigurationView,
        @Named("Local") private val bus: Postable,
        private val resources: Resources,
        private val images: Images,
        private val snackbarBuilder: SnackbarBuilder,
        private val fragmentManager: ChicFragmentManager,
        private val tabBarController: TabBarController,
        private val source: Uri,
        internal val target: Uri) : CropScreenPresenter.View {

    companion object {
        private const val SNACKBAR_ACTION_RETRY = -2
        private const val SNACKBAR_ACTION_CAMERA_SETTINGS = -4
    }

    private var ivCropImage: CropImageView? = null

    fun bind(view: View) {
        ivCropImage = view.findViewById<CropImageView>(R.id.crop_image)
        configurationView.bind(view)
    }

    fun onNextClicked() {
        ivCropImage?.startCrop(target, null, object: SaveCallback {
            override fun onSuccess(outputUri: Uri) {
                configurationView.onSuccess(outputUri)
            }

            override fun onError(e: Throwable) {
                // An IllegalArgumentException is treated as success: onSuccess here is this
                // callback's own method, so target is passed on to configurationView.onSuccess.
                // Any other failure is wrapped in an IOException inside a CropError and shown as a
                // snackbar.
                if (e is IllegalArgumentException) {
                    // Falls back to the target uri as the crop result
                    onSuccess(target)
                } else {
                    showError(CropError(IOException(e)))
                }
            }
        })
    }

    override fun proceed(file: String, url: String) {
        configurationView.proceed(file, url)
    }

    override fun showError(error: BaseError) {
        // Returns without showing anything if bind has not run or the image has no parent; a
        // parent that is not a View makes the cast throw.
        val container = (ivCropImage?.parent ?: return) as View
        // Only SNACKBAR_ACTION_CAMERA_SETTINGS gets its own long snackbar, with the warning text,
        // the camera permission label and no action listener. Every other status code, the retry
        // one included, shows the generic error.
        when (error.statusCode) {
            SNACKBAR_ACTION_RETRY ->
                snackbarBuilder.raiseGenericErrorSnackbar(container)
            SNACKBAR_ACTION_CAMERA_SETTINGS ->
                snackbarBuilder.configureLong(container, R.string.create_profile_crop_image_warning, R.string.gen_open_camera_permission, null).show()
            else ->
                snackbarBuilder.raiseGenericErrorSnackbar(container)
        }
    }

    fun clearImage() {
        ivCropImage?.setImageDrawable(null)
    }

    fun loadImage() {
        images.loadCropImage(ivCropImage, source)
    }
}
