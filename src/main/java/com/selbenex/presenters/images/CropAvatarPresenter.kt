/*
 * When a CropResponse arrives, uploads the cropped image as the current user's avatar, using only
 * the path part of the response's URI. Failures go to the view's showError, and success calls
 * proceed with empty values.
 */
package com.selbenex.presenters.images

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.params.UploadAvatarParams
import com.selbenex.responses.CropResponse
import com.selbenex.usecases.profile.UploadAvatar
import java.net.URI

class CropAvatarPresenter(bus: Bus, private val uploadAvatar: UploadAvatar, private val userPreferences: UserPreferences) : CropScreenPresenter(bus) {

    fun onEventMainThread(response: CropResponse) {
        executeAndReturnOnUi(uploadAvatar.defer(UploadAvatarParams(userPreferences.username, URI.create(response.path).path)),
                { view?.showError(it) },
                { view?.proceed("", "") })
    }
}
