package com.selbenex.common.ui.controllers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.utils.isGoogleDriveContent
import com.selbenex.common.utils.isGooglePhotosRemoteContent
import com.selbenex.common.utils.toFile
import com.selbenex.images.usecases.ExtractFromContentProvider
import com.selbenex.params.images.SaveBitmapParams
import com.selbenex.usecases.images.SaveBitmap
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * Handles different modes of retrieving photos from the Camera or other Image Providers
 */
class ImageCaptureIntentHandler @Inject constructor(@Named("Application") private val context: Context,
                                                    private val saveBitmap: SaveBitmap,
                                                    private val extract: ExtractFromContentProvider) {
    /**
     * Handles the data to generate the File that will be sent to the next screen.

     * @param data The Intent Data received from the screen.
     * *
     * @param nextCameraFile The File where the data will be stored in case it exists
     */
    fun onActivityResult(data: Intent?, nextCameraFile : File?, continueWith : (File) -> Unit) {
        // Branches are tried in order and the first match wins. With neither data nor extras,
        // nextCameraFile must be non-null.
        when {
            // Intent received without data
            data?.data == null && data?.extras == null -> continueWith(nextCameraFile!!)

            // Data contains a bitmap extra that gets saved into the camera file
            data!!.hasExtra("data") -> {
                // The "data" extra must be a Bitmap. Any other type makes this cast throw.
                val imageBitmap = data.extras!!.get("data") as Bitmap
                // The bitmap is saved into nextCameraFile, which must be non-null. On error,
                // continueWith is skipped.
                saveBitmap.defer(SaveBitmapParams(imageBitmap, nextCameraFile!!)).executeAndReturnOnUi (
                        { },
                        { continueWith(it.photo) })

            }
            // Local file reference
            data.data?.scheme?.startsWith("file") ?: false -> {
                continueWith(File(data.data!!.path))
            }

            // Remote content has to be downloaded through the content provider
            data.data?.isGooglePhotosRemoteContent() ?: false
                    || data.data?.isGoogleDriveContent() ?: false -> {
                // Failures go to the empty callback, so continueWith is not called for them.
                extract.defer(data.data!!).executeAndReturnOnUi(
                        { },
                        { continueWith(it.photo) })
            }
            // This comes after the remote checks, so URIs matched there are extracted instead of
            // being resolved here.
            data.data?.scheme?.startsWith("content") ?: false -> {
                continueWith(File(data.data!!.toFile(context)))
            }
            // Extras without a data URI or bitmap: the image was written to the camera file
            data.data == null -> continueWith(nextCameraFile!!)
            else -> extract.defer(data.data!!).executeAndReturnOnUi(
                    { },
                    { continueWith(it.photo) })
        }
    }

}
