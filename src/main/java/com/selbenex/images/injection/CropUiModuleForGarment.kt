/*
 * Supplies the crop screen's presenter and configuration view for changing an existing garment's
 * picture. The presenter gets the local bus, the catalog bus and the ChangeGarmentPicture use
 * case. The view gets the local bus, the fragment manager and the id given to the constructor, and
 * every provider call makes a new object.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.ChangeGarmentPictureCropConfigurationView
import com.selbenex.presenters.images.CropGarmentPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.closet.ChangeGarmentPicture
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CropUiModuleForGarment(private val id: String) {

    @Provides
    fun provideCropPresenter(@Named("Local") bus: Bus,
                             @Named("Catalog") closetBus: Postable,
                             changeGarmentPicture: ChangeGarmentPicture): CropScreenPresenter {
        return CropGarmentPresenter(bus,
                closetBus,
                changeGarmentPicture)
    }

    /**
     * The "Local" name is requested here as Postable and above as Bus, so the graph needs a
     * binding with that name for each of the two types.
     */
    @Provides
    fun provideConfigurationView(@Named("Local") bus: Postable,
                                 fragmentManager: ChicFragmentManager): CropConfigurationView {
        return ChangeGarmentPictureCropConfigurationView(bus, fragmentManager, id)
    }
}
