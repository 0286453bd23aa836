/*
 * Declares the Dagger 1 providers that wire the related-albums screen: a singleton Paginator fed
 * by GetRelatedAlbums, two presenters built on it and combined into the screen presenter, and
 * three views combined into the screen view. The constructor values lookId and driver are not
 * graph bindings. The module captures them and passes them straight into the presenters and the
 * grid view. Because the module is incomplete, parameters such as Bus, Logger, Resources and
 * ElementHandler must be bound by other modules in the same graph.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.AlbumModelProvider
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.detail.ui.fragments.RelatedAlbumsFragment
import com.selbenex.detail.ui.views.RelatedAlbumsGridView
import com.selbenex.detail.ui.views.RelatedAlbumsScreenView
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter
import com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.usecases.looks.GetRelatedAlbums
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * complete = false lets parameters stay unresolved within this module, and injects names the
 * fragment whose members these bindings can fill.
 */
@Module(
        library = true,
        complete = false,
        injects = arrayOf(
                RelatedAlbumsFragment::class
        )
)
/**
 * One module instance carries one lookId and one driver, so a graph built with it serves a single
 * lookId.
 */
class RelatedAlbumsUiModule(private val lookId: String, private val driver: Analytics.Drivers) {

    @Provides
    fun providePresenter(basePresenter: AlbumsGridPresenter, refreshablePresenter: RefreshableAlbumsPresenter): RelatedAlbumsScreenPresenter {
        // The screen presenter only combines the two presenters and needs no module state.
        return RelatedAlbumsScreenPresenter(basePresenter, refreshablePresenter)
    }

    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus, paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>, logger: Logger): AlbumsGridPresenter {
        // lookId goes to both presenters, so they work on the same identifier.
        return AlbumsGridPresenter(bus, paginator, logger, lookId)
    }

    @Provides
    fun provdeRefreshablePresenter(@Named("Local") bus: Bus, getRelatedAlbums: GetRelatedAlbums, paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>): RefreshableAlbumsPresenter {
        return RefreshableAlbumsPresenter(bus, getRelatedAlbums, paginator, lookId)
    }

    @Provides
    @Singleton
    fun providePaginator(getRelatedAlbums: GetRelatedAlbums): Paginator<PaginatedParams, AlbumsError, AlbumsResponse> {
        return Paginator<PaginatedParams, AlbumsError, AlbumsResponse>(getRelatedAlbums)
    }

    @Provides
    fun provideView
        (configurationView: LooksConfigurationView,
         baseView: RelatedAlbumsGridView,
         refreshableView: BaseRefreshableView): RelatedAlbumsScreenView {
        // The three views are resolved through the graph, so each one comes from its own provider
        // in this module.
        return RelatedAlbumsScreenView(configurationView, baseView, refreshableView)
    }

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Album>): BaseRefreshableView {
        return BaseRefreshableView(bus, elementHandler)
    }

    @Provides
    fun provideGridView(@Named("Local")  bus: Postable, elementHandler: ElementHandler<Album>, helperView: ErrorHelperView): RelatedAlbumsGridView {
        // driver is passed only here; no other provider in the module uses it.
        return RelatedAlbumsGridView(bus, elementHandler, helperView, driver)
    }

    @Provides
    fun provideBaseView(@Named("Local")  bus: Postable, resources: Resources, elementHandler: ElementHandler<Album>, layoutManagerProvider: LayoutManagerProvider, glide: RequestManager, images: Images, eventListener: PostEventListener, helperView: ErrorHelperView): LooksConfigurationView {
        // Called as a plain method, not through the graph, so this preloader is separate from the
        // ChicImagePreloader binding, and its renderables are elementHandler.list rather than the
        // graph's List<Renderable>.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        // The Local Postable is handed to the event listener through setBus, and the value setBus
        // returns is what PaginatedRecyclerScrollListener receives.
        return LooksConfigurationView(resources, layoutManagerProvider, elementHandler, PaginatedRecyclerScrollListener(eventListener.setBus(bus), 6), preloader, helperView)
    }

    @Provides fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, renderables: List<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide, AlbumModelProvider(images, resources, renderables), BypassSizeProvider(), 10)
    }
}
