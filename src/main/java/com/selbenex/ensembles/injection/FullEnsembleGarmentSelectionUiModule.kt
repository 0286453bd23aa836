/*
 * Declares Dagger 1 provider methods that build the full-ensemble garment selection screen: a
 * screen presenter backed by a tabs presenter, and a screen view composed of tabs, pager and
 * buttons views. The constructor arguments carry per-screen state into the views. The categories
 * list feeds both the tabs and the pager, category selects the starting tab, and position goes to
 * the buttons view.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.closet.ui.views.ClosetPagerView
import com.selbenex.closet.ui.views.FullClosetTabsView
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionButtonView
import com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter
import com.selbenex.usecases.closet.GetCatalogCategories
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FullEnsembleGarmentSelectionUiModule(private val position: Int,
                                          private val category: String,
                                          private val garment: String,
                                          private val categories: MutableList<String>) {

    @Provides
    fun providePresenter(@Named("Catalog") bus: Bus, tabsPresenter: FullClosetTabsPresenter): FullEnsembleGarmentSelectionScreenPresenter {
        return FullEnsembleGarmentSelectionScreenPresenter(bus, tabsPresenter)
    }

    @Provides
    fun provideTabPresenter(getCatalogCategories: GetCatalogCategories): FullClosetTabsPresenter {
        return FullClosetTabsPresenter(getCatalogCategories)
    }

    @Provides
    fun provideView(tabsView: FullClosetTabsView, pagerView: ClosetPagerView, buttonsView: FullEnsembleGarmentSelectionButtonView): FullEnsembleGarmentSelectionScreenView {
        return FullEnsembleGarmentSelectionScreenView(tabsView, pagerView, buttonsView)
    }

    @Provides
    fun provideTabsView(resources: Resources, fragmentManager: ChicFragmentManager, analytics: Analytics): FullClosetTabsView {
        // The starting tab is the index of category in categories, clamped to zero. With
        // categories [Tops, Shoes], Shoes gives 1. Hats gives -1 from indexOf and so 0, and an
        // empty list also gives 0.
        return FullClosetTabsView(resources, fragmentManager, analytics, categories, Math.max(categories.indexOf(category), 0))
    }

    @Provides
    fun providePagerView(): ClosetPagerView {
        // The same list object is also passed to the tabs view, so the pager pages and the tabs
        // follow one category order.
        return ClosetPagerView(categories, true)
    }

    @Provides
    fun provideButtonsView(@Named("Ensembles") bus: Postable): FullEnsembleGarmentSelectionButtonView {
        // The position value is passed through unchanged from the constructor.
        return FullEnsembleGarmentSelectionButtonView(bus, position)
    }
}
