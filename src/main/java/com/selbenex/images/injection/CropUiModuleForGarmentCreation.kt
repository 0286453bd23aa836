/*
 * Provides the crop presenter and configuration view for a garment that is still being created.
 * The presenter takes only the local bus, while the view takes that bus as a Postable, the
 * fragment manager and the name passed to the constructor.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.GarmentCreationPictureCropConfigurationView
import com.selbenex.presenters.images.CropGarmentCreationPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CropUiModuleForGarmentCreation(private val name: String) {

    @Provides
    fun provideCropPresenter(@Named("Local") bus: Bus): CropScreenPresenter {
        return CropGarmentCreationPresenter(bus)
    }

    @Provides
    fun provideConfigurationView(@Named("Local") bus: Postable,
                                 fragmentManager: ChicFragmentManager): CropConfigurationView {
        // Every view from one module instance carries the same name, because the name is fixed
        // when the module is constructed.
        return GarmentCreationPictureCropConfigurationView(bus, fragmentManager, name)
    }

}
