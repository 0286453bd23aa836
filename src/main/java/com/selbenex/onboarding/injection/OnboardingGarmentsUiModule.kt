/*
 * Builds the presenters and views of the onboarding garment screen for Dagger: one screen
 * presenter made of four sub-presenters, and one screen view made of five sub-views. The
 * constructor values id, page and required are the module's only state. id goes to the grid
 * presenter, the refreshable presenter and the basic catalog view, while page and required go only
 * to the basic catalog view. Both catalog presenters receive the singleton Paginator. The
 * configuration view builds its own image preloader by calling provideImagePreloader directly,
 * passing the element handler's list.
 */
package com.selbenex.onboarding.injection

import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.closet.ui.views.CatalogGridView
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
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
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.onboarding.ui.views.OnboardingBasicCatalogView
import com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter
import com.selbenex.presenters.onboarding.OnboardingBasicCatalogPresenter
import com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter
import com.selbenex.responses.closet.CatalogResponse
import com.selbenex.usecases.closet.AddGarmentsOnline
import com.selbenex.usecases.closet.GetCatalogPage
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Injection module used to bind all the components related with the UI side of the catalog
 */
@Module
class OnboardingGarmentsUiModule(private val id: String, private val page: Int, private val required : Int) {

    /**
     * Each argument is resolved through a provider below, so requesting this presenter builds the
     * whole presenter tree. Only the singleton Paginator is reused between provisions; the
     * unscoped sub-presenters are rebuilt each time.
     */
    @Provides
    fun provideCatalogPresenter(basePresenter: CatalogGridPresenter, refreshableCatalogPresenter: RefreshableCatalogPresenter,
                                selectablePresenter: SelectablePresenter, basicCatalogPresenter: OnboardingBasicCatalogPresenter) : OnboardingGarmentsScreenPresenter {
        return OnboardingGarmentsScreenPresenter(basePresenter, refreshableCatalogPresenter, selectablePresenter, basicCatalogPresenter)
    }

    //Catalog Section
    @Provides
    fun provideCatalogGridPresenter(@Named("Local") bus: Bus, getCatalog : Paginator<PaginatedParams,BaseError,CatalogResponse>) : CatalogGridPresenter {
        // getCatalog is the singleton Paginator from provideCatalogPaginator, and id is the
        // module's constructor value.
        return CatalogGridPresenter(bus, getCatalog, id)
    }

    @Provides
    @Singleton
    fun provideCatalogPaginator(getCatalog : GetCatalogPage) : Paginator<PaginatedParams,BaseError,CatalogResponse> {
        return Paginator(getCatalog)
    }

    @Provides
    fun provideRefreshableCatalogPresenter(@Named("Local") bus: Bus,
                                           paginator : Paginator<PaginatedParams, BaseError, CatalogResponse>) : RefreshableCatalogPresenter {
        // The presenter gets both the shared Paginator and that Paginator's useCase property,
        // together with the same id as the grid presenter.
        return RefreshableCatalogPresenter(bus, paginator.useCase, paginator, id)
    }

    /**
     * This uses the Catalog bus rather than Local. The CatalogCreationPresenter provider also uses
     * Catalog; every other bus here is Local.
     */
    @Provides
    fun provideSelectablePresenter(@Named("Catalog") bus: Bus) : SelectablePresenter {
        return SelectablePresenter(bus)
    }

    /**
     * Returns a CatalogCreationPresenter, which provideOnboardingBasicCatalogPresenter takes as
     * basicPresenter. Its bus is requested as a Postable under Catalog, which is a different
     * binding key from the Catalog Bus.
     */
    @Provides
    fun provideBasicCatalogPresenter(@Named("Catalog") bus: Postable, saveGarments : AddGarmentsOnline) : CatalogCreationPresenter {
        return CatalogCreationPresenter(bus, saveGarments)
    }

    @Provides
    fun provideOnboardingBasicCatalogPresenter(@Named("Local") bus: Bus, resources: Resources,
                                               basicPresenter: CatalogCreationPresenter, analytics : Analytics) : OnboardingBasicCatalogPresenter {
        // getColorEquivalencies(resources) runs on every provision, since this provider is
        // unscoped. The analytics driver is always CLOSET_ONBOARDING.
        return OnboardingBasicCatalogPresenter(bus, basicPresenter, analytics, getColorEquivalencies(resources), Analytics.Drivers.CLOSET_ONBOARDING)
    }

    @Provides
    fun provideCatalogView(configurationView: CatalogPageConfigurationView, baseView: CatalogGridView,
                           refreshableCatalogView : BaseRefreshableView, selectableView : MultipleSelectableView,
                           basicCatalogView : OnboardingBasicCatalogView) : OnboardingGarmentsScreenView {
        // The argument order must match the view's constructor. Only configurationView is a
        // singleton; the other four views are built fresh each time.
        return OnboardingGarmentsScreenView(configurationView,
                baseView, refreshableCatalogView, selectableView, basicCatalogView)
    }

    /**
     * This view, the refreshable view, the grid view, the basic catalog view and the configuration
     * view all take ElementHandler<CatalogGarment> from the same binding. Whether they share one
     * instance depends on how that binding is scoped.
     */
    @Provides
    fun provideSelectableView(elementHandler: ElementHandler<CatalogGarment>) : MultipleSelectableView {
        return MultipleSelectableView(elementHandler)
    }

    @Provides
    fun provideBaseRefreshableView(@Named("Local") bus : Bus, elementHandler: ElementHandler<CatalogGarment>) : BaseRefreshableView {
        // The refreshable view listens on the Local bus, like the grid and refreshable presenters.
        return BaseRefreshableView(bus, elementHandler)
    }

    @Provides
    fun provideCatalogGridView(elementHandler: ElementHandler<CatalogGarment>) : CatalogGridView {
        return CatalogGridView(elementHandler)
    }

    @Provides
    fun provideBasicCatalogView(@Named("Local") bus: Postable, fragmentManager: ChicFragmentManager, elementHandler: ElementHandler<CatalogGarment>, analytics : Analytics) : OnboardingBasicCatalogView {
        // This is the only consumer of page and required; id is also passed.
        return OnboardingBasicCatalogView(bus, fragmentManager, elementHandler, analytics, id, page, required)
    }

    /**
     * Singleton, so the configuration view, its scroll listener and its preloader are each built
     * once per graph.
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources, elementHandler: ElementHandler<CatalogGarment>,
                         layoutManagerProvider: LayoutManagerProvider,
                         glide: RequestManager, images: Images,
                         eventListener : PostEventListener, helperView : ErrorHelperView) : CatalogPageConfigurationView {
        // The preloader is built by a direct call rather than injected. Its renderables are
        // therefore elementHandler.list, not any List<Renderable> binding in the graph.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        // The scroll listener wraps whatever eventListener.setBus(bus) returns, and the value 15
        // is passed through unchanged.
        return CatalogPageConfigurationView(resources, layoutManagerProvider, elementHandler,
                PaginatedRecyclerScrollListener(eventListener.setBus(bus), 15), preloader, helperView)
    }

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, renderables: List<Renderable>) : ChicImagePreloader {
       // Each call creates a new CatalogGarmentModelProvider over images, resources and
       // renderables, plus a new BypassSizeProvider. The value 10 is passed through unchanged.
       return ChicImagePreloader(glide, CatalogGarmentModelProvider(images, resources, renderables), BypassSizeProvider(), 10)
    }
}
