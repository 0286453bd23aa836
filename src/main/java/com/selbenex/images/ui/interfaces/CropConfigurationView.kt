package com.selbenex.images.ui.interfaces

import android.net.Uri
import android.view.View

/**
 * Provides a way to adapt how the crop results are handled in different screens.
 */
interface CropConfigurationView {

    /**
     * Associates the configuration view with the controls of the crop screen.
     * @param view a view that holds the different controls to manage the crop
     */
    fun bind(view: View)

    /**
     * Handles the success proceedings for a crop operations that outputs to an URL.
     *
     * @param output an [Uri] that accounts for the resulting image from the crop operation.
     */
    fun onSuccess(output: Uri)

    /**
     * Triggers the proper operation when a successful call for the crop has been confirmed.
     *
     * @param file the local path for the cropped image
     * @param url the uri for the cropped image
     */
    fun proceed(file: String, url: String)
}
