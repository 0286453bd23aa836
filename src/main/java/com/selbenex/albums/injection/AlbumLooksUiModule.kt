/*
 * Sets up the looks screen for one album as a Dagger module. Each presenter and view is built from
 * injected collaborators plus the album id, name, user id, owner flag and analytics screen and
 * driver held by the module instance. The screen presenter and screen view take the smaller
 * presenters and views as arguments, so asking the graph for AlbumLooksScreenPresenter or
 * AlbumLooksScreenView pulls in the rest. Most parts use the bus qualified "Local". The screen
 * presenter, the header's modification Postable and the draft view use "Delete looks", and the
 * draft presenter uses "Save looks". Only the configuration view is a singleton; every other
 * provider runs again on each request.
 */
package com.selbenex.albums.injection

import android.content.res.Resources
import com.bumptech.glide.RequestManager
import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.albums.ui.listeners.ElementSelectionCallback
import com.selbenex.albums.ui.views.AlbumLooksConfigurationView
import com.selbenex.albums.ui.views.AlbumLooksDeletionView
import com.selbenex.albums.ui.views.AlbumLooksDraftView
import com.selbenex.albums.ui.views.AlbumLooksGridView
import com.selbenex.albums.ui.views.AlbumLooksLookDeletionView
import com.selbenex.albums.ui.views.AlbumLooksScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.ComposedMultipleSelectableView
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BasicError
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.FollowAlbumModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.looks.AlbumLooksDeletionPresenter
import com.selbenex.presenters.looks.AlbumLooksDraftPresenter
import com.selbenex.presenters.looks.AlbumLooksGridPresenter
import com.selbenex.presenters.looks.AlbumLooksHeaderPresenter
import com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter
import com.selbenex.presenters.looks.AlbumLooksRefreshablePresenter
import com.selbenex.presenters.looks.AlbumLooksScreenPresenter
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.albums.DeleteAlbums
import com.selbenex.usecases.albums.EditAlbum
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.albums.GetAlbum
import com.selbenex.usecases.albums.GetAlbumEnsembles
import com.selbenex.usecases.looks.DeleteLooks
import com.selbenex.usecases.looks.GetSaveDrafts
import com.selbenex.usecases.save.DeleteEnsembles
import com.selbenex.usecases.save.UndoDrafts
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The constructor values are captured once per module instance, so one module configures the
 * screen for one album and every provider below reads the same albumId, owner, screen and driver.
 */
