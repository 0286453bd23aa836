/*
 * Builds the presenters and views of one user's profile screen for a Dagger 1 graph. userId goes
 * into the album grid, refreshable album, info and looks presenters and into the looks view.
 * currentUser goes into the album grid view and the album creation view, so each module instance
 * serves exactly one profile. providePresenter and provideView put the screen together from the
 * other provided parts. Only the Paginator and the albums configuration view are @Singleton, so
 * each is built once per graph and shared.
 */
package com.selbenex.profiles.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.AlbumModelProvider
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.views.AlbumsGridView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.modules.GarmentsModulePresenter
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.selbenex.presenters.profile.ProfileInfoPresenter
import com.selbenex.presenters.profile.ProfileLooksPresenter
import com.selbenex.presenters.profile.ProfileScreenPresenter
import com.selbenex.presenters.profile.ProfileUploadsPresenter
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.profiles.ui.views.ProfileAlbumCreationView
import com.selbenex.profiles.ui.views.ProfileAlbumsConfigurationView
import com.selbenex.profiles.ui.views.ProfileAlbumsGridView
import com.selbenex.profiles.ui.views.ProfileEmptyStateView
import com.selbenex.profiles.ui.views.ProfileInfoView
import com.selbenex.profiles.ui.views.ProfileLooksView
import com.selbenex.profiles.ui.views.ProfileScreenView
import com.selbenex.profiles.ui.views.ProfileUploadsView
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.usecases.closet.GetCloset
import com.selbenex.usecases.closet.GetGarmentDrafts
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.profile.GetUserAlbums
import com.selbenex.usecases.profile.GetUserLooks
import com.selbenex.usecases.profile.SubscribeToPosts
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.GetAllUploadDrafts
import com.selbenex.usecases.users.GetUser
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ProfileUiModule(private val userId: String, private val currentUser: Boolean) {

    /**
     * The Delete looks qualifier matches provideLookPresenter's modificationBus, so the view and
     * the presenter are linked to one binding.
     */
    @Provides fun provideProfileLookView(@Named("Delete looks") bus: Bus): ProfileLooksView = ProfileLooksView(bus, userId)
    @Provides fun provideProfileUploadsView(resources: Resources): ProfileUploadsView = ProfileUploadsView(resources)
    @Provides fun providesEmptyStateView() = ProfileEmptyStateView()

    /**
     * The return type comes from the expression body, and that inferred type becomes the binding
     * key. Returning a subtype here would silently change the key.
     */
    @Provides
    fun providePresenter(usersPresenter: AlbumsGridPresenter, refreshableUsersPresenter:RefreshableAlbumsPresenter, profileInforPresenter: ProfileInfoPresenter, profileLooksPresenter: ProfileLooksPresenter,
                         profileButtonPresenter: ProfileButtonPresenter, profileAlbumCreationPresenter: ProfileAlbumCreationPresenter, profileUploadsPresenter: ProfileUploadsPresenter)
            = ProfileScreenPresenter(usersPresenter, refreshableUsersPresenter, profileInforPresenter, profileLooksPresenter, profileButtonPresenter, profileAlbumCreationPresenter, profileUploadsPresenter)

    @Provides fun providesProfileUploadPresenter(deleteDraft: DeleteDraft) = ProfileUploadsPresenter(deleteDraft)
    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus, paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>, logger: Logger): AlbumsGridPresenter {
        // userId goes last, after the Bus, the shared Paginator and the Logger.
        return AlbumsGridPresenter(bus, paginator, logger, userId )
    }

    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    getUserAlbums: GetUserAlbums,
                                    paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>): RefreshableAlbumsPresenter {
        return RefreshableAlbumsPresenter(bus, getUserAlbums, paginator, userId)
    }

    @Provides
    fun provideInfoPresenter(@Named("Local") bus: Bus, getUser: GetUser): ProfileInfoPresenter {
        return ProfileInfoPresenter(bus, getUser, userId)
    }

    @Provides
    fun provideLookPresenter(@Named("Local") bus: Bus,
                             @Named("Delete looks") modificationBus: Bus,
                             getDrafts: GetAllUploadDrafts,
                             getUserLooks: GetUserLooks): ProfileLooksPresenter = ProfileLooksPresenter(bus, modificationBus, getDrafts, getUserLooks, userId)

    @Provides
    fun provideButtonPresenter(@Named("Local") bus: Bus, followUser: FollowUser,
                               subscribeToPosts: SubscribeToPosts) = ProfileButtonPresenter(bus, followUser, subscribeToPosts)

    @Provides @Singleton
    fun providePaginator(getUserAlbums: GetUserAlbums): Paginator<PaginatedParams, AlbumsError, AlbumsResponse> = Paginator(getUserAlbums)

    @Provides
    fun provideGarmentsPresenter(@Named("Local") bus: Bus, @Named("Catalog") closetBus: Bus,
                                 getCloset: GetCloset, getGarmentDrafts: GetGarmentDrafts) = GarmentsModulePresenter(bus, closetBus, getCloset, getGarmentDrafts)

    @Provides
    fun provideView(configurationView: ProfileAlbumsConfigurationView, baseView: AlbumsGridView, refreshableView: BaseRefreshableView,
                    profileInfoView: ProfileInfoView, profileLooksView: ProfileLooksView, profileButtonsView: ProfileButtonPresenter.View,
                    profileAlbumCreationView: ProfileAlbumCreationView, profileUploadsView: ProfileUploadsView,
                    profileAlbumDeletionView: ProfileAlbumModificationsView, profileEmptyStateView: ProfileEmptyStateView) =
            ProfileScreenView(configurationView, baseView, refreshableView, profileInfoView, profileLooksView, profileButtonsView,
                    profileAlbumCreationView, profileUploadsView, profileAlbumDeletionView, profileEmptyStateView)

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Album>) = BaseRefreshableView(bus, elementHandler)
    @Provides
    fun provideGridView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Album>, helperView: ErrorHelperView, logger: Logger): AlbumsGridView = ProfileAlbumsGridView(bus, elementHandler, helperView, currentUser, logger)

    @Provides @Singleton
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources, elementHandler: ElementHandler<Album>,
                         layoutManagerProvider: LayoutManagerProvider, glide: RequestManager, images: Images, eventListener: PostEventListener,
                         helperView: ErrorHelperView): ProfileAlbumsConfigurationView {
        // Called as a plain function, not through the graph. This preloader uses the handler's
        // list in place of the List<Renderable> binding and is a separate instance from the
        // ChicImagePreloader binding.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        // Changes the injected listener itself, before it is wrapped in the scroll listener below,
        // so any other holder of the same listener sees this bus too.
        eventListener.setBus(bus)
        return ProfileAlbumsConfigurationView(resources, layoutManagerProvider, elementHandler,
                PaginatedRecyclerScrollListener(eventListener, 6), preloader, helperView)
    }

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, renderables: MutableList<Renderable>)
            = ChicImagePreloader(glide, AlbumModelProvider(images, resources, renderables), BypassSizeProvider(), 10)

    @Provides
    fun provideProfileInfoView(resources: Resources, fragmentManager: ChicFragmentManager, userPreferences: UserPreferences,
                               analytics: Analytics, snackbarBuilder: SnackbarBuilder, features: Features) = ProfileInfoView(resources, userPreferences, fragmentManager, analytics, snackbarBuilder, features)

    @Provides
    fun provideProfileAlbumCreationView(@Named("Local") bus: Postable, resources: Resources, elementHandler: ElementHandler<Album>, snackbarBuilder: SnackbarBuilder)
            = ProfileAlbumCreationView(bus, resources, elementHandler, snackbarBuilder, currentUser)
}
