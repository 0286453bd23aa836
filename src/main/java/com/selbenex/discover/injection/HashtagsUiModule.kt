/*
 * Supplies the Dagger bindings for the hashtag looks screen, built from the query, original search
 * text, hashtag flag, source and analytics driver given to the constructor. Presenters and views
 * are assembled as two small trees: providePresenter combines a grid presenter, a refreshable
 * presenter, a correlations presenter and a search module, and provideView combines the matching
 * views. Within one graph, the @Singleton Paginator is shared by the grid and refreshable
 * presenters, and the LooksConfigurationView and the Hashtag ElementHandler are likewise created
 * once and shared by every consumer. Each GetHashtagLooks handed on here first has
 * setMode(isHashtag) applied to it.
 */
package com.selbenex.discover.injection

import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.HomeSwitcher
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.SearchModuleView
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.presenters.ContextViewController
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.ResArrays
import com.selbenex.discover.ui.views.HashtagsBackView
import com.selbenex.discover.ui.views.HashtagsCorrelationsView
import com.selbenex.discover.ui.views.HashtagsGridView
import com.selbenex.discover.ui.views.HashtagsScreenView
import com.selbenex.errors.looks.LooksError
import com.selbenex.errors.search.HashtagsError
import com.selbenex.model.Hashtag
import com.selbenex.model.Look
import com.selbenex.modules.SearchModuleImpl
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.discover.HashtagsCorrelationsPresenter
import com.selbenex.presenters.discover.HashtagsScreenPresenter
import com.selbenex.presenters.looks.DiscoverLooksPresenter
import com.selbenex.presenters.looks.RefreshableDiscoverLooksPresenter
import com.selbenex.responses.CorrelatedHashtagsResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.search.GetHashtagLooks
import com.selbenex.usecases.search.TopSearch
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
 * Module for Hashtags screen
 *
 */
