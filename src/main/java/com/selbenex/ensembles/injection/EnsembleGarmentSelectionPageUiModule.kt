/*
 * Declares the Dagger 1 provider methods for the ensemble garment selection screen: four
 * sub-presenters are combined into EnsembleGarmentSelectionPageScreenPresenter and five sub-views
 * into EnsembleGarmentSelectionPageScreenView. The constructor's id goes to both catalog
 * presenters, and initialGarment goes to the grid view. The paginator and the configuration view
 * are singletons shared across the graph, while the other providers build a new object on each
 * request.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.BasicCatalogView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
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
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.ui.views.SingleSelectableNonModalView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.ensembles.ui.views.EnsembleGarmentSelectionPageScreenView
import com.selbenex.ensembles.ui.views.EnsembleSelectionPageGridView
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.presenters.ensembles.EnsembleGarmentSelectionPageScreenPresenter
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
 * Each instance carries one id and one initialGarment into every object it builds, so a different
 * screen needs a new module instance.
 */
@Module
class EnsembleGarmentSelectionPageUiModule(private val id: String, private val initialGarment: String) {

    @Provides
    fun provideCatalogPresenter(
        basePresenter: CatalogGridPresenter,
        refreshableCatalogPresenter: RefreshableCatalogPresenter,
        selectablePresenter: SelectablePresenter,
        catalogCreationPresenter: CatalogCreationPresenter
    ): EnsembleGarmentSelectionPageScreenPresenter {
        return EnsembleGarmentSelectionPageScreenPresenter(
            basePresenter,
            refreshableCatalogPresenter,
            selectablePresenter,
            catalogCreationPresenter
        )
    }

    /**
     * The grid presenter receives the module id along with the Local bus and the shared paginator.
     */
    @Provides
    fun provideCatalogGridPresenter(
        @Named("Local") bus: Bus,
        getBasics: Paginator<PaginatedParams, BaseError, CatalogResponse>
    ): CatalogGridPresenter = CatalogGridPresenter(bus, getBasics, id)

    @Provides
    @Singleton
    fun provideCatalogPaginator(
        getBasics: GetCatalogPage
    ): Paginator<PaginatedParams, BaseError, CatalogResponse> = Paginator(getBasics)

    /**
     * Passes the paginator's useCase and the paginator itself as separate arguments, plus the same
     * id as the grid presenter.
     */
    @Provides
    fun provideRefreshableCatalogPresenter(
        @Named("Local") bus: Bus,
        paginator: Paginator<PaginatedParams, BaseError, CatalogResponse>
    ): RefreshableCatalogPresenter = RefreshableCatalogPresenter(bus, paginator.useCase, paginator, id)

    /**
     * Uses the Catalog bus rather than Local, like the creation presenter below.
     */
    @Provides
    fun provideSelectablePresenter(@Named("Catalog") bus: Bus): SelectablePresenter = SelectablePresenter(bus)

    @Provides
    fun provideBasicCatalogPresenter(@Named("Catalog") bus: Bus, saveGarments: AddGarments):
            CatalogCreationPresenter = CatalogCreationPresenter(bus, saveGarments)

    @Provides
    fun provideCatalogView(
        configurationView: CatalogPageConfigurationView,
        baseView: EnsembleSelectionPageGridView,
        refreshableCatalogView: BaseRefreshableView,
        selectableView: SelectableView,
        basicCatalogView: BasicCatalogView
    ): EnsembleGarmentSelectionPageScreenView {
        return EnsembleGarmentSelectionPageScreenView(
            configurationView,
            baseView,
            refreshableCatalogView,
            selectableView,
            basicCatalogView
        )
    }

    /**
     * The declared return type binds the SelectableView key to the SingleSelectableNonModalView
     * implementation.
     */
    @Provides
    fun provideSelectableView(elementHandler: ElementHandler<CatalogGarment>): SelectableView =
            SingleSelectableNonModalView(elementHandler)

    @Provides
    fun provideBaseRefreshableView(@Named("Local") bus: Bus, elementHandler: ElementHandler<CatalogGarment>) =
            BaseRefreshableView(bus, elementHandler)

    /**
     * The return type is inferred, so the key is EnsembleSelectionPageGridView; initialGarment is
     * passed through unchanged.
     */
    @Provides
    fun provideCatalogGridView(elementHandler: ElementHandler<CatalogGarment>) =
            EnsembleSelectionPageGridView(elementHandler, initialGarment)

    @Provides
    fun provideBasicCatalogView(fragmentManager: ChicFragmentManager, elementHandler: ElementHandler<CatalogGarment>,
                                abTests: ABTests) =
            BasicCatalogView(fragmentManager, elementHandler, abTests, false)

    @Provides
    @Singleton
    fun providesBaseView(
        @Named("Local") bus: Postable,
        resources: Resources,
        elementHandler: ElementHandler<CatalogGarment>,
        layoutManagerProvider: LayoutManagerProvider,
        glide: RequestManager,
        images: Images,
        eventListener: PostEventListener,
        helperView: ErrorHelperView
    ): CatalogPageConfigurationView {
        // Calls the provider method directly instead of injecting ChicImagePreloader, with
        // elementHandler.list as the renderables rather than the separately bound
        // List<Renderable>.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        // The Local Postable is set on the listener before the listener is wrapped in the scroll
        // listener that the view receives.
        eventListener.setBus(bus)
        return CatalogPageConfigurationView(
            resources,
            layoutManagerProvider,
            elementHandler,
            PaginatedRecyclerScrollListener(eventListener, 15),
            preloader,
            helperView
        )
    }

    /**
     * Also exposed as its own binding; the size provider and the numeric argument are fixed here
     * and do not come from the graph.
     */
    @Provides
    fun provideImagePreloader(
        resources: Resources,
        glide: RequestManager,
        images: Images,
        renderables: List<Renderable>
    ): ChicImagePreloader {
        return ChicImagePreloader(
            glide,
            CatalogGarmentModelProvider(images, resources, renderables),
            BypassSizeProvider(),
            10
        )
    }
}
