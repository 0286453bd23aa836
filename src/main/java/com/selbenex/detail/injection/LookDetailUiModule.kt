/*
 * Supplies the look detail screen's presenters and views to a Dagger 1 graph, tying them to one
 * look through the constructor values lookId, albumId, driver and row. The screen presenter is
 * composed of a base presenter that pages related looks through a Paginator, a header presenter, a
 * related-albums presenter and an ensembles presenter. The screen view is likewise composed of six
 * section views. The graph resolves each method's parameters, and the module adds its own
 * constructor values, so one module instance serves one look. Because the module is incomplete,
 * buses, Resources, ChicFragmentManager and ElementHandler<Look> must come from other modules.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.AppIndexer
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.CatalogGarmentModelProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.Time
import com.selbenex.detail.ui.fragments.LookDetailFragment
import com.selbenex.detail.ui.models.DummyEnsemble
import com.selbenex.detail.ui.views.LookDetailConfigurationView
import com.selbenex.detail.ui.views.LookDetailEnsemblesView
import com.selbenex.detail.ui.views.LookDetailGridView
import com.selbenex.detail.ui.views.LookDetailLookInfoView
import com.selbenex.detail.ui.views.LookDetailRelatedAlbumsView
import com.selbenex.detail.ui.views.LookDetailScreenView
import com.selbenex.detail.ui.views.LookDetailUserView
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.LooksPresenter
import com.selbenex.presenters.looks.detail.LookDetailBasePresenter
import com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter
import com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter
import com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter
import com.selbenex.presenters.looks.detail.LookDetailScreenPresenter
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.analytics.GetLookRelatedHashtags
import com.selbenex.usecases.detail.GetRelatedEnsembles
import com.selbenex.usecases.looks.DeleteLooksOffline
import com.selbenex.usecases.looks.DeleteLooksOnline
import com.selbenex.usecases.looks.GetLook
import com.selbenex.usecases.looks.GetRelatedAlbums
import com.selbenex.usecases.looks.GetRelatedLooks
import com.selbenex.usecases.search.GetHashtagLooks
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * complete = false allows parameters this module does not provide, such as ElementHandler<Look>
 * and the Local Bus, to be bound elsewhere. injects lists LookDetailFragment so that its fields
 * can be injected from this graph.
 */
