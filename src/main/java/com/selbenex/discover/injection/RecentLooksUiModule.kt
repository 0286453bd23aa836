/*
 * Declares the Dagger provider methods that assemble the recent-looks screen. The screen presenter
 * is built from a grid presenter and a refreshable presenter. The screen view is built from a
 * configuration view, a grid view and a refreshable view. Both presenters receive the same
 * singleton Paginator, which wraps the GetRecentLooks use case; the refreshable presenter is also
 * handed that use case directly. The views are wired to the Local-named bus and the
 * ElementHandler<Look> binding, and the singleton configuration view builds its image preloader
 * from the element handler's list.
 */
package com.selbenex.discover.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.discover.ui.views.RecentGridView
import com.selbenex.discover.ui.views.RecentLooksScreenView
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.PaginatedParamsLooksPresenter
import com.selbenex.presenters.looks.RecentLooksScreenPresenter
import com.selbenex.presenters.looks.RefreshablePaginatedLooksPresenter
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.looks.GetRecentLooks
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Module responsible to provide the Screen specific components.
 */
@Module
class RecentLooksUiModule {

    /**
     * Combines the two presenters, each resolved through its own provider below; both were
     * constructed around the same paginator instance.
     */
    @Provides
    fun provideScreenPresenter(gridPresenter: PaginatedParamsLooksPresenter, refreshablePresenter: RefreshablePaginatedLooksPresenter): RecentLooksScreenPresenter {
        return RecentLooksScreenPresenter(gridPresenter, refreshablePresenter)
    }

    /**
     * The grid presenter pages through the shared paginator and reaches the rest of the screen
     * through the Local-qualified Bus binding.
     */
    @Provides
    fun provideGridPresenter(@Named("Local") bus: Bus, paginator: Paginator<PaginatedParams, LooksError, LooksResponse>): PaginatedParamsLooksPresenter {
        return PaginatedParamsLooksPresenter(bus, paginator, "")
    }

    /**
     * Unlike the grid presenter, this one also receives GetRecentLooks itself, in addition to the
     * paginator that already wraps that same use case.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus, getRecent: GetRecentLooks, paginator: Paginator<PaginatedParams, LooksError, LooksResponse>): RefreshablePaginatedLooksPresenter {
        return RefreshablePaginatedLooksPresenter(bus, getRecent, paginator, "")
    }

    @Provides @Singleton
    fun providePaginator(getRecent: GetRecentLooks): Paginator<PaginatedParams, LooksError, LooksResponse> {
        return Paginator<PaginatedParams, LooksError, LooksResponse>(getRecent)
    }

    /**
     * Composes the screen view from the singleton configuration view plus grid and refreshable
     * views built fresh for each request.
     */
    @Provides
    fun provideRecentView(configurationView: LooksConfigurationView, baseView: RecentGridView, refreshableView: BaseRefreshableView): RecentLooksScreenView {
        return RecentLooksScreenView(configurationView, baseView, refreshableView)
    }

    /**
     * The refreshable view needs only the Local bus, typed here as Postable, and the element
     * handler.
     */
    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Look>): BaseRefreshableView {
        return BaseRefreshableView(bus, elementHandler)
    }

    /**
     * The grid view adds the error helper view and a heartbeat scroll listener to the bus and
     * element handler that the refreshable view also takes.
     */
    @Provides
    fun provideGridView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Look>, helperView: ErrorHelperView, heartBeatScrollListener: HeartBeatScrollListener): RecentGridView {
        return RecentGridView(bus, elementHandler, helperView, heartBeatScrollListener)
    }

    /**
     * Being a singleton, this runs once per graph, so the preloader construction and the setBus
     * call below happen once and later requests reuse the same LooksConfigurationView.
     */
    @Provides @Singleton
    fun providesBaseView(@Named("Local") bus: Postable,
                         resources: Resources,
                         elementHandler: ElementHandler<Look>,
                         layoutManagerProvider: LayoutManagerProvider,
                         glide: RequestManager,
                         images: Images,
                         eventListener: PostEventListener,
                         helperView: ErrorHelperView,
                         sessionPreferences: SessionPreferences,
                         display: Display): LooksConfigurationView {
        // Calls provideImagePreloader directly rather than taking a ChicImagePreloader parameter,
        // so the preloader works over the element handler's own list instead of the graph's
        // List<Renderable> binding.
        val preloader = provideImagePreloader(resources, glide, images, display, elementHandler.list)
        // Gives the injected listener the Local bus before it is wrapped in the scroll listener
        // below, so the listener already holds a bus when scrolling can first reach it.
        eventListener.setBus(bus)
        // The 12 / 2 argument is integer division and passes 6 to PaginatedRecyclerScrollListener,
        // together with the bus-bound event listener.
        return LooksConfigurationView(
                resources,
                layoutManagerProvider,
                elementHandler,
                PaginatedRecyclerScrollListener(eventListener, 12 / 2),
                preloader,
                helperView)
    }

    /**
     * Combines Glide's RequestManager, a LookGridModelProvider over the given renderables and a
     * BypassSizeProvider. The adapter also exposes this method as its own ChicImagePreloader
     * binding, fed by the graph's List<Renderable>.
     */
    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, display: Display, renderables: List<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide, LookGridModelProvider(images, resources, display, renderables), BypassSizeProvider(), 10)
    }
}
