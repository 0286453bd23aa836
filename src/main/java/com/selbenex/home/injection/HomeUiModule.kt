/*
 * Declares the Dagger providers for the home screen: presenters, views and an image preloader,
 * each built from dependencies that other modules supply. HomeScreenPresenter wraps two stream
 * presenters plus the style tips and ensembles presenters, and HomeScreenView wraps the matching
 * views plus a tooltip layer. Both stream presenters receive the same @Singleton Paginator, so
 * they work on one paging object. The local bus reaches presenters as Bus and views as Postable,
 * both under the Named Local qualifier.
 */
package com.selbenex.home.injection

import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.modules.views.StyleTipsModuleView
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.presenters.ContextViewController
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LookStreamView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.looks.InspirationError
import com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener
import com.selbenex.home.ui.views.HomeScreenView
import com.selbenex.home.ui.views.HomeTooltipLayerView
import com.selbenex.home.ui.views.InspirationStreamView
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.home.HomeScreenPresenter
import com.selbenex.presenters.looks.StreamLooksPresenter
import com.selbenex.presenters.looks.StreamRefreshablePresenter
import com.selbenex.responses.InspirationResponse
import com.selbenex.usecases.home.FetchLatestStreamLooks
import com.selbenex.usecases.home.FetchLookStreamPages
import com.selbenex.usecases.home.PopulateLookStream
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Module that defines dependencies for the Home Module.
 */
@Module
class HomeUiModule {

    //region PRESENTERS
    @Provides
    fun providesPresenter(looksPresenter: StreamLooksPresenter,
                          refreshablePresenter: StreamRefreshablePresenter,
                          tipsModulePresenter: StyleTipsModulePresenter,
                          ensemblesModulePresenter: EnsemblesModulePresenter): HomeScreenPresenter =
            HomeScreenPresenter(looksPresenter,
                    refreshablePresenter,
                    tipsModulePresenter,
                    ensemblesModulePresenter)

    /**
     * StreamLooksPresenter receives the Local bus, the populate use case, the shared paginator and
     * the logger, plus the literal "popular"; the refreshable presenter below is given the same
     * literal.
     */
    @Provides
    fun providesLooksPresenter(@Named("Local") bus: Bus,
                               populate: PopulateLookStream,
                               paginator: Paginator<PaginatedParams, InspirationError, InspirationResponse>,
                               logger: Logger): StreamLooksPresenter =
            StreamLooksPresenter(bus, populate, paginator, logger,
                    "popular")


    /**
     * Parameters arrive as bus, fetchLatest, paginator, connectivityHelper, logger, but the
     * presenter constructor takes logger second; this method is the only place that reorders them.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    fetchLatest: FetchLatestStreamLooks,
                                    paginator: Paginator<PaginatedParams, InspirationError, InspirationResponse>,
                                    connectivityHelper: ConnectivityHelper,
                                    logger: Logger): StreamRefreshablePresenter =
            StreamRefreshablePresenter(bus, logger, fetchLatest, paginator, connectivityHelper, "popular")

    @Provides
    @Singleton
    fun providePaginator(getPages: FetchLookStreamPages): Paginator<PaginatedParams, InspirationError, InspirationResponse> =
            Paginator(getPages)

    //endregion

    //region VIEWS

    @Provides
    fun providesView(configurationView: LooksConfigurationView,
                     looksView: LookStreamView,
                     refreshableView: BaseRefreshableView,
                     tooltipView: HomeTooltipLayerView,
                     tipsModuleView: StyleTipsModuleView,
                     ensemblesModuleView: EnsemblesModuleView) =
            HomeScreenView(configurationView, looksView, refreshableView, tooltipView, tipsModuleView,
                    ensemblesModuleView)

    @Provides
    @Singleton
    fun providesLooksView(@Named("Local") bus: Postable,
                          elementHandler: ElementHandler<Look>,
                          heartBeatScrollListener: HeartBeatScrollListener,
                          homeHeartBeatScrollListener: HomeHeartBeatScrollListener,
                          helperView: ErrorHelperView,
                          sessionPreferences: SessionPreferences): LookStreamView =
            InspirationStreamView(bus, elementHandler,
                    heartBeatScrollListener,
                    homeHeartBeatScrollListener, sessionPreferences, helperView)

    /**
     * Builds the singleton LooksConfigurationView, wiring paging, preloading and error display
     * around the element handler.
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable,
                         resources: Resources,
                         layoutManagerProvider: LayoutManagerProvider,
                         elementHandler: ElementHandler<Look>,
                         glide: RequestManager,
                         images: Images,
                         display: Display,
                         eventListener: PostEventListener,
                         helperView: ErrorHelperView): LooksConfigurationView {
        // The preloader is made by calling provideImagePreloader directly, with
        // elementHandler.list as its renderables, instead of taking ChicImagePreloader or
        // List<Renderable> from the graph; this preloader therefore reads the handler's own list
        // and is separate from any graph-provided preloader.
        val preloader = provideImagePreloader(resources, glide, images, display, elementHandler.list)
        // The paginated scroll listener receives whatever eventListener.setBus(bus) returns, with
        // the Local bus set first, and the literal 4 as its second argument.
        return LooksConfigurationView(resources, layoutManagerProvider,
                elementHandler,
                PaginatedRecyclerScrollListener(eventListener.setBus(bus), 4),
                preloader, helperView)
    }

    /**
     * Unscoped: each injection gets a new BaseRefreshableView over the Local bus and the Look
     * element handler.
     */
    @Provides
    fun providesRefreshableView(@Named("Local") bus: Postable,
                                elementHandler: ElementHandler<Look>): BaseRefreshableView =
            BaseRefreshableView(bus, elementHandler)

    /**
     * Unscoped, so each HomeScreenView gets its own tooltip layer, unlike the stream and
     * configuration views, which are shared.
     */
    @Provides
    fun provideTooltipView(resources: Resources, controller: ContextViewController,
                           sessionPreferences: SessionPreferences,
                           tabBarController: TabBarController,
                           display: Display): HomeTooltipLayerView =
            HomeTooltipLayerView(resources, controller, sessionPreferences, tabBarController, display)

    //endregion

    //region MISC

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager,
                              images: Images, display: Display,
                              renderables: List<Renderable>): ChicImagePreloader =
            ChicImagePreloader(glide, LookGridModelProvider(images, resources, display, renderables),
                    BypassSizeProvider(), 10)

    //endregion
}
