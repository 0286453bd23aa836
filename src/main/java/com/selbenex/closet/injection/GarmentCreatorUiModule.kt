/*
 * Describes how the garment creator screen's presenter and view are built from injected buses,
 * scrapers and UI helpers. The url given to the module's constructor goes only to the view. The
 * presenter is built from injected dependencies alone.
 */
package com.selbenex.closet.injection

import com.selbenex.closet.ui.views.GarmentCreatorScreenView
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Images
import com.selbenex.presenters.closet.GarmentCreatorScreenPresenter
import com.selbenex.usecases.tagging.scraping.GoogleImagesScraping
import com.selbenex.usecases.tagging.scraping.PrimaryWebScraping
import com.selbenex.usecases.tagging.scraping.SecondaryWebScraping
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named

@Module
class GarmentCreatorUiModule(private val url: String) {

    /**
     * Each call makes a new presenter, and the module keeps no reference to it.
     */
    @Provides
    fun providePresenter(@Named("Local") bus: Bus,
                         primaryParser: PrimaryWebScraping,
                         secondaryParser: SecondaryWebScraping,
                         googleParser: GoogleImagesScraping): GarmentCreatorScreenPresenter =
            GarmentCreatorScreenPresenter(bus, primaryParser, secondaryParser, googleParser)

    /**
     * Takes two buses, Local as Postable and Images as Bus, which are told apart by both qualifier
     * and type.
     */
    @Provides
    fun provideView(@Named("Local") bus: Postable,
                    @Named("Images") imageBus: Bus,
                    images: Images,
                    fragmentManager: ChicFragmentManager, logger: Logger): GarmentCreatorScreenView =
            GarmentCreatorScreenView(bus, imageBus, images, fragmentManager, logger, url)
}
