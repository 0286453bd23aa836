/*
 * Declares how the ensembles list screen gets its presenter, its view and the element handler that
 * holds the list data, using the id and analytics driver given when the module is built. The
 * presenter pages through results with a Paginator over the injected use case. The view and the
 * singleton element handler share one ElementHandler, which starts with placeholder entries.
 */
package com.selbenex.common.modules.injection

import com.belnero.brender.components.Renderable
import android.content.res.Resources

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.DummyEnsembleModule
import com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.errors.BasicError
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * complete = false lets dependencies such as Bus and ChicRendererFactory come from other modules,
 * and library = true allows unused providers.
 */
@Module(complete = false, library = true)
class GarmentEnsemblesModuleUiModule(private val id: String,
                                     private val driver: Analytics.Drivers) {

    companion object {
        // Number of placeholder modules shown before the first page arrives
        const val EnsemblesModuleNumber = 4
        /**
         * This is passed to PaginatedRecyclerScrollListener as its second constructor argument.
         */
        const val HorizontalSpanRate = 6
    }

    /**
     * The module's id and the colour equivalencies read from resources go into the presenter
     * together with the Local bus.
     */
    @Provides
    fun providePresenter(resources: Resources,
                         @Named("Local") bus: Bus,
                         getEnsembles: StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse>): EnsemblesModulePresenter =
            EnsemblesModulePresenter(bus, Paginator(getEnsembles), id, resources.getColorEquivalencies())

    /**
     * The screen is always Analytics.Screens.CLOSET_RESULTS, and the driver comes from the module
     * constructor.
     */
    @Provides
    fun provideView(resources: Resources,
                    layoutManagerProvider: LayoutManagerProvider,
                    eventListener: PostEventListener,
                    @Named("Delete looks") bus: Bus,
                    @Named("ensembles") elementHandler: ElementHandler<EnsembleModule>,
                    analytics: Analytics): SimpleEnsemblesModuleView =
            SimpleEnsemblesModuleView(resources,
                    bus,
                    layoutManagerProvider,
                    PaginatedRecyclerScrollListener(eventListener, HorizontalSpanRate),
                    elementHandler,
                    analytics,
                    Analytics.Screens.CLOSET_RESULTS,
                    driver)

    @Provides
    @Named("ensembles")
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus,
                              factory: ChicRendererFactory): ElementHandler<EnsembleModule> {
        // With EnsemblesModuleNumber at 4, the list starts with four DummyEnsembleModule items.
        val initialData: MutableList<Renderable> = MutableList(EnsemblesModuleNumber) { DummyEnsembleModule() }
        val data = RecyclerAdapterData(initialData)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        // The same list object passed to the adapter data is also given to the handler.
        return ElementHandler(initialData, adapter)
    }


}