@Module
class AlbumLooksUiModule(private val albumId: String,
                         private val albumName: String,
                         private val following: Boolean,
                         private val userId: String,
                         private val owner: Boolean,
                         private val screen: Analytics.Screens,
                         private val driver: Analytics.Drivers) {

    /**
     * Combines nine sub-presenters with the "Delete looks" bus and albumId. Each sub-presenter is
     * resolved through the graph, and the ones from this module are unscoped, so every call gets a
     * fresh set of presenters.
     */
    @Provides
    fun providePresenter(@Named("Delete looks") bus: Bus,
                         basePresenter: BaseGridPresenter<PaginatedParams, LooksError, LooksResponse>,
                         refreshablePresenter: AlbumLooksRefreshablePresenter,
                         headerPresenter: AlbumLooksHeaderPresenter,
                         followPresenter: FollowAlbumModulePresenter,
                         deletePresenter: AlbumLooksDeletionPresenter,
                         selectionPresenter: SelectablePresenter,
                         lookDeletionPresenter: AlbumLooksLookDeletionPresenter,
                         draftPresenter: AlbumLooksDraftPresenter,
                         ensemblesPresenter: EnsemblesModulePresenter) =
            AlbumLooksScreenPresenter(bus,
                    basePresenter,
                    refreshablePresenter,
                    headerPresenter,
                    followPresenter,
                    deletePresenter,
                    selectionPresenter,
                    lookDeletionPresenter,
                    draftPresenter,
                    ensemblesPresenter,
                    albumId)

    /**
     * Binds the generic BaseGridPresenter type to AlbumLooksGridPresenter. The last argument
     * compares two ids: with userId "u1" and albumId "a9" it is true, and with both equal to "u1"
     * it is false.
     */
    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus,
                             paginator: Paginator<PaginatedParams, LooksError, LooksResponse>,
                             looks: StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>,
                             getDrafts: GetSaveDrafts,
                             logger: Logger): BaseGridPresenter<PaginatedParams, LooksError, LooksResponse> =
            AlbumLooksGridPresenter(bus, paginator, logger, looks, getDrafts, albumId, userId != albumId)

    /**
     * Gets the same use case type as the base presenter plus its own Paginator. Because
     * providePaginator is unscoped, this Paginator is a different instance from the one the base
     * presenter receives.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    latest: StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>,
                                    paginator: Paginator<PaginatedParams, LooksError, LooksResponse>,
                                    getDrafts: GetSaveDrafts) =
            AlbumLooksRefreshablePresenter(bus, latest, paginator, getDrafts, albumId)

    /**
     * The header gets two channels: the Local bus and the "Delete looks" Postable. It also gets
     * the album id and name next to the get and edit use cases.
     */
    @Provides
    fun provideHeaderPresenter(@Named("Local") bus: Bus,
                               @Named("Delete looks") modificationBus: Postable,
                               getAlbum: GetAlbum,
                               editAlbum: EditAlbum) =
            AlbumLooksHeaderPresenter(bus, modificationBus, getAlbum, editAlbum, albumId, albumName)

    /**
     * Both analytics names are computed when the presenter is built and passed in as values,
     * together with albumName.
     */
    @Provides
    fun provideFollowAlbumPresenter(@Named("Local") bus: Bus,
                                    followAlbum: FollowAlbum) =
            FollowAlbumModulePresenter(bus, followAlbum, albumName, screen.analyticsName(), driver.analyticsName())

    /**
     * Needs only the delete use case and the album id; no bus is passed.
     */
    @Provides
    fun provideDeletionPresenter(deleteAlbums: DeleteAlbums) = AlbumLooksDeletionPresenter(deleteAlbums, albumId)

    @Provides
    fun provideSelectablePresenter(@Named("Local") bus: Bus) = SelectablePresenter(bus)

    /**
     * The album id is passed only when UserPreferences does not report it as the current user;
     * otherwise an empty string goes in that position. The check runs each time this presenter is
     * built.
     */
    @Provides
    fun provideLookDeletionPresenter(@Named("Local") bus: Bus,
                                     deleteLooks: DeleteLooks,
                                     undoDrafts: UndoDrafts,
                                     deleteEnsembles: DeleteEnsembles,
                                     userPreferences: UserPreferences) =
            AlbumLooksLookDeletionPresenter(bus,
                    deleteLooks,
                    undoDrafts,
                    deleteEnsembles,
                    if (userPreferences.isCurrentUser(albumId)) "" else albumId)

    /**
     * This is the only provider here that asks for the "Save looks" bus.
     */
    @Provides
    fun provideDraftPresenter(@Named("Save looks") bus: Bus): AlbumLooksDraftPresenter = AlbumLooksDraftPresenter(bus)

    /**
     * Wraps the injected looks use case. Each call builds a new Paginator, so callers never share
     * one through this method.
     */
    @Provides
    fun providePaginator(getLooks: StandaloneUseCase<PaginatedParams, LooksError, LooksResponse>): Paginator<PaginatedParams, LooksError, LooksResponse> = Paginator(getLooks)

    /**
     * The constructor order differs from the parameter order: selectableView is passed sixth and
     * lookDeletionView seventh. Reordering either list must keep the constructor's positions.
     */
    @Provides
    fun provideView(configurationView: AlbumLooksConfigurationView,
                    baseView: AlbumLooksGridView,
                    refreshableView: BaseRefreshableView,
                    headerView: AlbumLooksHeaderView,
                    deletionView: AlbumLooksDeletionView,
                    lookDeletionView: AlbumLooksLookDeletionView,
                    selectableView: SelectablePresenter.View,
                    draftView: AlbumLooksDraftView,
                    ensemblesView: SimpleEnsemblesModuleView,
                    toolbarPresenter: ToolbarPresenter): AlbumLooksScreenView = AlbumLooksScreenView(configurationView,
            baseView,
            refreshableView,
            headerView,
            deletionView,
            selectableView, lookDeletionView, draftView, ensemblesView, toolbarPresenter)

    /**
     * Uses the "Delete looks" bus, not Local, together with the same album id, owner flag and
     * analytics values the grid view gets.
     */
    @Provides
    fun provideDraftView(@Named("Delete looks") bus: Bus,
                         elementHandler: ElementHandler<Look>): AlbumLooksDraftView =
            AlbumLooksDraftView(bus, elementHandler, albumId, owner, screen, driver)

    /**
     * Configures the injected ElementSelectionCallback before building the view, so the view
     * receives a callback whose title and handler are already set.
     */
    @Provides
    fun provideLookDeletionView(resources: Resources,
                                elementHandler: ElementHandler<Look>,
                                @Named("ensembles") ensemblesElementHandler: ElementHandler<EnsembleModule>,
                                toolbarPresenter: ToolbarPresenter,
                                snackbarBuilder: SnackbarBuilder,
                                selectionCallback: ElementSelectionCallback): AlbumLooksLookDeletionView {
        // Toolbar title shown while deleting looks
        val title = resources.getString(2131886250)
        // These two assignments must come before the constructor call below; the view is handed
        // the callback in whatever state it is in at that point.
        selectionCallback.title = title
        selectionCallback.elementHandler = elementHandler
        return AlbumLooksLookDeletionView(elementHandler, ensemblesElementHandler, toolbarPresenter, snackbarBuilder, selectionCallback)
    }

    /**
     * Ensembles come first and looks second in the composite. The composite is the
     * SelectablePresenter.View type that provideView passes to the screen view.
     */
    @Provides
    fun provideSelectionView(lookElementHandler: ElementHandler<Look>,
                             @Named("ensembles") ensemblesElementHandler: ElementHandler<EnsembleModule>): SelectablePresenter.View =
            ComposedMultipleSelectableView(MultipleSelectableView(ensemblesElementHandler),
                    MultipleSelectableView(lookElementHandler))

    /**
     * Combines the fragment manager and snackbar builder; no album values are needed.
     */
    @Provides
    fun provideDeletionView(fragmentManager:ChicFragmentManager,
                            snackbarBuilder: SnackbarBuilder): AlbumLooksDeletionView = AlbumLooksDeletionView(fragmentManager, snackbarBuilder)

    /**
     * Takes the Local bus as a Postable, a separate binding key from the Local Bus the presenters
     * use.
     */
    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable,
                               elementHandler: ElementHandler<Look>)
            : BaseRefreshableView = BaseRefreshableView(bus, elementHandler)

    /**
     * Gets the album id, owner flag and analytics screen and driver, plus the Local Postable, the
     * look element handler, the error helper and the heart-beat scroll listener.
     */
    @Provides
    fun providesGridView(@Named("Local") bus: Postable,
                         elementHandler: ElementHandler<Look>,
                         helperView: ErrorHelperView,
                         heartBeatScrollListener: HeartBeatScrollListener)
            : AlbumLooksGridView = AlbumLooksGridView(
            bus,
            elementHandler,
            helperView,
            heartBeatScrollListener, albumId, owner, screen, driver)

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
                         helperView: ErrorHelperView)
            : AlbumLooksConfigurationView {
        // Calls provideImagePreloader directly instead of injecting ChicImagePreloader. The
        // element handler's list is passed as the renderables, so this preloader does not use the
        // graph's List<Renderable> binding.
        val preloader = provideImagePreloader(resources, glide, images, display, elementHandler.list)
        // The value returned by setBus, not eventListener itself, is what gets wrapped in the
        // scroll listener below.
        val listener = eventListener.setBus(bus)
        return AlbumLooksConfigurationView(resources,
                layoutManagerProvider,
                elementHandler,
                PaginatedRecyclerScrollListener(listener, 4),
                preloader,
                helperView)
    }

    /**
     * Wraps Glide's RequestManager with a LookGridModelProvider over the given renderables and a
     * BypassSizeProvider. It is reached both through the graph and from providesBaseView.
     */
    @Provides
    fun provideImagePreloader(resources: Resources,
                              glide: RequestManager,
                              images: Images,
                              display: Display,
                              renderables: List<@JvmSuppressWildcards Renderable>): ChicImagePreloader = ChicImagePreloader(
            glide,
            LookGridModelProvider(images, resources, display, renderables),
            BypassSizeProvider(),
            10)

    /**
     * Exposes GetAlbumEnsembles under the generic StandaloneUseCase type with BasicError and
     * EnsemblesResponse. The injected instance is returned as is; nothing new is built.
     */
    @Provides
    fun provideEnsembleUseCase(getEnsembles: GetAlbumEnsembles): StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse> = getEnsembles
}
