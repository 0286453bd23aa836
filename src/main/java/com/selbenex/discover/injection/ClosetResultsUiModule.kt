/*
 * Dagger module that builds the closet results screen from fixed per-screen values: id, name,
 * photo list, query, category, customPhoto flag, source and analytics driver. These come in
 * through the constructor and reach the presenters and views below through the providers, not
 * through the graph. A ClosetResultsScreenPresenter is put together from five sub-presenters, and
 * a ClosetResultsScreenView from six sub-views; each part is built by a provider here or supplied
 * by other modules. The two looks presenters share one @Singleton Paginator, and the configuration
 * view is also @Singleton, so each is built once per graph and reused. Keys combine the @Named
 * qualifier with the type, so "Local" as Bus and "Local" as Postable are separate bindings that
 * must both be provided elsewhere.
 */
package com.selbenex.discover.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.ClosetResultsEnsemblesModuleView
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.CatalogGarmentModelProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.discover.ui.model.ClosetResultsSuggestionDummy
import com.selbenex.discover.ui.views.ClosetResultsConfigurationView
import com.selbenex.discover.ui.views.ClosetResultsGridView
import com.selbenex.discover.ui.views.ClosetResultsScreenView
import com.selbenex.discover.ui.views.ClosetResultsSuggestionsView
import com.selbenex.discover.ui.views.ClosetResultsToolbarView
import com.selbenex.errors.BasicError
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter
import com.selbenex.presenters.discover.ClosetResultsToolbarPresenter
import com.selbenex.presenters.looks.ClosetResultsScreenPresenter
import com.selbenex.presenters.looks.GarmentResultsLooksPresenter
import com.selbenex.presenters.looks.RefreshableGarmentResultsLooksPresenter
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.closet.DeleteGarments
import com.selbenex.usecases.closet.GetGarmentInfo
import com.selbenex.usecases.ensembles.GetGarmentEnsembles
import com.selbenex.usecases.search.GetHashtagLooks
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * id goes to the suggestions presenter, toolbar view and suggestions view. name goes to the grid,
 * toolbar and ensembles module views. query goes to both looks presenters, the suggestions
 * presenter, the grid view and the suggestions view. source goes only to the two looks presenters,
 * and category, photo and customPhoto only to the toolbar view. driver goes to the suggestions
 * presenter, the suggestions view and the ensembles module view.
 */
