/*
 * Builds the crop screen pieces for a look. The presenter is built from the local bus and the
 * CreateDraft use case. The upload configuration view also needs Android Resources, the fragment
 * manager and the id given to this module, and each provider call creates a new instance.
 */
package com.selbenex.images.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.images.ui.interfaces.CropConfigurationView
import com.selbenex.images.ui.views.UploadCropConfigurationView
import com.selbenex.presenters.images.CropLookPresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.usecases.upload.CreateDraft
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CropUiModuleForLook(private val id: String) {

    @Provides
    fun provideCropPresenter(@Named("Local") bus: Bus,
                             createDraft: CreateDraft): CropScreenPresenter {
        return CropLookPresenter(bus,
                createDraft)
    }

    @Provides
    fun provideConfigurationView(@Named("Local") bus: Postable,
                                 resources: Resources,
                                 fragmentManager: ChicFragmentManager): CropConfigurationView {
        // Here resources sits between the bus and the fragment manager, with the id last, unlike
        // the other crop views, which take only bus, fragment manager and a value.
        return UploadCropConfigurationView(bus, resources, fragmentManager, id)
    }
}