@Module
class HashtagsUiModule(
    private val query: String,
    private val originalSearch: String,
    private val isHashtag: Boolean,
    private val source: String,
    private val driver: Analytics.Drivers
) {
    /**
     * Builds the screen presenter from three sub-presenters and the search module. None of these
     * four bindings is scoped, so each injection of the screen presenter creates new
     * sub-presenters. The grid and refreshable presenters still receive the same singleton
     * Paginator.
     */
    @Provides
    fun providePresenter(
        basePresenter: BaseGridPresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
        refreshablePresenter: RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
        correlationsPresenter: HashtagsCorrelationsPresenter,
        searchModule: SearchModuleImpl
    ): HashtagsScreenPresenter =
        HashtagsScreenPresenter(basePresenter, refreshablePresenter, correlationsPresenter, searchModule)

    /**
     * The bus is requested under the Local qualifier. That qualifier must match the one the
     * surrounding graph uses when it provides Bus, or this binding is not found.
     */
    @Provides
    fun provideSearchModule(@Named("Local") bus: Bus, topSearch: TopSearch): SearchModuleImpl =
        SearchModuleImpl(bus, topSearch)

    @Provides
    fun provideCorrelationsPresenter(getCorrelations: StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse>) =
        HashtagsCorrelationsPresenter(Paginator(getCorrelations), query)

    /**
     * Receives the shared Paginator and a GetHashtagLooks injected separately as fetchLatest, plus
     * the module's query and source. Whether fetchLatest is the same object the paginator holds
     * depends on how GetHashtagLooks is bound.
     */
    @Provides
    fun provideRefreshablePresenter(
        @Named("Local") bus: Bus,
        paginator: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>,
        fetchLatest: GetHashtagLooks
    ): RefreshablePresenter<DiscoverHashtagSearchParams, LooksError, LooksResponse> =
        RefreshableDiscoverLooksPresenter(
            bus,
            fetchLatest.apply {
                // apply calls setMode on the injected use case and returns that same object, so
                // the presenter receives it already configured by isHashtag.
                setMode(isHashtag)
            },
            paginator,
            query,
            source
        )

    @Provides
    fun provideGridPresenter(
        @Named("Local") bus: Bus,
        paginator: Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse>
    ): BaseGridPresenter<DiscoverHashtagSearchParams, LooksError,
            LooksResponse> =
        DiscoverLooksPresenter(bus, paginator, query, source)

    @Provides
    @Singleton
    fun providePaginator(getLooks: GetHashtagLooks): Paginator<DiscoverHashtagSearchParams, LooksError, LooksResponse> =
        Paginator(getLooks.apply {
            setMode(isHashtag)
        })

    /**
     * configurationView is the singleton LooksConfigurationView. The other five parts come from
     * unscoped bindings, so they are created anew for every screen view.
     */
    @Provides
    fun provideView(
        configurationView: LooksConfigurationView,
        baseView: HashtagsGridView,
        refreshableView: BaseRefreshableView,
        correlationsView: HashtagsCorrelationsView,
        searchView: SearchModuleView,
        backView: HashtagsBackView
    ) = HashtagsScreenView(
        configurationView, baseView, refreshableView, correlationsView, searchView, backView
    )

    /**
     * Has no dependencies, so its binding needs nothing linked before it can be called.
     */
    @Provides
    fun provideBackView() = HashtagsBackView()

    /**
     * The drivers SUGGESTION_HOME and TEXTFIELD_HOME are fixed here, independent of the module's
     * driver, which only the grid view receives. Each call creates a new HomeSwitcher.
     */
    @Provides
    fun providesSearchModuleView(
        @Named("Local") bus: Postable,
        resources: Resources,
        factory: ChicRendererFactory,
        inputMethodManager: InputMethodManager,
        resArrays: ResArrays,
        fragmentManager: ChicFragmentManager,
        analytics: Analytics,
        contextViewController: ContextViewController
    ) = SearchModuleView(
        bus,
        resources,
        factory,
        inputMethodManager,
        resArrays,
        fragmentManager,
        analytics,
        contextViewController,
        Analytics.Drivers.SUGGESTION_HOME,
        Analytics.Drivers.TEXTFIELD_HOME,
        HomeSwitcher()
    ).apply {
        // The qualified this is required here. Inside apply, a bare originalSearch resolves to the
        // SearchModuleView property, which is the one being assigned.
        this.originalSearch = this@HashtagsUiModule.originalSearch
    }

    /**
     * Receives the singleton Hashtag ElementHandler, so this view shares that handler instance
     * with any other consumer in the graph.
     */
    @Provides
    fun provideCorrelationsView(elementHandler: ElementHandler<Hashtag>) =
        HashtagsCorrelationsView(
            elementHandler, originalSearch, query
        )

    /**
     * The ElementHandler<Look> is not provided by this module. The grid view and the configuration
     * view also request it.
     */
    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Look>) =
        BaseRefreshableView(bus, elementHandler)

    /**
     * This is the only provider that uses the constructor's driver value; it also passes the
     * query.
     */
    @Provides
    fun provideGridView(
        @Named("Local") bus: Postable,
        elementHandler: ElementHandler<Look>,
        helperView: ErrorHelperView,
        heartBeatScrollListener: HeartBeatScrollListener
    ) = HashtagsGridView(
        bus, elementHandler, helperView, heartBeatScrollListener, driver, query
    )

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
        helperView: ErrorHelperView,
        display: Display
    ): LooksConfigurationView {
        // The scroll listener receives whatever eventListener.setBus(bus) returns. The preloader
        // is built by calling provideImagePreloader directly with elementHandler.list, so its
        // model provider reads the Look handler's own list rather than the List<Renderable> bound
        // in the graph.
        return LooksConfigurationView(
            resources,
            layoutManagerProvider,
            elementHandler,
            PaginatedRecyclerScrollListener(
                eventListener.setBus(bus),
                6
            ),
            provideImagePreloader(
                resources,
                glide,
                images,
                display,
                elementHandler.list
            ),
            helperView
        )
    }

    /**
     * Each call builds a new preloader with a new model provider and a new BypassSizeProvider; no
     * scope is applied.
     */
    @Provides
    fun provideImagePreloader(
        resources: Resources,
        glide: RequestManager,
        images: Images,
        display: Display,
        renderables: MutableList<Renderable>
    ) =
        ChicImagePreloader(
            glide,
            LookGridModelProvider(
                images, resources, display, renderables
            ),
            BypassSizeProvider(),
            10
        )

    @Provides
    @Singleton
    fun provideElementHandlerForCorrelations(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<Hashtag> {
        // This one list object is passed both into the adapter's RecyclerAdapterData and to the
        // ElementHandler.
        val data = mutableListOf<Renderable>()
        val adapter = RecyclerRendererAdapter(RecyclerAdapterData(data), factory, bus)
        return ElementHandler(data, adapter)
    }
}
