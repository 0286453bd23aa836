/*
 * Builds the object graph for one catalog page screen: a screen presenter made of four smaller
 * presenters, and a screen view made of five smaller views, each given the event bus, element
 * handler or page state it needs. The constructor's id goes to the grid and refreshable
 * presenters, and onboarding goes to the basic catalog view, so one module instance serves one
 * page. A single Paginator over GetCatalogPage is shared by the two presenters that load pages.
 * The configuration view is built once per graph, together with its scroll listener and image
 * preloader.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.fragments.CatalogPageFragment
import com.selbenex.closet.ui.views.BasicCatalogView
import com.selbenex.closet.ui.views.CatalogGridView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.closet.ui.views.CatalogPageScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.CatalogGarmentModelProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.CatalogPageScreenPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.responses.closet.CatalogResponse
import com.selbenex.usecases.closet.AddGarments
import com.selbenex.usecases.closet.GetCatalogPage
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * injects names CatalogPageFragment as the injection target. complete = false lets bindings here
 * depend on types supplied by other modules, such as ElementHandler, Bus and GetCatalogPage.
 * library = true keeps Dagger from rejecting bindings here that nothing requests.
 */
@Module(injects = [CatalogPageFragment::class],
        complete = false, library = true)
/**
 * id and onboarding are fixed for each module instance, so another page needs a new module and
 * graph.
 */
class CatalogPageUiModule(private val id: String, private val onboarding: Boolean) {

    /**
     * Only combines the four parts; the choice of bus and the sharing of the paginator are decided
     * in the providers that build each part.
     */
    @Provides
    fun provideCatalogPresenter(basePresenter: CatalogGridPresenter,
                                refreshableCatalogPresenter: RefreshableCatalogPresenter,
                                selectablePresenter: SelectablePresenter,
                                catalogCreationPresenter: CatalogCreationPresenter
    ): CatalogPageScreenPresenter =
            CatalogPageScreenPresenter(basePresenter, refreshableCatalogPresenter, selectablePresenter, catalogCreationPresenter)

    /**
     * The getBasics parameter is the shared Paginator, not the raw use case, so grid loading goes
     * through the same paging state as refreshing.
     */
    @Provides
    fun provideCatalogGridPresenter(@Named("Local") bus: Bus,
                                    getBasics: Paginator<PaginatedParams, BaseError, CatalogResponse>
    ): CatalogGridPresenter = CatalogGridPresenter(bus, getBasics, id)

    @Provides
    @Singleton
    fun provideCatalogPaginator(getBasics: GetCatalogPage): Paginator<PaginatedParams, BaseError, CatalogResponse> =
            Paginator(getBasics)

    /**
     * Passes both the paginator and its useCase, so a refresh and a page load reach the same
     * GetCatalogPage instance held by the shared paginator.
     */
    @Provides
    fun provideRefreshableCatalogPresenter(@Named("Local") bus: Bus,
                                           paginator: Paginator<PaginatedParams, BaseError, CatalogResponse>
    ): RefreshableCatalogPresenter = RefreshableCatalogPresenter(bus, paginator.useCase, paginator, id)

    /**
     * Selection uses the Catalog bus, which is separate from the Local bus used for loading and
     * refreshing.
     */
    @Provides
    fun provideSelectablePresenter(@Named("Catalog") bus: Bus): SelectablePresenter = SelectablePresenter(bus)

    /**
     * Catalog creation posts through the same Catalog bus as selection, passed on as a Postable,
     * and saves through AddGarments.
     */
    @Provides
    fun provideBasicCatalogPresenter(@Named("Catalog") bus: Bus, saveGarments: AddGarments
    ): CatalogCreationPresenter = CatalogCreationPresenter(bus as Postable, saveGarments)

    /**
     * The configuration view is a per-graph singleton, so every screen view built from this graph
     * shares it, while the other four parts are built fresh for each call.
     */
    @Provides
    fun provideCatalogView(configurationView: CatalogPageConfigurationView,
                           baseView: CatalogGridView,
                           refreshableCatalogView: BaseRefreshableView,
                           selectableView: MultipleSelectableView,
                           basicCatalogView: BasicCatalogView
    ): CatalogPageScreenView =
            CatalogPageScreenView(configurationView, baseView, refreshableCatalogView, selectableView, basicCatalogView)

    /**
     * ElementHandler<CatalogGarment> is not provided here; this view and the grid, refreshable and
     * basic views all take it from a binding supplied outside this module.
     */
    @Provides
    fun provideSelectableView(elementHandler: ElementHandler<CatalogGarment>): MultipleSelectableView =
            MultipleSelectableView(elementHandler)

    /**
     * The refreshable view posts its events on the Local bus, the same bus the loading presenters
     * use.
     */
    @Provides
    fun provideBaseRefreshableView(@Named("Local") bus: Bus, elementHandler: ElementHandler<CatalogGarment>): BaseRefreshableView =
            BaseRefreshableView(bus as Postable, elementHandler)

    @Provides
    fun provideCatalogGridView(elementHandler: ElementHandler<CatalogGarment>): CatalogGridView = CatalogGridView(elementHandler)

    /**
     * onboarding, taken from the module constructor, is the only input that does not come from the
     * graph.
     */
    @Provides
    fun provideBasicCatalogView(fragmentManager: ChicFragmentManager,
                                elementHandler: ElementHandler<CatalogGarment>,
                                abTests: ABTests): BasicCatalogView =
            BasicCatalogView(fragmentManager, elementHandler, abTests, onboarding)

    /**
     * Built once per graph. The bus here is requested as Postable under Local, which is a
     * different key from Bus under Local, so the graph must bind both.
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable,
                         resources: Resources,
                         elementHandler: ElementHandler<CatalogGarment>,
                         layoutManagerProvider: LayoutManagerProvider,
                         glide: RequestManager,
                         images: Images,
                         eventListener: PostEventListener,
                         helperView: ErrorHelperView): CatalogPageConfigurationView {
        // Calls provideImagePreloader directly rather than through the graph, passing the element
        // handler's list as the renderables. The preloader therefore reads the same list the
        // handler fills, not the List<Renderable> binding.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)

        // The bus is set on the event listener before that listener is wrapped for scrolling, so
        // paging events have a bus to post to.
        val listener = eventListener.setBus(bus)
        // The listener from setBus and the constant 15 go into the paginated scroll listener; the
        // preloader built above is passed alongside it.
        return CatalogPageConfigurationView(resources, layoutManagerProvider, elementHandler,
                PaginatedRecyclerScrollListener(listener, 15),
                preloader, helperView)
    }

    /**
     * When requested through the graph, renderables comes from a List<Renderable> binding defined
     * elsewhere. The direct call in providesBaseView bypasses that binding.
     */
    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager,
                              images: Images, renderables: MutableList<Renderable>): ChicImagePreloader {
        // Garment models come from CatalogGarmentModelProvider over the given renderables, sizes
        // from BypassSizeProvider, and 10 is passed as the last argument.
        return ChicImagePreloader(glide, CatalogGarmentModelProvider(images, resources, renderables), BypassSizeProvider(), 10)
    }

}