@Module(injects = [LookDetailFragment::class], complete = false, library = true)
class LookDetailUiModule(private val lookId: String, private val albumId: String,
                         private val driver: Analytics.Drivers, private val row: Int) {

    @Provides fun providePresenter(basePresenter: LooksPresenter<PaginatedParams,
            LooksError, LooksResponse>,
                                   headerPresenter: LookDetailHeaderPresenter,
                                   relatedAlbumsPresenter: LookDetailRelatedAlbumsPresenter,
                                   relatedEnsemblesPresenter: LookDetailEnsemblesPresenter):
            LookDetailScreenPresenter = LookDetailScreenPresenter(basePresenter,
                    headerPresenter, relatedAlbumsPresenter, relatedEnsemblesPresenter)

    /**
     * Returns the concrete LookDetailBasePresenter behind the LooksPresenter interface.
     * GetRelatedLooks reaches it only wrapped in a new Paginator.
     */
    @Provides fun providesBasePresenter(@Named("Local") bus: Bus,
                                        getRelatedLooks: GetRelatedLooks): LooksPresenter<PaginatedParams,
            LooksError, LooksResponse>
            = LookDetailBasePresenter(bus, Paginator(getRelatedLooks), lookId)

    /**
     * Exactly one deletion use case reaches the presenter: deleteLooksOffline when
     * features.offlineEnabled is true, deleteLooksOnline when it is false. The flag is read once,
     * when the presenter is built, so changing it later does not swap the use case inside an
     * existing presenter.
     */
    @Provides fun providesHeaderPresenter(@Named("Local") bus: Bus,
                                          @Named("Delete looks") deletionBus: Postable,
                                          getLook: GetLook,
                                          deleteLooksOffline: DeleteLooksOffline,
                                          deleteLooksOnline: DeleteLooksOnline,
                                          appIndexer: AppIndexer, logger: Logger,
                                          features: Features, offlineJobs: OfflineJobs):
            LookDetailHeaderPresenter = LookDetailHeaderPresenter(bus,
            deletionBus,
            getLook,
            if (features.offlineEnabled) deleteLooksOffline else deleteLooksOnline,
            appIndexer,
            logger,
            features,
            offlineJobs,
            lookId,
            albumId)


    @Provides fun providesRelatedAlbumsPresenter(getRelatedAlbums: GetRelatedAlbums):
            LookDetailRelatedAlbumsPresenter
            = LookDetailRelatedAlbumsPresenter(getRelatedAlbums, lookId)

    /**
     * Resources is reduced to resources.getColorEquivalencies() before construction. row is used
     * nowhere else in this module.
     */
    @Provides fun providesRelatedEnsemblesPresenter(getLook: GetLook,
                                                    getEnsembles: GetRelatedEnsembles,
                                                    getLookRelatedHashtags: GetLookRelatedHashtags,
                                                    getLooksFromQuery: GetHashtagLooks, analytics: Analytics,
                                                    userPreferences: UserPreferences,
                                                    resources: Resources):
            LookDetailEnsemblesPresenter
            = LookDetailEnsemblesPresenter(getLook,
            getEnsembles,
            getLookRelatedHashtags,
            getLooksFromQuery,
            analytics,
            userPreferences,
            resources.getColorEquivalencies(),
            lookId,
            row)


    /**
     * The return type is inferred as LookDetailScreenView. The adapter registers this method under
     * that type name, so changing the constructed type means changing the key too.
     */
    @Provides fun provideView(configurationView: LookDetailConfigurationView,
                              baseView: LookDetailGridView,
                              userView: LookDetailUserView, looksView: LookDetailLookInfoView,
                              relatedAlbumsView: LookDetailRelatedAlbumsView,
                              ensemblesView: LookDetailEnsemblesView)
            = LookDetailScreenView(configurationView,
            baseView,
            userView,
            looksView,
            relatedAlbumsView,
            ensemblesView)


    @Provides fun provideHeaderView(@Named("Local") bus: Postable,
                                    resources: Resources,
                                    fragmentManager: ChicFragmentManager,
                                    userPreferences: UserPreferences,
                                    toolbarPresenter: ToolbarPresenter, time: Time,
                                    analytics: Analytics): LookDetailUserView
            = LookDetailUserView(resources,
            fragmentManager,
            userPreferences,
            toolbarPresenter,
            time,
            analytics,
            driver)


    /**
     * Takes the Reporting Bus rather than the Local one. The qualifier on the parameter has to
     * stay in step with the key the adapter requests.
     */
    @Provides fun providesLooksView(@Named("Reporting") bus: Bus, resources: Resources,
                                    images: Images, fragmentManager: ChicFragmentManager,
                                    userPreferences: UserPreferences): LookDetailLookInfoView
            = LookDetailLookInfoView(bus,
            resources,
            images,
            fragmentManager,
            userPreferences,
            driver)

    /**
     * The handler comes from provideElementHandlerForEnsembles below, so the view starts out with
     * that handler's single placeholder item.
     */
    @Provides fun provideEnsemblesView(@Named("Local") bus: Bus,
                                       fragmentManager: ChicFragmentManager,
                                       elementHandler: ElementHandler<Ensemble>)
            : LookDetailEnsemblesView
            = LookDetailEnsemblesView(bus, fragmentManager, elementHandler)

    @Provides fun provideRelatedAlbumsView(fragmentManager: ChicFragmentManager):
            LookDetailRelatedAlbumsView
            = LookDetailRelatedAlbumsView(fragmentManager, lookId, driver)

    /**
     * The Local Postable, not the Local Bus, is the bus that reaches the grid view.
     */
    @Provides fun provideGridView(@Named("Local") bus: Postable,
                                  elementHandler: ElementHandler<Look>,
                                  helperView: ErrorHelperView,
                                  heartBeatScrollListener: HeartBeatScrollListener, display: Display,
                                  analytics: Analytics):
            LookDetailGridView = LookDetailGridView(bus,
            elementHandler,
            helperView,
            heartBeatScrollListener,
            display,
            analytics,
            lookId)


    @Singleton
    @Provides fun providesBaseView(@Named("Local") bus: Postable,
                                   resources: Resources,
                                   elementHandler: ElementHandler<Look>,
                                   layoutManagerProvider: LayoutManagerProvider,
                                   glide: RequestManager, images: Images,
                                   eventListener: PostEventListener,
                                   helperView: ErrorHelperView):
            LookDetailConfigurationView
            = LookDetailConfigurationView(resources,
            layoutManagerProvider,
            elementHandler,
            PaginatedRecyclerScrollListener(
                    eventListener.setBus(bus), 6),
            provideImagePreloader(resources, glide, images, elementHandler.list),
            helperView)


    /**
     * providesBaseView also calls this method directly, so any change to its parameters must be
     * mirrored at that call.
     */
    @Provides fun provideImagePreloader(resources: Resources,
                                        glide: RequestManager, images: Images,
                                        renderables: List<Renderable>):
            ChicImagePreloader
            = ChicImagePreloader(glide,
                    CatalogGarmentModelProvider(images, resources, renderables),
                    BypassSizeProvider(), 10)


    // The ensembles list starts with a single placeholder item
    @Provides fun provideElementHandlerForEnsembles(@Named("Local") bus: Bus,
                                                    factory: ChicRendererFactory):
            ElementHandler<Ensemble>
            = ArrayList<Renderable>(1).apply {
                        // The range 0..0 contains only 0, so the loop runs once and the capacity-1
                        // list ends up holding exactly one DummyEnsemble.
                        for (i in 0..0) {
                            // The same list reference then goes to the ElementHandler and, wrapped
                            // in RecyclerAdapterData, to the RecyclerRendererAdapter together with
                            // the factory and the Local Bus.
                            add(DummyEnsemble())
                        }
                    }.let { list ->
                        ElementHandler<Ensemble>(list,
                                RecyclerRendererAdapter(RecyclerAdapterData(list), factory, bus))
                    }
}