@Module
class ClosetResultsUiModule(
        private val id: String,
        private val name: String,
        private val photo: List<String>,
        private val query: String,
        private val category: String,
        private val customPhoto: Boolean,
        private val source: String,
        private val driver: Analytics.Drivers
) {

    /**
     * This provider is not scoped, so each request builds a new screen presenter. Four of its
     * sub-presenters come from the providers below; EnsemblesModulePresenter must be bound by
     * another module.
     */
    @Provides
    fun providePresenter(
            @Named("Local") bus: Bus,
            looksPresenter: GarmentResultsLooksPresenter,
            refreshableLooksPresenter: RefreshableGarmentResultsLooksPresenter,
            closetResultsToolbarPresenter: ClosetResultsToolbarPresenter,
            suggestionsPresenter: ClosetResultsSuggestionsPresenter,
            ensemblesPresenter: EnsemblesModulePresenter
    ) = ClosetResultsScreenPresenter(bus, looksPresenter, refreshableLooksPresenter, closetResultsToolbarPresenter, suggestionsPresenter, ensemblesPresenter)

    /**
     * Receives the shared paginator from providePaginator. query and source are read from the
     * module rather than injected.
     */
    @Provides
    fun provideClassicLooksPresenter(
            @Named("Local") bus: Bus,
            paginator: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>
    ) = GarmentResultsLooksPresenter(bus, paginator, query, source)

    @Provides
    @Singleton
    fun providePaginator(getLooks: GetHashtagLooks): Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse> =
            Paginator(getLooks.setMode(false))

    /**
     * Unlike providePaginator, apply calls setMode(false) and then passes getLooks itself,
     * discarding setMode's result. The paginator argument is the same singleton instance the
     * classic presenter receives.
     */
    @Provides
    fun provideRefreshablePresenter(
            @Named("Local") bus: Bus,
            getLooks: GetHashtagLooks,
            paginator: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>
    ) = RefreshableGarmentResultsLooksPresenter(bus, getLooks.apply { setMode(false) }, paginator, query, source)

    /**
     * The "Catalog" bus is requested here as Postable but as Bus in provideClosetToolbarView.
     * Those are two distinct keys, and each needs its own binding.
     */
    @Provides
    fun provideClosetToolbarPresenter(
            @Named("Local") bus: Bus,
            @Named("Catalog") closetBus: Postable,
            deleteGarments: DeleteGarments,
            analytics: Analytics
    ) = ClosetResultsToolbarPresenter(bus, closetBus, deleteGarments, analytics)

    /**
     * No bus is passed. The presenter gets the screen's id, query and driver straight from the
     * module constructor.
     */
    @Provides
    fun provideClosetSuggestionsPresenter(
            garmentSuggestions: GetGarmentInfo,
            analytics: Analytics
    ) = ClosetResultsSuggestionsPresenter(garmentSuggestions, analytics, id, query, driver)

    /**
     * baseView receives the ClosetResultsGridView, while the ClosetResultsConfigurationView comes
     * from providesBaseView. That view is a singleton, so every screen view built from one graph
     * shares a single configuration view.
     */
    @Provides
    fun provideView(
            configurationView: ClosetResultsConfigurationView,
            baseView: ClosetResultsGridView,
            refreshableView: BaseRefreshableView,
            closetResultsToolbarView: ClosetResultsToolbarView,
            suggestionsView: ClosetResultsSuggestionsView,
            ensemblesModuleView: ClosetResultsEnsemblesModuleView
    ) = ClosetResultsScreenView(configurationView, baseView, refreshableView, closetResultsToolbarView, suggestionsView, ensemblesModuleView)

    /**
     * The grid, refreshable and configuration views all request the same ElementHandler<Look> key,
     * which is not provided in this module. Whether they share one instance depends on how that
     * binding is scoped elsewhere.
     */
    @Provides
    fun provideRefreshableView(
            @Named("Local") bus: Postable,
            elementHandler: ElementHandler<Look>
    ): BaseRefreshableView = BaseRefreshableView(bus, elementHandler)

    @Provides
    fun provideGridView(
            resources: Resources,
            @Named("Local") bus: Postable,
            elementHandler: ElementHandler<Look>,
            helperView: ErrorHelperView,
            heartBeatScrollListener: HeartBeatScrollListener
    ) = ClosetResultsGridView(bus, elementHandler, helperView, heartBeatScrollListener, resources, name, query)

    /**
     * Calls provideImagePreloader directly rather than through the graph, passing
     * elementHandler.list as the renderables. This preloader therefore reads the handler's list
     * instead of the graph's List<Renderable> binding. The result of eventListener.setBus(bus) is
     * what the scroll listener receives.
     */
    @Provides
    @Singleton
    fun providesBaseView(
            @Named("Local") bus: Postable,
            resources: Resources,
            elementHandler: ElementHandler<Look>,
            layoutManagerProvider: LayoutManagerProvider,
            glide: RequestManager,
            images: Images,
            eventListener: PostEventListener,
            helperView: ErrorHelperView
    ) = ClosetResultsConfigurationView(
            resources,
            layoutManagerProvider,
            elementHandler,
            PaginatedRecyclerScrollListener(eventListener.setBus(bus), 6),
            provideImagePreloader(resources, glide, images, elementHandler.list),
            helperView)

    /**
     * When this is reached through the graph, renderables comes from a List<Renderable> binding
     * supplied outside this module.
     */
    @Provides
    fun provideImagePreloader(
            resources: Resources,
            glide: RequestManager,
            images: Images,
            renderables: List<Renderable>
    ) = ChicImagePreloader(
            glide,
            CatalogGarmentModelProvider(images, resources, renderables),
            BypassSizeProvider(),
            10)

    /**
     * photo.toMutableList() hands the toolbar view a new mutable list, so changes the view makes
     * do not touch the module's photo list.
     */
    @Provides
    fun provideClosetToolbarView(
            @Named("Local") bus: Postable,
            @Named("Catalog") closetBus: Bus,
            resources: Resources,
            snackbarBuilder: SnackbarBuilder,
            images: Images,
            fragmentManager: ChicFragmentManager,
            analytics: Analytics
    ) = ClosetResultsToolbarView(bus, closetBus, resources, images, snackbarBuilder, fragmentManager, analytics, id, name, category, photo.toMutableList(), customPhoto)

    /**
     * The boolean argument is id.contains("_"): an id such as "a_1" gives true, and "a1" gives
     * false.
     */
    @Provides
    fun provideSuggestionsView(
            @Named("Local") bus: Postable,
            resources: Resources,
            layoutManagerProvider: LayoutManagerProvider,
            elementHandler: ElementHandler<Ensemble>,
            analytics: Analytics,
            display: Display
    ) = ClosetResultsSuggestionsView(bus, resources, layoutManagerProvider, elementHandler, id.contains("_"), analytics, display, driver, query, id)

    /**
     * (0..3) is an inclusive range, so mapTo appends exactly 4 ClosetResultsSuggestionDummy
     * placeholders, matching the initial capacity of 4. The provider is not scoped, so each
     * request gets a new handler with fresh placeholders.
     */
    @Provides
    fun provideSuggestionsElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<Ensemble> {
        val data: MutableList<Renderable> = ArrayList(4)
        (0..3).mapTo(data) { ClosetResultsSuggestionDummy() }
        // The same data list object is passed both to the ElementHandler and, wrapped in
        // RecyclerAdapterData, to the adapter.
        return ElementHandler(
                data,
                RecyclerRendererAdapter(
                        RecyclerAdapterData(data),
                        factory,
                        bus
                )
        )
    }

    /**
     * Exposes GetGarmentEnsembles under the StandaloneUseCase interface key, so consumers can
     * inject the interface type. This compiles only because GetGarmentEnsembles is that
     * StandaloneUseCase type.
     */
    @Provides
    fun provideEnsembleUseCase(getEnsembles: GetGarmentEnsembles): StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse> = getEnsembles

    /**
     * Uses the "Delete looks" bus and the "ensembles" handler qualifiers. eventListener goes to
     * the scroll listener without setBus, unlike in providesBaseView.
     */
    @Provides
    fun provideClosetResultsEnsemblesModuleView(resources: Resources, layoutManagerProvider: LayoutManagerProvider, eventListener: PostEventListener, @Named("Delete looks") bus: Bus, @Named("ensembles") elementHandler: ElementHandler<EnsembleModule>, analytics: Analytics) =
            ClosetResultsEnsemblesModuleView(resources, bus, layoutManagerProvider, PaginatedRecyclerScrollListener(eventListener, 6), elementHandler, analytics, Analytics.Screens.CLOSET_RESULTS, driver, name)

}
