/*
 * Declares how the closet home screen's presenters, views and helpers are built from lower-level
 * dependencies for Dagger 1. Each @Provides function wraps one constructor call, and the graph
 * supplies its parameters by type and qualifier. Paginator, ElementHandler and the configuration
 * view are singletons, shared by whatever requests them. Two qualified buses are in play:
 * "Catalog" for the screen presenter, and "Local" for the inner presenters, the element handler
 * and, typed as Postable, the views.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.ClosetHomeButtonView
import com.selbenex.closet.ui.views.ClosetHomeConfigurationView
import com.selbenex.closet.ui.views.ClosetHomeGridView
import com.selbenex.closet.ui.views.ClosetHomeScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.params.BasicRequest
import com.selbenex.presenters.closet.CategoryGridPresenter
import com.selbenex.presenters.closet.ClosetHomeScreenPresenter
import com.selbenex.presenters.closet.RefreshableCategoryPresenter
import com.selbenex.responses.closet.CatalogIndexResponse
import com.selbenex.usecases.closet.GetCatalogCategories
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ClosetHomeUiModule {

    /**
     * Gets the "Catalog" bus, while the two presenters passed in were each built with the "Local"
     * one.
     */
    @Provides
    fun providePresenter(basePresenter: CategoryGridPresenter, refreshablePresenter: RefreshableCategoryPresenter,
                         @Named("Catalog") bus: Bus): ClosetHomeScreenPresenter
            = ClosetHomeScreenPresenter(basePresenter, refreshablePresenter, bus)

    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus,
                             getElements: Paginator<BasicRequest, BaseError, CatalogIndexResponse>)
            = CategoryGridPresenter(bus, getElements)

    /**
     * The parameter order differs from the constructor's, which takes bus, use case, then
     * paginator.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    getElements: Paginator<BasicRequest, BaseError, CatalogIndexResponse>,
                                    getCategories: GetCatalogCategories)
            = RefreshableCategoryPresenter(bus, getCategories, getElements)

    @Provides
    @Singleton
    fun providePaginator(getCategories: GetCatalogCategories)
            = Paginator<BasicRequest, BaseError, CatalogIndexResponse>(getCategories)

    @Provides
    fun provideView(configurationView: ClosetHomeConfigurationView, baseView: ClosetHomeGridView,
                    refreshableView: BaseRefreshableView, closetHomeButtonView: ClosetHomeButtonView) : ClosetHomeScreenView
            = ClosetHomeScreenView(configurationView, baseView, refreshableView, closetHomeButtonView)

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<CatalogCategory>)
            = BaseRefreshableView(bus, elementHandler)

    /**
     * The constructor takes resources before bus, unlike this function's parameters.
     */
    @Provides
    fun provideGridView(@Named("Local") bus: Postable, resources: Resources,
                        elementHandler: ElementHandler<CatalogCategory>, helperView: ErrorHelperView)
        = ClosetHomeGridView(resources, bus, elementHandler, helperView)

    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources,
                         layoutManagerProvider: LayoutManagerProvider,
                         elementHandler: ElementHandler<CatalogCategory>, glide: RequestManager,
                         images: Images, display: Display, eventListener: PostEventListener,
                         helperView: ErrorHelperView): ClosetHomeConfigurationView {
        // Calls the module's own function directly instead of going through the graph, and feeds
        // it the element handler's list rather than a List binding from the graph.
        val preloader = provideImagePreloader(resources, glide, images, display, elementHandler.list)
        // The scroll listener receives whatever setBus returns once the event listener has been
        // given the "Local" Postable.
        return ClosetHomeConfigurationView(resources, layoutManagerProvider, elementHandler,
                PaginatedRecyclerScrollListener(eventListener.setBus(bus), 4), preloader, helperView)
    }

    @Provides
    fun provideButtonView(resources: Resources, display: Display, fragmentManager: ChicFragmentManager)
            = ClosetHomeButtonView(resources, display, fragmentManager)

    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<CatalogCategory> {
        // The same list object is handed to both RecyclerAdapterData and ElementHandler.
        val data = mutableListOf<Renderable>()
        val adapter = RecyclerRendererAdapter(RecyclerAdapterData(data), factory, bus)
        return ElementHandler(data, adapter)
    }

    /**
     * Not a singleton: each graph request builds a new preloader. Its MutableList parameter is
     * requested by the generated binding as java.util.List.
     */
    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, display: Display,
                              renderables: MutableList<Renderable>)
            = ChicImagePreloader(glide, LookGridModelProvider(images, resources, display, renderables),
                                 BypassSizeProvider(), 10)
}
