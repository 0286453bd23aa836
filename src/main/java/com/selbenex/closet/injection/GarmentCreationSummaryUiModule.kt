/*
 * Declares how the garment creation summary screen's presenter and view are built. The image and
 * name handed to the module's constructor are captured, so both objects receive the same pair. Its
 * adapter calls these two methods whenever the graph needs a new presenter or view.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter
import com.selbenex.tagging.usecase.IdentifyGarmentViaVision
import com.selbenex.usecases.closet.CreateGarment
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class GarmentCreationSummaryUiModule(private val image: String,
                                     private val name: String) {

    /**
     * Here the Local bus arrives as Bus, while provideView takes the Local qualifier as Postable.
     */
    @Provides
    fun providePresenter(@Named("Local") bus: Bus,
                         identify: IdentifyGarmentViaVision,
                         createGarment: CreateGarment): GarmentCreationSummaryScreenPresenter =
            GarmentCreationSummaryScreenPresenter(bus, identify, createGarment, image, name)


    /**
     * image and name are passed after the injected services, as the last two constructor arguments
     * of the view.
     */
    @Provides
    fun provideView(@Named("Local") bus: Postable,
                    @Named("Garment Creator") creatorBus: Bus,
                    resources: Resources, localizedArrays: LocalizedArrays,
                    images: Images, fragmentManager: ChicFragmentManager): GarmentCreationSummaryScreenView =
            GarmentCreationSummaryScreenView(bus, creatorBus, resources, localizedArrays,
                    images, fragmentManager, image, name)

}
