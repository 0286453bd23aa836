/*
 * Provides the presenters and views of the full closet screen, mixing graph dependencies with a
 * category index and a list of category strings held by the module. The presenter methods build
 * the tabs presenter and nest it, together with two named buses, in the screen presenter. The view
 * methods build the tabs, pager and home button views and combine them into the screen view. The
 * tabs view and the pager view both receive the same categories list reference from the module.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.ClosetHomeButtonView
import com.selbenex.closet.ui.views.ClosetPagerView
import com.selbenex.closet.ui.views.FullClosetScreenView
import com.selbenex.closet.ui.views.FullClosetTabsView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.Display
import com.selbenex.presenters.closet.FullClosetScreenPresenter
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.selbenex.usecases.closet.GetCatalogCategories
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * category and categories come from whoever constructs the module, not from the graph; every view
 * built by this module instance sees the same values.
 */
@Module
class FullClosetUiModule(private val category : Int, private val categories : List<String>) {
    @Provides
    fun provideTabPresenter(getCatalogCategories: GetCatalogCategories) = FullClosetTabsPresenter(getCatalogCategories)

    /**
     * The Catalog qualifier applies to a Postable here, so its key differs from a Bus that carries
     * the same qualifier.
     */
    @Provides
    fun providePresenter(@Named("Local") bus : Bus, @Named("Catalog") closetBus : Postable, tabsPresenter : FullClosetTabsPresenter) =
            FullClosetScreenPresenter(bus, closetBus, tabsPresenter)

    /**
     * Only the tabs view receives the category index; the pager view gets just the list.
     */
    @Provides
    fun provideTabsView(resources: Resources, fragmentManager: ChicFragmentManager, analytics: Analytics) =
            FullClosetTabsView(resources, fragmentManager, analytics, categories, category)

    @Provides
    fun provideButtonView(resources: Resources, display : Display, fragmentManager: ChicFragmentManager) =
            ClosetHomeButtonView(resources, display, fragmentManager)

    /**
     * The second argument is fixed to false for every pager this module builds.
     */
    @Provides
    fun providePagerView() = ClosetPagerView(categories, false)

    /**
     * Each view argument comes from its own unscoped provider, so every screen view gets new child
     * views.
     */
    @Provides
    fun provideView(tabsView: FullClosetTabsView, pagerView: ClosetPagerView, buttonView : ClosetHomeButtonView) =
            FullClosetScreenView(tabsView, pagerView, buttonView)
}
