/*
 * Supplies the tips screen's presenter, screen view, configuration view and element handler to the
 * dependency graph, building each from bindings other modules provide. provideElementHandler
 * creates one ArrayList of Renderable and hands that same instance to a RecyclerAdapterData, which
 * feeds a RecyclerRendererAdapter, and to the ElementHandler. The handler and the configuration
 * view are @Singleton, so the screen view and the configuration view receive the same handler.
 * Presenter and screen view have no scope and are built anew on each request.
 */
package com.selbenex.tips.injection

import android.content.res.Resources

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.NullModelProvider
import com.selbenex.common.ui.preloaders.PreloaderModel
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Tip
import com.selbenex.presenters.tips.TipsScreenPresenter
import com.selbenex.tips.ui.fragments.TipsFragment
import com.selbenex.tips.ui.views.TipsConfigurationView
import com.selbenex.tips.ui.views.TipsScreenView
import com.selbenex.usecases.tips.GetTips
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * complete = false lets this module depend on bindings declared in other modules, and library =
 * true keeps bindings nobody requests from being reported.
 */
@Module(
    injects = arrayOf(TipsFragment::class),
    complete = false, library = true)
class TipsUiModule {

    @Provides fun providePresenter(@Named("Local") bus: Bus, getTips: GetTips, sessionPreferences: SessionPreferences): TipsScreenPresenter {
        // The presenter never sees GetTips directly; it is wrapped in a Paginator first.
        return TipsScreenPresenter(bus, Paginator(getTips), sessionPreferences)
    }

    @Provides fun provideView(configurationView: TipsConfigurationView, elementHandler: ElementHandler<Tip>): TipsScreenView {
        return TipsScreenView(configurationView, elementHandler)
    }

    @Singleton
    @Provides @Suppress("UNCHECKED_CAST")
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources, elementHandler: ElementHandler<Tip>, glide: RequestManager,
                         eventListener: PostEventListener, helperView: ErrorHelperView): TipsConfigurationView {
        // The providers are cast to the PreloaderModel-typed interfaces the preloader's
        // constructor expects; @Suppress above silences the unchecked-cast warnings this raises.
        val preloader = ChicImagePreloader(glide, NullModelProvider() as ListPreloader.PreloadModelProvider<PreloaderModel>,
                BypassSizeProvider() as ListPreloader.PreloadSizeProvider<PreloaderModel>, 10)
        // The scroll listener receives whatever setBus returns, which ties it to the "Local"
        // Postable rather than the "Local" Bus used elsewhere in this module.
        val recyclerListener = PaginatedRecyclerScrollListener(eventListener.setBus(bus), 4)

        return TipsConfigurationView(resources, elementHandler, recyclerListener, preloader, helperView)
    }

    /**
     * Singleton scope is what makes providesBaseView and provideView receive one handler instance
     * rather than one each.
     */
    @Singleton
    @Provides fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<Tip> {
        // The same list instance is passed to RecyclerAdapterData and to ElementHandler.
        val elements = ArrayList<Renderable>()
        val data = RecyclerAdapterData(elements)
        val renderer = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(elements, renderer)
    }
}
