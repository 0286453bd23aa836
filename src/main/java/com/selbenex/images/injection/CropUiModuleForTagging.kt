/*
 * Provides the crop presenter and configuration view for tagging. The presenter is built from the
 * local bus and the UploadPhoto use case. The view receives the local bus, the fragment manager
 * and the useVision flag chosen when the module is created.
 */
package com.selbenex.images.injection

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.TaggingCropConfigurationView
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.presenters.images.CropUploadPresenter
import com.selbenex.usecases.images.UploadPhoto
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CropUiModuleForTagging(private val useVision: Boolean) {

    @Provides
    fun provideCropPresenter(@Named("Local") bus: Bus,
                             uploadPhoto: UploadPhoto): CropScreenPresenter {
        return CropUploadPresenter(bus,
                uploadPhoto)
    }

    @Provides
    fun provideConfigurationView(@Named("Local") bus: Postable,
                                 fragmentManager: ChicFragmentManager): CropConfigurationView {
        // The other crop modules pass a string id or name here, but this one passes a Boolean flag
        // to the view.
        return TaggingCropConfigurationView(bus,
                fragmentManager,
                useVision
        )
    }
}
