/*
 * Changes a garment's picture when ChangeGarmentPictureParams arrive and reports errors to the
 * view. On success the result is first posted to the separate closetBus, then the view is told to
 * proceed.
 */
package com.selbenex.presenters.images

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.params.ChangeGarmentPictureParams
import com.selbenex.usecases.closet.ChangeGarmentPicture
import com.belnero.common.interfaces.Postable

class CropGarmentPresenter(bus: Bus, private val closetBus: Postable, private val changeGarmentPicture: ChangeGarmentPicture) : CropScreenPresenter(bus) {

    fun onEventMainThread(params: ChangeGarmentPictureParams) {
        executeAndReturnOnUi(changeGarmentPicture.defer(params),
                { view?.showError(it) },
                {
                    closetBus.post(it)
                    view?.proceed("", "")
                })
    }
}
