/*
 * Supplies the presenters and views of the full catalog screen, combining graph dependencies with
 * three values fixed when the module is constructed. The presenter methods build the base and
 * creation presenters and join them into the screen presenter. The view methods build the catalog
 * view and wrap it in the screen view. None of the methods is scoped, so each request creates new
 * objects.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.FullCatalogScreenView
import com.selbenex.closet.ui.views.FullCatalogView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.FullCatalogPresenter
import com.selbenex.presenters.closet.FullCatalogScreenPresenter
import com.selbenex.usecases.closet.AddGarments
import com.selbenex.usecases.closet.GetCatalogCategories

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * position, driver and onboarding are not in the graph. The views only get different values if a
 * module built with different arguments is used.
 */
@Module
class FullCatalogUiModule(private val position: Int, private val driver : Analytics.Drivers, private val onboarding : Boolean) {
    @Provides
    fun provideBasePresenter(@Named("Local") bus : Bus, getCategories : GetCatalogCategories) = FullCatalogPresenter(getCategories)

    /**
     * The bus here is the Catalog-qualified one, distinct from the Local bus requested by
     * provideBasePresenter.
     */
    @Provides
    fun provideBasicCatalogPresenter(@Named("Catalog") bus : Bus, saveGarments : AddGarments) = CatalogCreationPresenter(bus, saveGarments)

    @Provides fun providePresenter(basePresenter : FullCatalogPresenter, catalogCreationPresenter : CatalogCreationPresenter) =
            FullCatalogScreenPresenter(basePresenter, catalogCreationPresenter)

    /**
     * position and driver go only to FullCatalogView; onboarding is used only by provideView.
     */
    @Provides
    fun provideCatalogView(resources: Resources) = FullCatalogView(resources, position, driver)

    @Provides
    fun provideView(fullCatalogView: FullCatalogView) = FullCatalogScreenView(fullCatalogView, onboarding)
}
