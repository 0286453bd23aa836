/*
 * Builds the closet page's presenters and views for one category as Dagger bindings. The
 * constructor's category string goes into the grid, deletion and modifications presenters, so
 * everything built from one module instance works on that category. The screen presenter and
 * screen view are assembled from smaller presenters and views that are resolved through the graph.
 * Two qualified buses split the wiring: "Local" reaches the grid presenter, the screen presenter's
 * Bus and the scroll listener. "Catalog" reaches the deletion and modifications presenters, the
 * screen presenter's Postable and the screen view.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.closet.ui.views.ClosetPageDeletionView
import com.selbenex.closet.ui.views.ClosetPageModificationsView
import com.selbenex.closet.ui.views.ClosetPageScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.CatalogGarmentModelProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.ClosetGridPresenter
import com.selbenex.presenters.closet.ClosetPageDeletionPresenter
import com.selbenex.presenters.closet.ClosetPageModificationsPresenter
import com.selbenex.presenters.closet.ClosetPageScreenPresenter
import com.selbenex.responses.closet.ClosetResponse
import com.selbenex.usecases.closet.DeleteGarments
import com.selbenex.usecases.closet.GetGarmentsByCategory
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Keeps the category for its whole life, so a page for another category needs a new module
 * instance.
 */
@Module
class ClosetPageUiModule(private val category: String) {

    /**
     * The "Local" Bus and the "Catalog" Postable are distinct keys, so the graph must bind both.
     */
    @Provides
    fun providePresenter(@Named("Local") bus: Bus,
                         @Named("Catalog") closetBus: Postable,
                         gridPresenter: ClosetGridPresenter,
                         deletePresenter: ClosetPageDeletionPresenter,
                         selectionPresenter: SelectablePresenter,
                         modificationsPresenter: ClosetPageModificationsPresenter)
            : ClosetPageScreenPresenter {
        return ClosetPageScreenPresenter(bus, closetBus, gridPresenter, deletePresenter, selectionPresenter, modificationsPresenter)
    }

    /**
     * This binding is unscoped, so each request gives a new grid presenter, yet all grid
     * presenters in one graph share the singleton paginator.
     */
    @Provides
    fun provideGridPresenter(@Named("Local") bus: Bus,
                             getElements: Paginator<PaginatedParams, BaseError, ClosetResponse>)
            : ClosetGridPresenter {
        return ClosetGridPresenter(bus, getElements, category)
    }

    @Provides
    fun provideDeletePresenter(@Named("Catalog") bus: Bus,
                               deleteGarments: DeleteGarments)
            : ClosetPageDeletionPresenter {
        return ClosetPageDeletionPresenter(bus, deleteGarments, category)
    }

    /**
     * Marked singleton, so every grid presenter in the graph pages through one Paginator wrapping
     * GetGarmentsByCategory instead of each building its own.
     */
    @Provides
    @Singleton
    fun providePaginator(getClosetGarments: GetGarmentsByCategory)
            : Paginator<PaginatedParams, BaseError, ClosetResponse> {
        return Paginator(getClosetGarments)
    }

    @Provides
    fun provideModificationsPresenter(@Named("Catalog") bus: Bus)
            : ClosetPageModificationsPresenter {
        return ClosetPageModificationsPresenter(bus, category)
    }

    /**
     * This module does not provide the grid and selection views, so they must come from other
     * bindings.
     */
    @Provides
    fun provideView(@Named("Catalog") bus: Bus,
                    configuration: CatalogPageConfigurationView,
                    grid: ClosetGridPresenter.View,
                    selectionView: SelectableView,
                    deletionView: ClosetPageDeletionView,
                    modificationsView: ClosetPageModificationsView)
            : ClosetPageScreenView {
        return ClosetPageScreenView(bus, configuration, grid, selectionView, deletionView, modificationsView)
    }

    /**
     * Marked singleton, so the scroll listener and image preloader made inside it are built once
     * per graph.
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable,
                         resources: Resources,
                         elementHandler: ElementHandler<Garment>,
                         layoutManagerProvider: LayoutManagerProvider,
                         glide: RequestManager,
                         images: Images,
                         eventListener: PostEventListener,
                         helperView: ErrorHelperView)
            : CatalogPageConfigurationView {
        // Calls provideImagePreloader directly rather than through the graph, so the preloader
        // gets elementHandler.list as its renderables instead of the List<Renderable> binding. The
        // scroll listener receives whatever setBus returns.
        return CatalogPageConfigurationView(resources, layoutManagerProvider, elementHandler,
                PaginatedRecyclerScrollListener(eventListener.setBus(bus), 15),
                provideImagePreloader(resources, glide, images, elementHandler.list), helperView)
    }

    /**
     * The deletion and modifications views request the same ElementHandler key; whether they share
     * one instance depends on how that key is scoped.
     */
    @Provides
    fun provideDeletionView(elementHandler: ElementHandler<Garment>): ClosetPageDeletionView {
        return ClosetPageDeletionView(elementHandler)
    }

    @Provides
    fun provideModificationsView(elementHandler: ElementHandler<Garment>): ClosetPageModificationsView {
        return ClosetPageModificationsView(elementHandler)
    }

    /**
     * When this preloader is requested from the graph on its own, the renderables come from the
     * List<Renderable> binding rather than from an ElementHandler.
     */
    @Provides
    fun provideImagePreloader(resources: Resources,
                              glide: RequestManager,
                              images: Images,
                              renderables: List<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide,
                CatalogGarmentModelProvider(images, resources, renderables),
                BypassSizeProvider(), 10)
    }
}
