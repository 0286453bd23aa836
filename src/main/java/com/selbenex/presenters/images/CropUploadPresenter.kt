/*
 * Uploads the photo carried by an UploadPhotoEvent. On success it passes both the original photo
 * value and the URL returned by the upload to the view's proceed, and errors go to showError.
 */
package com.selbenex.presenters.images

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.UploadPhotoEvent
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.usecases.images.UploadPhoto

class CropUploadPresenter(bus: Bus, private val uploadPhoto: UploadPhoto) : CropScreenPresenter(bus) {
    fun onEventMainThread(event: UploadPhotoEvent) {
        executeAndReturnOnUi(uploadPhoto.defer(UploadFilePhotoParams(event.photo)),
                { view?.showError(it) },
                { view?.proceed(event.photo, it.url) })
    }
}
