/*
 * A crop-screen presenter that inherits its bus lifecycle and declares a handler for
 * CreateGarmentParams events.
 */
package com.selbenex.presenters.images

import com.selbenex.common.interfaces.Bus
import com.selbenex.params.closet.CreateGarmentParams

class CropGarmentCreationPresenter(bus: Bus) : CropScreenPresenter(bus) {

    fun onEventMainThread(event: CreateGarmentParams) {

    }
}
