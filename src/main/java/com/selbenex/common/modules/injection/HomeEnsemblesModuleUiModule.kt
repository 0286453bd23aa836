/*
 * Builds the presenter, view and element handler of the ensembles module for a Dagger object
 * graph. The presenter and the element handler's adapter both take the "Local" bus, while the view
 * takes the "Delete looks" bus, so the two sides are reached through separate named buses. Only
 * the element handler is a singleton, and the presenter and view are built anew on every request.
 */
package com.selbenex.common.modules.injection

import com.belnero.brender.components.Renderable
import android.content.res.Resources

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.DummyEnsembleModule
import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.usecases.ensembles.GetUserEnsembles
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module class HomeEnsemblesModuleUiModule {
    /**
     * The Paginator wraps the GetUserEnsembles use case. The presenter receives the username and
     * the color equivalencies as values read at this moment, not the preferences or resources
     * objects themselves.
     */
    @Provides fun providePresenter(resources: Resources, @Named("Local") bus: Bus,
                                   getEnsembles: GetUserEnsembles,
                                   userPreferences: UserPreferences) =
            EnsemblesModulePresenter(bus, Paginator(getEnsembles), userPreferences.username,
                    resources.getColorEquivalencies())

    /**
     * Each view gets its own PaginatedRecyclerScrollListener wrapping the injected
     * PostEventListener, with 6 passed as its second argument. The element handler it receives is
     * the singleton built below.
     */
    @Provides fun provideView(resources: Resources, @Named("Delete looks") bus: Bus,
                              elementHandler: ElementHandler<EnsembleModule>,
                              layoutManagerProvider: LayoutManagerProvider,
                              fragmentManager: ChicFragmentManager,
                              eventListener: PostEventListener, analytics: Analytics) =
            EnsemblesModuleView(resources, bus, fragmentManager, layoutManagerProvider,
                    PaginatedRecyclerScrollListener(eventListener, 6),
                    elementHandler, analytics)

    /**
     * As a singleton, one handler serves every view built from one graph, so they share a single
     * placeholder list and adapter. That adapter is tied to the same "Local" bus the presenter
     * gets.
     */
    @Provides @Singleton fun provideElementHandler(@Named("Local") bus: Bus,
                                                   factory: ChicRendererFactory):
            ElementHandler<EnsembleModule> {
        // Four DummyEnsembleModule placeholders are collected into an ArrayList typed as
        // Renderable, and that one list object is handed to both the adapter data and the
        // ElementHandler.
        val placeholders = (0 until 4).mapTo(arrayListOf<Renderable>()) { DummyEnsembleModule() }
        val adapter = RecyclerRendererAdapter(RecyclerAdapterData(placeholders), factory, bus)
        return ElementHandler(placeholders, adapter)
    }
}
