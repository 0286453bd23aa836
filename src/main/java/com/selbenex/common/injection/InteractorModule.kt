/*
 * Builds the app's use-case objects for Dagger. Each @Provides method takes its collaborators as
 * parameters, which Dagger resolves by type plus any @Named qualifier, either from other modules
 * or from other methods here, and passes them into one constructor call. Many features are built
 * as a chain: an Offline variant holding repositories, an OnApi variant holding a network API, an
 * Online variant combining those two, and a top-level class that takes Features and OfflineJobs
 * next to the offline and online parts. No method here carries a scope annotation, so Dagger runs
 * the method again for every injection and consumers never share an instance. Argument order in
 * each call is fixed by the constructed class, not by the parameter list.
 */
package com.selbenex.common.injection

import com.selbenex.R

import android.content.Context
import android.content.res.Resources

import com.selbenex.common.interfaces.AccountHelper
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.GoogleLogout
import com.selbenex.common.interfaces.ImageDownloader
import com.selbenex.common.interfaces.LatestVersionRetreiver
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.LogoutSupport
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.PushHandler
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserCredentialUpdater
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.retrieveCacheDir
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.ResArrays
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.data.networking.CalendarApi
import com.selbenex.data.networking.ClosetApi
import com.selbenex.data.networking.ConnectApi
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.data.networking.ExperimentalApi
import com.selbenex.data.networking.FashionTasteApi
import com.selbenex.data.networking.GoogleApi
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.data.networking.HealthApi
import com.selbenex.data.networking.ImagesApi
import com.selbenex.data.networking.LoginApi
import com.selbenex.data.networking.LooksApi
import com.selbenex.data.networking.NotificationsApi
import com.selbenex.data.networking.PasswordApi
import com.selbenex.data.networking.PopularApi
import com.selbenex.data.networking.ProductsApi
import com.selbenex.data.networking.ShopsApi
import com.selbenex.data.networking.SocialFashionGraphApi
import com.selbenex.data.networking.StreamApi
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.data.networking.TipsApi
import com.selbenex.data.networking.TrendsApi
import com.selbenex.data.networking.UsersApi
import com.selbenex.discover.usecases.GoogleIdentificationTest
import com.selbenex.discover.usecases.PopulateFamilies
import com.selbenex.images.usecases.ExtractFromContentProvider
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.BlacklistItem
import com.selbenex.model.CatalogIndex
import com.selbenex.model.CatalogPage
import com.selbenex.model.ElementAction
import com.selbenex.model.EnsembleDraftStream
import com.selbenex.model.EnsembleStream
import com.selbenex.model.GarmentDraft
import com.selbenex.model.Hashtag
import com.selbenex.model.History
import com.selbenex.model.Look
import com.selbenex.model.LookDraft
import com.selbenex.model.LookStream
import com.selbenex.model.NotificationStream
import com.selbenex.model.SaveDraftStream
import com.selbenex.model.Shop
import com.selbenex.model.ShopList
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.model.TipStream
import com.selbenex.model.User
import com.selbenex.model.UserAlbums
import com.selbenex.params.ClosetCollection
import com.selbenex.profiles.usecases.GetContacts
import com.selbenex.register.usecases.ConnectFacebook
import com.selbenex.responses.ensembles.CalendarResponse
import com.selbenex.stylesessions.usecases.GetReviews
import com.selbenex.tagging.usecase.IdentifyGarmentViaVision
import com.selbenex.usecases.PromoteSessionDraftOffline
import com.selbenex.usecases.PromoteSessionDraftOnline
import com.selbenex.usecases.accounting.CheckReferral
import com.selbenex.usecases.accounting.CheckUsernameInUse
import com.selbenex.usecases.accounting.ConnectGoogle
import com.selbenex.usecases.accounting.DeleteAccount
import com.selbenex.usecases.accounting.InitializeUserData
import com.selbenex.usecases.accounting.Login
import com.selbenex.usecases.accounting.Logout
import com.selbenex.usecases.accounting.RecoverPassword
import com.selbenex.usecases.accounting.Register
import com.selbenex.usecases.albums.BatchUserAlbums
import com.selbenex.usecases.albums.CreateAlbum
import com.selbenex.usecases.albums.CreateAlbumOffline
import com.selbenex.usecases.albums.CreateAlbumOnApi
import com.selbenex.usecases.albums.DeleteAlbums
import com.selbenex.usecases.albums.DeleteAlbumsOnApi
import com.selbenex.usecases.albums.DeleteOfflineAlbums
import com.selbenex.usecases.albums.DeleteOnlineAlbums
import com.selbenex.usecases.albums.EditAlbum
import com.selbenex.usecases.albums.EditAlbumOffline
import com.selbenex.usecases.albums.EditAlbumOnApi
import com.selbenex.usecases.albums.EditAlbumOnline
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.albums.GetAlbum
import com.selbenex.usecases.albums.GetAlbumEnsembles
import com.selbenex.usecases.albums.GetAlbumFollowers
import com.selbenex.usecases.albums.GetAlbumLooks
import com.selbenex.usecases.albums.GetAlbumSaves
import com.selbenex.usecases.albums.GetAlbumsIndex
import com.selbenex.usecases.albums.GetFashionistaSaves
import com.selbenex.usecases.albums.GetFollowedAlbums
import com.selbenex.usecases.albums.GetRelatedAlbumHashtags
import com.selbenex.usecases.analytics.GetLookRelatedHashtags
import com.selbenex.usecases.analytics.TapOnTag
import com.selbenex.usecases.analytics.VisitedLook
import com.selbenex.usecases.closet.AddGarments
import com.selbenex.usecases.closet.AddGarmentsOffline
import com.selbenex.usecases.closet.AddGarmentsOnApi
import com.selbenex.usecases.closet.AddGarmentsOnline
import com.selbenex.usecases.closet.ChangeGarmentPicture
import com.selbenex.usecases.closet.ChangeGarmentPictureOffline
import com.selbenex.usecases.closet.ChangeGarmentPictureOnApi
import com.selbenex.usecases.closet.CreateGarment
import com.selbenex.usecases.closet.DeleteGarments
import com.selbenex.usecases.closet.DeleteGarmentsOffline
import com.selbenex.usecases.closet.DeleteGarmentsOnApi
import com.selbenex.usecases.closet.DeleteGarmentsOnline
import com.selbenex.usecases.closet.GetCatalogCategories
import com.selbenex.usecases.closet.GetCatalogPage
import com.selbenex.usecases.closet.GetCloset
import com.selbenex.usecases.closet.GetCombination
import com.selbenex.usecases.closet.GetGarmentDrafts
import com.selbenex.usecases.closet.GetGarmentInfo
import com.selbenex.usecases.closet.GetGarmentsByCategory
import com.selbenex.usecases.detail.GetRelatedEnsembles
import com.selbenex.usecases.ensembles.EditEnsemble
import com.selbenex.usecases.ensembles.EditEnsembleOffline
import com.selbenex.usecases.ensembles.EditEnsembleOnApi
import com.selbenex.usecases.ensembles.EditEnsembleOnline
import com.selbenex.usecases.ensembles.GetAllEnsembles
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth
import com.selbenex.usecases.ensembles.GetGarmentEnsembles
import com.selbenex.usecases.ensembles.GetUserEnsembles
import com.selbenex.usecases.ensembles.ScheduleEnsemble
import com.selbenex.usecases.ensembles.ScheduleEnsembleOffline
import com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi
import com.selbenex.usecases.ensembles.ScheduleEnsembleOnline
import com.selbenex.usecases.ensembles.UnscheduleEnsemble
import com.selbenex.usecases.ensembles.UnscheduleEnsembleOffline
import com.selbenex.usecases.ensembles.UnscheduleEnsembleOnline
import com.selbenex.usecases.fashiontaste.SendQueryEvent
import com.selbenex.usecases.home.FetchFeaturedAlbumsPages
import com.selbenex.usecases.home.FetchLatestFeaturedAlbums
import com.selbenex.usecases.home.FetchLatestStreamLooks
import com.selbenex.usecases.home.FetchLookStreamPages
import com.selbenex.usecases.home.PopulateFeaturedAlbums
import com.selbenex.usecases.home.PopulateLookStream
import com.selbenex.usecases.images.DownloadPhoto
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.images.SaveBitmap
import com.selbenex.usecases.images.UploadPhoto
import com.selbenex.usecases.looks.DeleteLooks
import com.selbenex.usecases.looks.DeleteLooksOffline
import com.selbenex.usecases.looks.DeleteLooksOnApi
import com.selbenex.usecases.looks.DeleteLooksOnline
import com.selbenex.usecases.looks.GetLook
import com.selbenex.usecases.looks.GetRecentLooks
import com.selbenex.usecases.looks.GetRelatedAlbums
import com.selbenex.usecases.looks.GetRelatedLooks
import com.selbenex.usecases.looks.GetSaveDrafts
import com.selbenex.usecases.notifications.GetNotifications
import com.selbenex.usecases.notifications.ReadNotifications
import com.selbenex.usecases.products.GetProducts
import com.selbenex.usecases.profile.EditUser
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.profile.GetFollowers
import com.selbenex.usecases.profile.GetFollowings
import com.selbenex.usecases.profile.GetUserAlbums
import com.selbenex.usecases.profile.GetUserLooks
import com.selbenex.usecases.profile.PostUserPhone
import com.selbenex.usecases.profile.SubscribeToPosts
import com.selbenex.usecases.profile.SubscribeToPostsOffline
import com.selbenex.usecases.profile.SubscribeToPostsOnApi
import com.selbenex.usecases.profile.SubscribeToPostsOnline
import com.selbenex.usecases.profile.UploadAvatar
import com.selbenex.usecases.profile.UploadAvatarOffline
import com.selbenex.usecases.profile.UploadAvatarOnline
import com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble
import com.selbenex.usecases.save.CreateAlbumAndSaveLook
import com.selbenex.usecases.save.DeleteEnsembles
import com.selbenex.usecases.save.DeleteEnsemblesOffline
import com.selbenex.usecases.save.DeleteEnsemblesOnApi
import com.selbenex.usecases.save.PromoteSaveDraft
import com.selbenex.usecases.save.SaveEnsemble
import com.selbenex.usecases.save.SaveEnsembleOffline
import com.selbenex.usecases.save.SaveEnsembleOnApi
import com.selbenex.usecases.save.SaveEnsembleOnline
import com.selbenex.usecases.save.SaveLook
import com.selbenex.usecases.save.SaveLookOffline
import com.selbenex.usecases.save.SaveLookOnline
import com.selbenex.usecases.save.UndoDrafts
import com.selbenex.usecases.save.UndoSave
import com.selbenex.usecases.search.BatchUserLooks
import com.selbenex.usecases.search.GetFashionistaHistory
import com.selbenex.usecases.search.GetHashtag
import com.selbenex.usecases.search.GetHashtagLooks
import com.selbenex.usecases.search.GetLatestAlbums
import com.selbenex.usecases.search.GetPickedFashionistas
import com.selbenex.usecases.search.GetRelatedHashtags
import com.selbenex.usecases.search.GetSuggestions
import com.selbenex.usecases.search.SearchAlbums
import com.selbenex.usecases.search.SearchFashionistas
import com.selbenex.usecases.search.TopSearch
import com.selbenex.usecases.shops.GetShops
import com.selbenex.usecases.stylesessions.AddLastQuestionOffline
import com.selbenex.usecases.stylesessions.AddLastQuestionOnline
import com.selbenex.usecases.stylesessions.CloseSession
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import com.selbenex.usecases.stylesessions.GetSession
import com.selbenex.usecases.stylesessions.GetStyleSessions
import com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import com.selbenex.usecases.system.CheckVersion
import com.selbenex.usecases.system.ClearCache
import com.selbenex.usecases.tagging.GetEanPictures
import com.selbenex.usecases.tagging.GetHtmlSource
import com.selbenex.usecases.tagging.GetWebPictures
import com.selbenex.usecases.tagging.IdentifyGarmentViaBackend
import com.selbenex.usecases.tagging.WebImageProcessing
import com.selbenex.usecases.tagging.extraction.StandardExtractionFromHtml
import com.selbenex.usecases.tagging.filtering.DaliImageFiltering
import com.selbenex.usecases.tagging.scraping.GoogleImagesScraping
import com.selbenex.usecases.tagging.scraping.PrimaryWebScraping
import com.selbenex.usecases.tagging.scraping.SecondaryWebScraping
import com.selbenex.usecases.tips.GetTips
import com.selbenex.usecases.tips.UpdateTips
import com.selbenex.usecases.tips.UpdateTipsOnline
import com.selbenex.usecases.upload.CreateDraft
import com.selbenex.usecases.upload.CreateTag
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.DeleteTag
import com.selbenex.usecases.upload.DeleteTagBrand
import com.selbenex.usecases.upload.DeleteTagColour
import com.selbenex.usecases.upload.DeleteTagGarment
import com.selbenex.usecases.upload.GetAllUploadDrafts
import com.selbenex.usecases.upload.GetBrands
import com.selbenex.usecases.upload.GetColours
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.GetGarments
import com.selbenex.usecases.upload.UpdateBlog
import com.selbenex.usecases.upload.UpdateCaption
import com.selbenex.usecases.upload.UpdateTagBrand
import com.selbenex.usecases.upload.UpdateTagColour
import com.selbenex.usecases.upload.UpdateTagCoords
import com.selbenex.usecases.upload.UpdateTagGarment
import com.selbenex.usecases.upload.UploadLook
import com.selbenex.usecases.upload.UploadLookPhoto
import com.selbenex.usecases.users.GetUser
import com.selbenex.usecases.users.GetUserFromCache
import com.selbenex.usecases.users.TopSavers
import com.google.gson.Gson
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * The module has no fields and no constructor parameters, so every provider depends only on its
 * own arguments and the module keeps no state between provisions.
 */
@Module
class InteractorModule {

    @Provides
    fun provideCreateAlbumOffline(
        log: Logger, repository: Repository<String, Album>,
        @Named("userAlbums") userAlbumsRepository: Repository<String, UserAlbums>,
        @Named("userStream") streamRepository: Repository<String, LookStream>, userPreferences: UserPreferences
    ) = CreateAlbumOffline(log, repository, userAlbumsRepository, streamRepository, userPreferences)

    /**
     * Takes the same three repositories and UserPreferences as the offline variant, with AlbumsApi
     * inserted second. Both builders must keep matching qualifiers on their userAlbums and
     * userStream parameters so that both read and write through the same bindings.
     */
    @Provides
    fun provideCreateAlbumOnApi(
        log: Logger, api: AlbumsApi, repository: Repository<String, Album>,
        @Named("userAlbums") userAlbumsRepository: Repository<String, UserAlbums>,
        @Named("userStream") streamRepository: Repository<String, LookStream>, userPreferences: UserPreferences
    ) = CreateAlbumOnApi(log, api, repository, userAlbumsRepository, streamRepository, userPreferences)

    /**
     * Top of the album-creation chain. CreateAlbum receives Features and OfflineJobs plus fresh
     * instances of both variants. Because their providers are unscoped, the CreateAlbumOffline
     * passed here is a separate object from the one CreateAlbumAndSaveLook or
     * CreateAlbumAndSaveEnsemble receive.
     */
    @Provides
    fun provideCreateAlbumInteractor(
        features: Features,
        offlineJobs: OfflineJobs,
        offline: CreateAlbumOffline,
        online: CreateAlbumOnApi
    ): CreateAlbum = CreateAlbum(features, offlineJobs, offline, online)

    /**
     * The inferred return type DeleteAlbumsOnApi is the Dagger key, so consumers must ask for
     * DeleteAlbumsOnApi. The DeleteAlbums facade is built separately in provideDeleteAlbums.
     */
    @Provides
    fun provideDeleteAlbumInteractor(log: Logger, api: AlbumsApi) = DeleteAlbumsOnApi(log, api)

    /**
     * Produces DeleteLooksOnApi, keyed by that inferred type. DeleteLooksOnline, further down,
     * receives LooksApi directly rather than this object.
     */
    @Provides
    fun provideDeleteLookInteractor(log: Logger, api: LooksApi) = DeleteLooksOnApi(log, api)

    /**
     * Network-only album edit. EditAlbumOnline below wraps it together with the offline variant.
     */
    @Provides
    fun provideEditAlbumOnApi(log: Logger, api: AlbumsApi) = EditAlbumOnApi(log, api)

    @Provides
    fun provideEditAlbumOffline(
        log: Logger, repository: Repository<String, Album>,
        @Named("userAlbums") userAlbumsRepository: Repository<String, UserAlbums>,
        userPreferences: UserPreferences
    ) = EditAlbumOffline(log, repository, userAlbumsRepository, userPreferences)

    /**
     * EditAlbumOnline receives the offline instance first and the OnApi instance second. Dagger
     * fills the first from provideEditAlbumOffline, so it is a fresh object, not the one EditAlbum
     * gets.
     */
    @Provides
    fun provideEditAlbumOnline(
        log: Logger,
        editAlbumCache: EditAlbumOffline,
        editAlbumOnApi: EditAlbumOnApi
    ) = EditAlbumOnline(log, editAlbumCache, editAlbumOnApi)

    /**
     * The four-part facade shape used repeatedly below: Features and OfflineJobs first, then the
     * offline variant, then the online one. The last two have different types, so swapping them in
     * the call would not compile.
     */
    @Provides
    fun provideEditAlbumInteractor(
        features: Features,
        offlineJobs: OfflineJobs,
        editAlbumOffline: EditAlbumOffline,
        editAlbumOnline: EditAlbumOnline
    ): EditAlbum = EditAlbum(features, offlineJobs, editAlbumOffline, editAlbumOnline)

    @Provides
    fun provideEditUserInteractor(
        log: Logger,
        api: UsersApi,
        @Named("user") repository: Repository<String, User>,
        analytics: Analytics,
        userCredentialUpdater: UserCredentialUpdater,
        sessionPreferences: SessionPreferences,
        userPreferences: UserPreferences,
        @Named("look") lookRepository: Repository<String, Look>,
        @Named("album") albumRepository: Repository<String, Album>,
        streamRepository: Repository<String, LookStream>,
        accountHelper: AccountHelper
    ): EditUser = EditUser(
        log,
        api,
        repository,
        lookRepository,
        albumRepository,
        streamRepository,
        analytics,
        userCredentialUpdater,
        sessionPreferences,
        userPreferences,
        accountHelper
    )

    /**
     * Analytics is declared fourth but passed last. The ElementAction repository is unqualified
     * and appears only in this provider.
     */
    @Provides
    fun provideFollowUserInteractor(
        log: Logger,
        api: UsersApi,
        @Named("user") repository: Repository<String, User>,
        analytics: Analytics,
        elementActionRepository: Repository<String, ElementAction>,
        userPreferences: UserPreferences
    ): FollowUser =
        FollowUser(log, api, repository, elementActionRepository, userPreferences, analytics)

    @Provides
    fun provideGetAlbumLooksInteractor(
        api: AlbumsApi,
        log: Logger,
        @Named("look") repository: Repository<String, Look>,
        blacklistItemRepository: Repository<String, BlacklistItem>,
        @Named("albumLooks") lookStreamRepository: Repository<String, LookStream>
    ): GetAlbumLooks = GetAlbumLooks(log, blacklistItemRepository, repository, lookStreamRepository, api)

    @Provides
    fun provideGetUserLooks(
        log: Logger,
        api: AlbumsApi,
        @Named("look") lookRepository: Repository<String, Look>,
        blackListRepository: Repository<String, BlacklistItem>,
        userLooksRepository: Repository<String, LookStream>,
        @Named("userLooks") currentUserLooksRepository: Repository<String, LookStream>,
        userPreferences: UserPreferences
    ): GetUserLooks = GetUserLooks(
        log,
        blackListRepository,
        lookRepository,
        userLooksRepository,
        currentUserLooksRepository,
        api,
        userPreferences
    )

    @Provides
    fun provideGetFollowersInteractor(
        log: Logger,
        api: UsersApi,
        @Named("user") repository: Repository<String, User>,
        blackListRepository: Repository<String, BlacklistItem>
    ): GetFollowers = GetFollowers(log, api, repository, blackListRepository)

    @Provides
    fun provideGetFollowingInteractor(
        log: Logger,
        api: UsersApi,
        @Named("user") repository: Repository<String, User>,
        blackListRepository: Repository<String, BlacklistItem>
    ): GetFollowings = GetFollowings(log, api, repository, blackListRepository)

    @Provides
    fun provideGetHashtagLooksInteractor(
        log: Logger,
        api: HashtagsApi,
        @Named("look") repository: Repository<String, Look>,
        blacklistRepository: Repository<String, BlacklistItem>
    ): GetHashtagLooks = GetHashtagLooks(log, api, repository, blacklistRepository)

    /**
     * Passes the hashtag repository ahead of DiscoverApi, the reverse of the parameter order.
     * TopSearch also needs a GetSuggestions, and it gets its own fresh instance from this method.
     */
    @Provides
    fun provideGetCombinativeHashtagSuggestionsInteractor(
        log: Logger,
        api: DiscoverApi,
        hashtagsRepository: Repository<String, Hashtag>
    ): GetSuggestions = GetSuggestions(log, hashtagsRepository, api)

    @Provides
    fun provideGetLookInteractor(
        log: Logger,
        @Named("look") localRepository: Repository<String, Look>,
        repository: Repository<String, Look>
    ): GetLook = GetLook(log, localRepository, repository)

    /**
     * The NotificationStream repository needs no qualifier because no other provider here binds
     * that type under a name.
     */
    @Provides
    fun provideGetNotificationsInteractor(
        log: Logger,
        api: NotificationsApi,
        notificationStreamRepository: Repository<String, NotificationStream>
    ): GetNotifications = GetNotifications(log, api, notificationStreamRepository)

    @Provides
    fun provideGetRecentLooksInteractor(
        log: Logger,
        api: LooksApi,
        blacklistRepository: Repository<String, BlacklistItem>,
        repository: Repository<String, Look>
    ): GetRecentLooks = GetRecentLooks(log, api, repository, blacklistRepository)

    @Provides
    fun provideGetRelatedAlbumsInteractor(
        log: Logger,
        api: AlbumsApi,
        @Named("album") repository: Repository<String, Album>,
        blackListRepository: Repository<String, BlacklistItem>
    ): GetRelatedAlbums = GetRelatedAlbums(log, api, repository, blackListRepository)

    @Provides
    fun provideGetRelatedLooksInteractor(
        log: Logger,
        api: AlbumsApi,
        @Named("look") repository: Repository<String, Look>,
        blacklistRepository: Repository<String, BlacklistItem>
    ): GetRelatedLooks = GetRelatedLooks(log, api, repository, blacklistRepository)

    @Provides
    fun provideGetUserInteractor(
        log: Logger,
        @Named("user") repository: Repository<String, User>,
        @Named("userCache") currentUserRepository: Repository<String, User>,
        usersApi: UsersApi,
        preferences: UserPreferences,
        analytics: Analytics
    ): GetUser =
        GetUser(log, repository, currentUserRepository, usersApi, preferences, analytics)

    @Provides
    fun provideGetUserAlbums(
        log: Logger,
        usersApi: UsersApi,
        @Named("album") albumRepository: Repository<String, Album>,
        blacklistRepository: Repository<String, BlacklistItem>,
        @Named("user") userRepository: Repository<String, User>,
        userPreferences: UserPreferences,
        userAlbumsRepository: Repository<String, UserAlbums>,
        @Named("userAlbums") currentUserAlbumsRepository: Repository<String, UserAlbums>
    ): GetUserAlbums = GetUserAlbums(
        log,
        blacklistRepository,
        albumRepository,
        usersApi,
        userRepository,
        userAlbumsRepository,
        currentUserAlbumsRepository,
        userPreferences
    )

    @Provides
    fun provideGetUserFromCacheInteractor(
        log: Logger,
        @Named("userCache") repository: Repository<String, User>
    ): GetUserFromCache = GetUserFromCache(log, repository)

    /**
     * Both log and logger are plain Logger parameters, so they resolve through the same binding
     * key. Otherwise the arguments follow the parameter order, with the unqualified blacklist and
     * Clock in the middle.
     */
    @Provides
    fun provideLoginInteractor(
        log: Logger,
        loginApi: LoginApi,
        blacklistRepository: Repository<String, BlacklistItem>,
        clock: Clock,
        logger: Logger,
        userPreferences: UserPreferences,
        sessionPreferences: SessionPreferences,
        analytics: Analytics
    ): Login = Login(
        log,
        loginApi,
        blacklistRepository,
        clock,
        logger,
        userPreferences,
        sessionPreferences,
        analytics
    )

    /**
     * The unqualified User repository is declared last but passed third, ahead of both preference
     * objects. The return type is inferred as InitializeUserData.
     */
    @Provides
    fun provideInitalizeUserDataInteractor(
        log: Logger,
        api: UsersApi,
        sessionPreferences: SessionPreferences,
        userPreferences: UserPreferences,
        analytics: Analytics,
        userRepository: Repository<String, User>
    ) = InitializeUserData(
        log,
        api,
        userRepository,
        sessionPreferences,
        userPreferences,
        analytics
    )

    @Provides
    fun provideLogoutInteractor(
        log: Logger,
        preferences: SessionPreferences,
        parseManager: PushHandler,
        facebookLogout: LogoutSupport,
        analytics: Analytics, apiController: GoogleLogout,
        accountHelper: AccountHelper,
        userPreferences: UserPreferences,
        @Named("appContext") context: Context,
        offlineJobs: OfflineJobs
    ) = Logout(
        log,
        preferences,
        parseManager,
        facebookLogout,
        analytics,
        apiController,
        accountHelper,
        userPreferences,
        File(context.retrieveCacheDir()),
        offlineJobs
    )

    /**
     * Password recovery is built from the logger and PasswordApi only.
     */
    @Provides
    fun provideRecoverInteractor(
        log: Logger,
        api: PasswordApi
    ): RecoverPassword = RecoverPassword(log, api)

    /**
     * Receives the same unqualified blacklist repository and Clock as Login. The arguments follow
     * the parameter order unchanged.
     */
    @Provides
    fun provideRegisterInteractor(
        log: Logger,
        userApi: UsersApi,
        sessionPreferences: SessionPreferences,
        userPreferences: UserPreferences,
        analytics: Analytics,
        blacklistRepository: Repository<String, BlacklistItem>,
        clock: Clock
    ): Register =
        Register(log, userApi, sessionPreferences, userPreferences, analytics, blacklistRepository, clock)

    @Provides
    fun provideSearchFashionistasInteractor(
        log: Logger,
        api: DiscoverApi,
        @Named("user") userRepository: Repository<String, User>,
        blackListRepository: Repository<String, BlacklistItem>
    ): SearchFashionistas = SearchFashionistas(log, blackListRepository, userRepository, api)

    @Provides
    fun provideUploadAvatarOffline(
        log: Logger,
        @Named("user") repository: Repository<String, User>,
        preferences: UserPreferences
    ) = UploadAvatarOffline(log, repository, preferences)

    /**
     * Combines the offline variant with UploadPhoto and RemovePhoto, both built by their own
     * providers in this module. Each is a fresh instance per injection.
     */
    @Provides
    fun provideUploadAvatarOnline(
        log: Logger, api: UsersApi, uploadPhoto: UploadPhoto, uploadAvatarOffline: UploadAvatarOffline, removePhoto: RemovePhoto
    ) = UploadAvatarOnline(log, api, uploadPhoto, uploadAvatarOffline, removePhoto)

    /**
     * Same facade shape as CreateAlbum and EditAlbum, with an inferred UploadAvatar return type.
     */
    @Provides
    fun provideUploadAvatar(
        features: Features,
        offlineJobs: OfflineJobs,
        offline: UploadAvatarOffline, online: UploadAvatarOnline
    ) = UploadAvatar(features, offlineJobs, offline, online)

    @Provides
    fun provideUploadLookInteractor(
        logger: Logger,
        api: LooksApi,
        tempRepository: Repository<String, LookDraft>,
        lookRepository: Repository<String, Look>,
        streamRepository: Repository<String, LookStream>,
        @Named("userLooks") currentUserStreamRepository: Repository<String, LookStream>,
        userRepository: Repository<String, User>,
        userPreferences: UserPreferences,
        analytics: Analytics, deleteDraft: DeleteDraft, removePhoto: RemovePhoto
    ): UploadLook = UploadLook(
        logger,
        api,
        tempRepository,
        lookRepository,
        streamRepository,
        currentUserStreamRepository,
        userRepository, userPreferences, deleteDraft, removePhoto, analytics
    )

    /**
     * Receives ImagesApi directly and also UploadPhoto, which is itself built around an ImagesApi
     * in provideUploadPhoto. The LookDraft repository is the unqualified draft store.
     */
    @Provides
    fun provideUploadPhotoInteractor(
        log: Logger,
        api: ImagesApi,
        repository: Repository<String, LookDraft>,
        preferences: SessionPreferences,
        analytics: Analytics,
        uploadPhoto: UploadPhoto
    ): UploadLookPhoto =
        UploadLookPhoto(log, api, repository, preferences, analytics, uploadPhoto)

    /**
     * Logout is injected whole, so everything provideLogoutInteractor needs, including the app
     * context for its cache directory, must resolve wherever DeleteAccount is requested.
     */
    @Provides
    fun provideDeleteAccountInteractor(
        log: Logger,
        api: LoginApi,
        blacklistRepository: Repository<String, BlacklistItem>,
        userRepository: Repository<String, User>, logout: Logout,
        sessionPreferences: SessionPreferences
    ): DeleteAccount =
        DeleteAccount(log, api, blacklistRepository, userRepository, logout, sessionPreferences)

    @Provides
    fun provideRecommendedFashionistas(
        log: Logger,
        api: UsersApi,
        @Named("user") usersRepository: Repository<String, User>,
        blacklistRepository: Repository<String, BlacklistItem>
    ): GetPickedFashionistas =
        GetPickedFashionistas(log, blacklistRepository, usersRepository, api)

    @Provides
    fun provideCheckReferralInteractor(
        log: Logger,
        api: UsersApi,
        repository: Repository<String, User>
    ): CheckReferral =
        CheckReferral(log, api, repository)

    /**
     * No API is involved: the username check is built from the logger and the unqualified User
     * repository only.
     */
    @Provides
    fun provideGetNameInUse(
        log: Logger,
        repository: Repository<String, User>
    ): CheckUsernameInUse =
        CheckUsernameInUse(log, repository)

    /**
     * History values come from their own unqualified repository type.
     */
    @Provides
    fun provideFashionistaHistory(
        log: Logger,
        repository: Repository<String, History>
    ): GetFashionistaHistory =
        GetFashionistaHistory(log, repository)

    /**
     * Facebook and Google connections, the next provider included, are wired identically, each
     * with ConnectApi and UserPreferences.
     */
    @Provides
    fun provideConnectFacebook(
        log: Logger,
        api: ConnectApi,
        userPreferences: UserPreferences
    ): ConnectFacebook = ConnectFacebook(log, api, userPreferences)

    @Provides
    fun provideConnectGoogle(
        log: Logger,
        api: ConnectApi,
        userPreferences: UserPreferences
    ): ConnectGoogle = ConnectGoogle(log, api, userPreferences)

    /**
     * The key is GetAlbumsIndex, whatever the method is called. It pairs LooksApi with the
     * unqualified AlbumIndex repository, the same index key the save and delete providers use.
     */
    @Provides
    fun provideGetAlbumsOfLook(
        log: Logger,
        api: LooksApi,
        albumIndexRepository: Repository<String, AlbumIndex>
    ): GetAlbumsIndex = GetAlbumsIndex(log, api, albumIndexRepository)

    /**
     * Marking notifications read needs only NotificationsApi, with no repository.
     */
    @Provides
    fun provideReadNotifications(
        log: Logger,
        api: NotificationsApi
    ): ReadNotifications = ReadNotifications(log, api)

    /**
     * Like Logout, ClearCache receives a File built from retrieveCacheDir on the app context at
     * provision time, not the context itself.
     */
    @Provides
    fun provideClearCache(
        log: Logger,
        @Named("appContext") context: Context
    ): ClearCache = ClearCache(log, File(context.retrieveCacheDir()))

    @Provides
    fun providePopulateInteractor(
        log: Logger,
        streamRepository: Repository<String, LookStream>,
        @Named("look") lookRepository: Repository<String, Look>
    ) = PopulateLookStream(log, streamRepository, lookRepository)

    /**
     * Parameters are reordered: both APIs first, then the stream and look repositories, with
     * SessionPreferences last. provideFetchInspirationPages below has an identical parameter list
     * and call shape; only the class it builds differs.
     */
    @Provides
    fun provideLatestInspirationLooks(
        log: Logger, streamRepository: Repository<String, LookStream>, @Named("look") lookRepository: Repository<String, Look>,
        api: PopularApi, streamApi: StreamApi, sessionPreferences: SessionPreferences
    ) = FetchLatestStreamLooks(log, api, streamApi, streamRepository, lookRepository, sessionPreferences)

    @Provides
    fun provideFetchInspirationPages(
        log: Logger, streamRepository: Repository<String, LookStream>, @Named("look") lookRepository: Repository<String, Look>,
        api: PopularApi, streamApi: StreamApi, sessionPreferences: SessionPreferences
    ) = FetchLookStreamPages(log, api, streamApi, streamRepository, lookRepository, sessionPreferences)

    /**
     * The version check combines HealthApi with LatestVersionRetreiver.
     */
    @Provides
    fun provideCheckVersion(
        log: Logger, api: HealthApi, versionRetriever: LatestVersionRetreiver
    ) = CheckVersion(log, api, versionRetriever)

    /**
     * Reads hashtags from the same unqualified Hashtag repository GetSuggestions and
     * GetRelatedAlbumHashtags receive.
     */
    @Provides
    fun provideGetHashtag(
        log: Logger, hashtagsRepository: Repository<String, Hashtag>
    ) = GetHashtag(log, hashtagsRepository)

    @Provides
    fun providePopulateFamilies(
        log: Logger, api: TrendsApi, resources: Resources, resArrays: ResArrays,
        @Named("long") gson: Gson, albumsApi: AlbumsApi
    ) = PopulateFamilies(log, api, albumsApi, resources, resArrays, gson)

    /**
     * Wraps a GetUserLooks from provideGetUserLooks, so every dependency of that provider must
     * also resolve here.
     */
    @Provides
    fun provideBatchUserLooks(
        log: Logger, albumsApi: AlbumsApi, getUserLooks: GetUserLooks
    ) = BatchUserLooks(log, albumsApi, getUserLooks)

    @Provides
    fun provideUndoSave(
        log: Logger, draftStreamRepository: Repository<String, SaveDraftStream>, api: LooksApi,
        undoDrafts: UndoDrafts, albumIndexRepository: Repository<String, AlbumIndex>,
        @Named("album") albumRepository: Repository<String, Album>,
        @Named("albumLooks") streamRepository: Repository<String, LookStream>,
        userAlbumsRepository: Repository<String, UserAlbums>,
        blacklistItemRepository: Repository<String, BlacklistItem>,
        userPreferences: UserPreferences
    ) = UndoSave(log, undoDrafts, api, draftStreamRepository, albumIndexRepository, albumRepository,
        streamRepository, userAlbumsRepository, blacklistItemRepository, userPreferences)

    @Provides
    fun provideSubscribeToPostOffline(
        log: Logger, @Named("user") repository: Repository<String, User>
    ) = SubscribeToPostsOffline(log, repository)

    /**
     * The API variant takes UsersApi and Analytics and no repository.
     */
    @Provides
    fun provideSubscribeToPostOnApi(
        log: Logger, api: UsersApi, analytics: Analytics
    ) = SubscribeToPostsOnApi(log, api, analytics)

    /**
     * The online variant receives the offline one as its cache and the API one. Both are built
     * fresh from the two providers above.
     */
    @Provides
    fun provideSubcribeToPostOnline(
        log: Logger, cache: SubscribeToPostsOffline, api: SubscribeToPostsOnApi
    ) = SubscribeToPostsOnline(log, cache, api)

    /**
     * Builds the SubscribeToPosts facade. The method name has no effect on the key.
     */
    @Provides
    fun provideFollowUpload(
        features: Features, offlineJobs: OfflineJobs, offline: SubscribeToPostsOffline, online: SubscribeToPostsOnline
    ) = SubscribeToPosts(features, offlineJobs, offline, online)

    /**
     * The repository here holds Album values under the unqualified key. Dagger matches by that
     * type, not by the parameter name.
     */
    @Provides
    fun provideFollowAlbum(
        log: Logger, albumsApi: AlbumsApi, userRepository: Repository<String, Album>, analytics: Analytics
    ) = FollowAlbum(log, albumsApi, userRepository, analytics)

    @Provides
    fun provideGetAlbumFollowers(
        log: Logger, api: AlbumsApi, @Named("user") usersRepository: Repository<String, User>,
        blacklistRepository: Repository<String, BlacklistItem>
    ): GetAlbumFollowers = GetAlbumFollowers(log, api, usersRepository, blacklistRepository)

    /**
     * Drafts are created here and edited by the providers below, all through the same unqualified
     * Repository<String, LookDraft> key. Each tag, caption, blog and coordinate updater gets only
     * a logger and that repository.
     */
    @Provides
    fun provideCreateDraft(
        log: Logger,
        repository: Repository<String, LookDraft>
    ) = CreateDraft(log, repository)

    @Provides
    fun provideGetDraft(
        log: Logger,
        repository: Repository<String, LookDraft>
    ) = GetDraft(log, repository)

    @Provides
    fun provideCreateTag(
        log: Logger,
        repository: Repository<String, LookDraft>
    ) = CreateTag(log, repository)

    /**
     * Only knownBrands is taken from LocalizedArrays, read when this provider runs. DiscoverApi is
     * passed before that list.
     */
    @Provides
    fun provideGetBrands(
        log: Logger, localizedArrays: LocalizedArrays, discoverApi: DiscoverApi
    ) = GetBrands(log, discoverApi, localizedArrays.knownBrands)

    @Provides
    fun provideUpdateTagBrand(
        log: Logger, repository: Repository<String, LookDraft>
    ) = UpdateTagBrand(log, repository)

    @Provides
    fun provideDeleteTag(
        log: Logger, repository: Repository<String, LookDraft>
    ) = DeleteTag(log, repository)

    /**
     * Passes knownGarments plus five string arrays read from resources on each provision. Their
     * order in arrayOf fixes the index at which GetGarments finds each group: tops 0, bottoms 1,
     * single pieces 2, footwear 3, accessories 4.
     */
    @Provides
    fun provideGetGarments(
        log: Logger, resources: Resources, localizedArrays: LocalizedArrays
    ) = GetGarments(
        log,
        localizedArrays.knownGarments,
        arrayOf(
            resources.getStringArray(R.array.garment_top_ids),
            resources.getStringArray(R.array.garment_bottom_ids),
            resources.getStringArray(R.array.garment_single_piece_ids),
            resources.getStringArray(R.array.garment_footwear_ids),
            resources.getStringArray(R.array.garment_accessories_ids)
        )
    )

    @Provides
    fun provideUpdateTagGarment(
        log: Logger, repository: Repository<String, LookDraft>
    ) = UpdateTagGarment(log, repository)

    @Provides
    fun provideDeleteTagBrand(
        log: Logger, repository: Repository<String, LookDraft>
    ) = DeleteTagBrand(log, repository)

    /**
     * Only knownColors is passed. There is no API, so the colour list comes from LocalizedArrays
     * alone.
     */
    @Provides
    fun provideGetColours(
        log: Logger, localizedArrays: LocalizedArrays
    ) = GetColours(log, localizedArrays.knownColors)

    @Provides
    fun provideUpdateTagColour(
        log: Logger, repository: Repository<String, LookDraft>
    ) = UpdateTagColour(log, repository)

    @Provides
    fun provideDeleteTagGarment(
        log: Logger, repository: Repository<String, LookDraft>
    ) = DeleteTagGarment(log, repository)

    @Provides
    fun provideDeleteTagColour(
        log: Logger, repository: Repository<String, LookDraft>
    ) = DeleteTagColour(log, repository)

    @Provides
    fun provideUpdateCaption(
        log: Logger, repository: Repository<String, LookDraft>
    ) = UpdateCaption(log, repository)

    /**
     * UploadLook also injects DeleteDraft, and it gets a separate instance from this method.
     */
    @Provides
    fun provideDeleteDraft(
        log: Logger, repository: Repository<String, LookDraft>
    ) = DeleteDraft(log, repository)

    @Provides
    fun provideUpdateBlog(
        log: Logger, repository: Repository<String, LookDraft>
    ) = UpdateBlog(log, repository)

    @Provides
    fun provideUpdateCoords(
        log: Logger, repository: Repository<String, LookDraft>
    ) = UpdateTagCoords(log, repository)

    @Provides
    fun providePopulateLatestAlbumsInteractor(
        log: Logger, streamRepository: Repository<String, UserAlbums>,
        @Named("album") albumRepository: Repository<String, Album>
    ) = PopulateFeaturedAlbums(log, streamRepository, albumRepository)

    /**
     * This constructor takes the album store before the stream repository.
     * provideFeaturedAlbumPages below passes them the other way round, stream first, so each call
     * must match its own class.
     */
    @Provides
    fun provideLatestFeaturedAlbums(
        log: Logger, streamRepository: Repository<String, UserAlbums>,
        @Named("album") albumRepository: Repository<String, Album>, api: AlbumsApi
    ) = FetchLatestFeaturedAlbums(log, albumRepository, streamRepository, api)

    @Provides
    fun provideFeaturedAlbumPages(
        log: Logger, streamRepository: Repository<String, UserAlbums>,
        @Named("album") lookRepository: Repository<String, Album>, api: AlbumsApi
    ) = FetchFeaturedAlbumsPages(log, streamRepository, lookRepository, api)

    /**
     * Latest albums use the unqualified Album repository, with the blacklist placed before it in
     * the call.
     */
    @Provides
    fun provideGetLatestAlbums(
        log: Logger, api: AlbumsApi, repository: Repository<String, Album>,
        blackListRepository: Repository<String, BlacklistItem>
    ) = GetLatestAlbums(log, blackListRepository, repository, api)

    /**
     * Album and fashionista save lists, this provider and the next, each need only one API.
     */
    @Provides
    fun provideAlbumSaves(
        log: Logger, api: AlbumsApi
    ) = GetAlbumSaves(log, api)

    @Provides
    fun provideFashionistaSaves(
        log: Logger, api: UsersApi
    ) = GetFashionistaSaves(log, api)

    @Provides
    fun provideGetContacts(
        log: Logger, usersApi: UsersApi, @Named("appContext") context: Context,
        userPreferences: UserPreferences
    ) = GetContacts(log, usersApi, userPreferences, context)

    @Provides
    fun providePostUserPhone(
        log: Logger, usersApi: UsersApi
    ) = PostUserPhone(log, usersApi)

    /**
     * Products are read through ProductsApi alone.
     */
    @Provides
    fun provideGetProducts(
        log: Logger, productsApi: ProductsApi
    ) = GetProducts(log, productsApi)

    @Provides
    fun provideSearchAlbums(
        log: Logger, discoverApi: DiscoverApi, @Named("album") albumRepository: Repository<String, Album>,
        blacklistRepository: Repository<String, BlacklistItem>
    ) = SearchAlbums(log, blacklistRepository, albumRepository, discoverApi)

    /**
     * Related hashtags are built from two APIs, DiscoverApi and ProductsApi, with no repository.
     */
    @Provides
    fun provideRelatedHashtags(
        log: Logger, discoverApi: DiscoverApi, productsApi: ProductsApi
    ) = GetRelatedHashtags(log, discoverApi, productsApi)

    /**
     * Composes three search use cases, each produced fresh by its own provider above.
     */
    @Provides
    fun provideTopSearch(
        log: Logger, getSuggestions: GetSuggestions, searchFashionistas: SearchFashionistas, searchAlbums: SearchAlbums
    ) = TopSearch(log, getSuggestions, searchFashionistas, searchAlbums)

    /**
     * Takes AlbumsApi and the unqualified Hashtag repository shared with GetHashtag.
     */
    @Provides
    fun provideRelatedAlbumHashtags(
        log: Logger,
        api: AlbumsApi, hashtagsApiRepository: Repository<String, Hashtag>
    ) = GetRelatedAlbumHashtags(log, api, hashtagsApiRepository)

    /**
     * Shops use three repositories of distinct value types, so their order in the call is checked
     * by the compiler.
     */
    @Provides
    fun provideGetShops(
        log: Logger, api: ShopsApi, shopRepository: Repository<String, Shop>,
        blacklistRepository: Repository<String, BlacklistItem>,
        shopListRepository: Repository<String, ShopList>
    ) = GetShops(log, api, shopRepository, blacklistRepository, shopListRepository)

    @Provides
    fun provideGetAlbum(
        log: Logger, @Named("album") localRepository: Repository<String, Album>,
        fullRepository: Repository<String, Album>
    ) = GetAlbum(log, localRepository, fullRepository)

    @Provides
    fun provideCreateSaveDraft(
        log: Logger, draftStreamRepository: Repository<String, SaveDraftStream>,
        lookRepository: Repository<String, Look>,
        @Named("album") albumRepository: Repository<String, Album>,
        @Named("userAlbums") usersAlbumRepository: Repository<String, UserAlbums>,
        albumIndexRepository: Repository<String, AlbumIndex>,
        userPreferences: UserPreferences
    ) = SaveLookOffline(
        log,
        draftStreamRepository,
        lookRepository,
        albumRepository,
        usersAlbumRepository,
        albumIndexRepository,
        userPreferences
    )

    /**
     * SaveLookOnline combines the offline saver, PromoteSaveDraft and UndoDrafts. The parameter
     * deleteDraft is the UndoDrafts instance.
     */
    @Provides
    fun provideSaveLookInAlbumInteractor(
        log: Logger,
        saveDraft: SaveLookOffline,
        promoteDraft: PromoteSaveDraft,
        deleteDraft: UndoDrafts
    ): SaveLookOnline = SaveLookOnline(log, saveDraft, promoteDraft, deleteDraft)

    /**
     * Builds the save-look facade from Features, OfflineJobs and the offline and online savers, in
     * that order.
     */
    @Provides
    fun provideSaveLook(
        features: Features,
        offlineJobs: OfflineJobs,
        saveOffline: SaveLookOffline,
        saveOnline: SaveLookOnline
    ): SaveLook = SaveLook(features, offlineJobs, saveOffline, saveOnline)

    @Provides
    fun provideGetSaveDrafts(
        log: Logger,
        draftStreamRepository: Repository<String, SaveDraftStream>
    ): GetSaveDrafts =
        GetSaveDrafts(log, draftStreamRepository)

    /**
     * UndoDrafts needs only the SaveDraftStream repository. UndoSave and SaveLookOnline each get
     * their own instance.
     */
    @Provides
    fun provideUndoDrafts(
        log: Logger,
        draftStreamRepository: Repository<String, SaveDraftStream>
    ): UndoDrafts =
        UndoDrafts(log, draftStreamRepository)

    @Provides
    fun promotesSaveDraft(
        log: Logger, api: AlbumsApi,
        lookRepository: Repository<String, Look>,
        draftStreamRepository: Repository<String, SaveDraftStream>,
        @Named("albumLooks") albumStreamRepository: Repository<String, LookStream>,
        userPreferences: UserPreferences, analytics: Analytics, clock: Clock
    ): PromoteSaveDraft = PromoteSaveDraft(
        log,
        api,
        lookRepository,
        draftStreamRepository,
        albumStreamRepository, userPreferences, analytics, clock
    )

    @Provides
    fun provideAddToBlackList(
        log: Logger,
        blackListRepository: Repository<String, BlacklistItem>,
        @Named("album") albumRepository: Repository<String, Album>,
        userAlbumsRepository: Repository<String, UserAlbums>,
        @Named("userAlbums") currentUserAlbumsRepository: Repository<String, UserAlbums>,
        userPreferences: UserPreferences
    ) = DeleteOfflineAlbums(
        log,
        blackListRepository,
        albumRepository,
        userAlbumsRepository,
        currentUserAlbumsRepository,
        userPreferences
    )

    /**
     * Same list as the offline variant with AlbumsApi inserted second. It does not take the
     * offline variant, unlike EditAlbumOnline.
     */
    @Provides
    fun provideDeleteOnlineAlbums(
        log: Logger,
        api: AlbumsApi,
        blackListRepository: Repository<String, BlacklistItem>,
        @Named("album") albumRepository: Repository<String, Album>,
        userAlbumsRepository: Repository<String, UserAlbums>,
        @Named("userAlbums") currentUserAlbumsRepository: Repository<String, UserAlbums>,
        userPreferences: UserPreferences
    ) = DeleteOnlineAlbums(log,
        api,
        blackListRepository,
        albumRepository,
        userAlbumsRepository,
        currentUserAlbumsRepository,
        userPreferences
    )

    @Provides
    fun provideDeleteAlbums(
        @Named("bus") bus: Postable,
        features: Features,
        offlineJobs: OfflineJobs,
        deleteOffline: DeleteOfflineAlbums,
        deleteOnline: DeleteOnlineAlbums
    ) =
        DeleteAlbums(
            bus,
            features,
            offlineJobs,
            deleteOffline,
            deleteOnline
        )

    /**
     * The key is DeleteLooksOffline. The last argument is userPreferences.username, read once when
     * this provider runs, so the instance holds what the property returned then rather than the
     * preferences object. albumIndexRepository is declared last but passed eighth. The two
     * LookStream arguments share a type.
     */
    @Provides
    fun provideAddLooksInBlackList(
        log: Logger,
        blacklistRepository: Repository<String, BlacklistItem>,
        @Named("look") lookRepository: Repository<String, Look>,
        @Named("albumLooks") streamRepository: Repository<String, LookStream>,
        @Named("userLooks") currentUserStreamRepository: Repository<String, LookStream>,
        @Named("album") albumRepository: Repository<String, Album>,
        @Named("userAlbums") userAlbumsRepository: Repository<String, UserAlbums>,
        userPreferences: UserPreferences, albumIndexRepository: Repository<String, AlbumIndex>
    ) = DeleteLooksOffline(
        log,
        blacklistRepository,
        lookRepository,
        streamRepository,
        currentUserStreamRepository,
        albumRepository,
        userAlbumsRepository,
        albumIndexRepository,
        userPreferences.username
    )

    /**
     * Mirrors the offline variant with LooksApi inserted second. It also receives username read at
     * provision time, and its two LookStream arguments must keep their positions.
     */
    @Provides
    fun provideDeleteOnlineLooks(
        log: Logger,
        api: LooksApi,
        blacklistRepository: Repository<String, BlacklistItem>,
        @Named("look") lookRepository: Repository<String, Look>,
        @Named("albumLooks") streamRepository: Repository<String, LookStream>,
        @Named("userLooks") currentUserStreamRepository: Repository<String, LookStream>,
        @Named("album") albumRepository: Repository<String, Album>,
        @Named("userAlbums") userAlbumsRepository: Repository<String, UserAlbums>,
        userPreferences: UserPreferences,
        albumIndexRepository: Repository<String, AlbumIndex>
    ) = DeleteLooksOnline(
        log,
        api,
        blacklistRepository,
        lookRepository,
        streamRepository,
        currentUserStreamRepository,
        albumRepository,
        userAlbumsRepository,
        albumIndexRepository,
        userPreferences.username
    )

    /**
     * Facade over the two delete-looks variants built just above.
     */
    @Provides
    fun provideDeleteLooks(
        features: Features,
        offlineJobs: OfflineJobs,
        deleteOffline: DeleteLooksOffline,
        deleteOnline: DeleteLooksOnline
    ): DeleteLooks = DeleteLooks(features, offlineJobs, deleteOffline, deleteOnline)

    /**
     * Built from SocialFashionGraphApi alone, with no logger.
     */
    @Provides
    fun provideTagOnTap(
        api: SocialFashionGraphApi
    ): TapOnTag = TapOnTag(api)

    @Provides
    fun provideTopSavers(
        log: Logger,
        api: UsersApi,
        @Named("user") userRepository: Repository<String, User>,
        blackListRespository: Repository<String, BlacklistItem>
    ): TopSavers = TopSavers(log, api, userRepository, blackListRespository)

    /**
     * Wraps GetUserAlbums, so all eight of its dependencies are pulled in here too.
     */
    @Provides
    fun provideBatchUserAlbums(
        log: Logger,
        getUserAlbums: GetUserAlbums
    ): BatchUserAlbums = BatchUserAlbums(log, getUserAlbums)

    @Provides
    fun provideFollowedAlbums(
        log: Logger,
        api: AlbumsApi,
        albumRepository: Repository<String, Album>,
        blacklistRepository: Repository<String, BlacklistItem>,
        userAlbumsRepository: Repository<String, UserAlbums>,
        userPreferences: UserPreferences
    ): GetFollowedAlbums = GetFollowedAlbums(
        log,
        api,
        albumRepository,
        blacklistRepository,
        userAlbumsRepository,
        userPreferences
    )

    @Provides
    fun provideGetStyleSessions(
        log: Logger,
        api: StyleSessionApi,
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ): GetStyleSessions = GetStyleSessions(log, api, repository, streamRepository)

    /**
     * Built from the two session repositories and UserPreferences only, with no logger or API.
     */
    @Provides
    fun provideCreateNewSession(
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>,
        userPreferences: UserPreferences
    ): CreateNewSession =
        CreateNewSession(repository, streamRepository, userPreferences)

    @Provides
    fun provideSaveMessageInSession(
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ): SaveMessageInSession =
        SaveMessageInSession(repository, streamRepository)

    /**
     * Needs only ImagesApi. It is injected into the avatar, look-photo, garment-picture, backend
     * identification and CreateGarment providers, each getting its own instance.
     */
    @Provides
    fun provideUploadPhoto(
        api: ImagesApi
    ) = UploadPhoto(api)

    /**
     * Online and offline promotion, this provider and the next, take identical arguments,
     * including StyleSessionApi.
     */
    @Provides
    fun providePromoteSessionOnline(
        api: StyleSessionApi,
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = PromoteSessionDraftOnline(api, repository, streamRepository)

    @Provides
    fun providePromoteSessionOffline(
        api: StyleSessionApi,
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = PromoteSessionDraftOffline(api, repository, streamRepository)

    @Provides
    fun provideGetSession(
        @Named("session") repository: Repository<String, StyleSession>
    ) = GetSession(repository)

    /**
     * Adding the last question, online here and offline in the next provider, uses the same three
     * arguments as promotion.
     */
    @Provides
    fun provideLastQuestionOnline(
        api: StyleSessionApi,
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = AddLastQuestionOnline(api, repository, streamRepository)

    @Provides
    fun provideLastQuestionOffline(
        api: StyleSessionApi,
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = AddLastQuestionOffline(api, repository, streamRepository)

    @Provides
    fun provideCloseSession(
        api: StyleSessionApi,
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = CloseSession(api, repository, streamRepository)

    /**
     * Session deletion uses the two session repositories and no API.
     */
    @Provides
    fun provideDeleteSession(
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = DeleteStyleSession(repository, streamRepository)

    @Provides
    fun provideValidateSessionPurchase(
        api: StyleSessionApi,
        @Named("user") repository: Repository<String, User>,
        userPreferences: UserPreferences,
        billing: Billing
    ) = ValidateSessionPurchase(api, repository, userPreferences, billing)

    @Provides
    fun provideDeleteLastMessage(
        @Named("session") repository: Repository<String, StyleSession>,
        streamRepository: Repository<String, StyleSessionStream>
    ) = DeleteLastMessage(repository, streamRepository)

    /**
     * The security check pairs a logger with StyleSessionApi.
     */
    @Provides
    fun provideSessionSecurityCheck(
        logger: Logger,
        api: StyleSessionApi
    ) = StyleSessionSecurityCheck(logger, api)

    /**
     * Built from Resources alone.
     */
    @Provides
    fun provideGetReviews(
        resources: Resources
    ) = GetReviews(resources)

    @Provides
    fun provideSessionDrafts(
        repository: Repository<String, StyleSessionStream>
    ) = GetStyleSessionsDrafts(repository)

    @Provides
    fun provideCatalogBasics(
        logger: Logger,
        api: ClosetApi,
        @Named("catalogPage") streamRepository: Repository<String, CatalogPage>
    ) = GetCatalogPage(logger, api, streamRepository)

    @Provides
    fun provideMyCloset(
        logger: Logger,
        api: ClosetApi, @Named("ownedCloset") streamRepository: Repository<String, ClosetCollection>,
        analytics: Analytics
    ) = GetCloset(logger, api, streamRepository, analytics)

    @Provides
    fun provideAddGarmentsOffline(
        logger: Logger,
        @Named("ownedCloset") closetRepository: Repository<String, ClosetCollection>,
        @Named("draft") draftRepository: Repository<String, GarmentDraft>,
        @Named("closetCategories") categoryRepository: Repository<String, CatalogIndex>
    ) = AddGarmentsOffline(
        logger,
        closetRepository,
        draftRepository,
        categoryRepository
    )

    @Provides
    fun provideAddGarmentsOnApi(
        logger: Logger,
        api: ClosetApi,
        @Named("ownedCloset") closetRepository: Repository<String, ClosetCollection>,
        @Named("draft") draftRepository: Repository<String, GarmentDraft>,
        @Named("bus") bus: Postable,
        analytics: Analytics
    ) = AddGarmentsOnApi(
        logger,
        api,
        closetRepository,
        draftRepository, bus, analytics
    )

    /**
     * The online variant wraps the offline one and the API one, both fresh instances.
     */
    @Provides
    fun provideAddToClosetOnline(
        logger: Logger,
        offline: AddGarmentsOffline,
        api: AddGarmentsOnApi
    ) = AddGarmentsOnline(logger, offline, api)

    /**
     * AddGarments is also injected into CreateGarment, which gets its own copy of the whole chain.
     */
    @Provides
    fun provideAddGarments(
        features: Features,
        offlineJobs: OfflineJobs,
        offline: AddGarmentsOffline,
        online: AddGarmentsOnline
    ): AddGarments = AddGarments(features, offlineJobs, offline, online)

    /**
     * The blacklist is declared second but passed last, after categories and drafts.
     */
    @Provides
    fun provideDeleteClosetGarmentCache(
        logger: Logger,
        @Named("ownedCloset") streamRepository: Repository<String, ClosetCollection>,
        blacklistRepository: Repository<String, BlacklistItem>,
        @Named("closetCategories") categoryRepository: Repository<String, CatalogIndex>,
        @Named("draft") draftRepository: Repository<String, GarmentDraft>
    ) = DeleteGarmentsOffline(
        logger,
        streamRepository,
        categoryRepository,
        draftRepository,
        blacklistRepository
    )

    /**
     * The API-side garment delete takes ClosetApi and Analytics only.
     */
    @Provides
    fun provideDeleteClosetGarmentApi(
        logger: Logger,
        api: ClosetApi,
        analytics: Analytics
    ) = DeleteGarmentsOnApi(logger, api, analytics)

    @Provides
    fun provideDeleteClosetGarmentOnline(
        logger: Logger,
        cacheInteractor: DeleteGarmentsOffline,
        apiInteractor: DeleteGarmentsOnApi
    ) = DeleteGarmentsOnline(logger, cacheInteractor, apiInteractor)

    @Provides
    fun provideDeleteGarments(
        @Named("sliderBus") sliderBus: Postable,
        features: Features,
        offlineJobs: OfflineJobs,
        offline: DeleteGarmentsOffline,
        online: DeleteGarmentsOnline
    ): DeleteGarments = DeleteGarments(sliderBus, features, offlineJobs, offline, online)

    @Provides
    fun provideGetCatalogcategories(
        logger: Logger,
        api: ClosetApi,
        @Named("closetCategories") repository: Repository<String, CatalogIndex>,
        analytics: Analytics
    ) = GetCatalogCategories(logger, api, repository, analytics)

    @Provides
    fun provideGetRelatedEnsembles(
        logger: Logger,
        api: ClosetApi,
        @Named("closetEnsembles") repository: Repository<String, EnsembleStream>
    ) = GetRelatedEnsembles(logger, api, repository)

    /**
     * Related hashtags for a look use HashtagsApi with SessionPreferences.
     */
    @Provides
    fun provideGetLookRelatedHashtags(
        logger: Logger,
        api: HashtagsApi,
        sessionPreferences: SessionPreferences
    ) = GetLookRelatedHashtags(logger, api, sessionPreferences)

    @Provides
    fun provideGetGarmentInfo(
        logger: Logger,
        api: ClosetApi
    ) = GetGarmentInfo(logger, api)

    @Provides
    fun provideVisitedLook(
        logger: Logger,
        api: LooksApi
    ) = VisitedLook(logger, api)

    /**
     * Combines ClosetApi with the owned closet and the blacklist.
     */
    @Provides
    fun provideGarmentsByCategory(
        logger: Logger,
        api: ClosetApi,
        @Named("ownedCloset") repository: Repository<String, ClosetCollection>,
        blacklistRepository: Repository<String, BlacklistItem>
    ) = GetGarmentsByCategory(logger, api, repository, blacklistRepository)

    @Provides
    fun provideChangeGarmentPictureOffline(
        logger: Logger,
        @Named("ownedCloset") closetRepository: Repository<String, ClosetCollection>
    ) = ChangeGarmentPictureOffline(logger, closetRepository)

    /**
     * The API variant receives the offline variant as modifyCache plus the upload and remove photo
     * helpers. ChangeGarmentPicture takes this OnApi variant directly as its online part, with no
     * separate Online wrapper.
     */
    @Provides
    fun provideChangeGarmentPictureOnApi(
        logger: Logger, api: ClosetApi, uploadPhoto: UploadPhoto, modifyCache: ChangeGarmentPictureOffline,
        removePhoto: RemovePhoto
    ) = ChangeGarmentPictureOnApi(logger, api, uploadPhoto, modifyCache, removePhoto)

    @Provides
    fun provideChangeGarmentPicture(
        features: Features,
        offlineJobs: OfflineJobs,
        offline: ChangeGarmentPictureOffline,
        online: ChangeGarmentPictureOnApi
    ) = ChangeGarmentPicture(features, offlineJobs, offline, online)

    @Provides
    fun provideCreateAlbumAndSave(
        features: Features, offlineJobs: OfflineJobs, createOffline: CreateAlbumOffline,
        saveOffline: SaveLookOffline, createOnline: CreateAlbumOnApi,
        saveLookOnline: SaveLookOnline, userPreferences: UserPreferences,
        @Named("bus") bus: Postable
    ) = CreateAlbumAndSaveLook(
        features,
        offlineJobs,
        createOffline,
        saveOffline,
        createOnline,
        saveLookOnline, userPreferences, bus
    )

    /**
     * RemovePhoto depends only on the logger.
     */
    @Provides
    fun provideRemovePhoto(
        logger: Logger
    ) = RemovePhoto(logger)

    /**
     * Lists drafts from the same unqualified LookDraft key used by CreateDraft and the tag
     * editors.
     */
    @Provides
    fun provideGetAllUploadDrafts(
        log: Logger, repository: Repository<String, LookDraft>
    ) = GetAllUploadDrafts(log, repository)

    @Provides
    fun provideGetGarmentDrafts(
        log: Logger, @Named("draft") repository: Repository<String, GarmentDraft>
    ) = GetGarmentDrafts(log, repository)

    @Provides
    fun provideGetTips(
        log: Logger, @Named("tips") repository: Repository<String, TipStream>, api: TipsApi
    ) = GetTips(log, repository, api)

    @Provides
    fun provideUpdateTipsOnline(
        log: Logger, @Named("tips") repository: Repository<String, TipStream>, api: TipsApi, sessionPreferences: SessionPreferences,
        analytics: Analytics
    ) = UpdateTipsOnline(log, repository, api, sessionPreferences, analytics)

    @Provides
    fun provideUpdateTips(
        features: Features, offlineJobs: OfflineJobs, online: UpdateTipsOnline, @Named("bus") bus: Postable
    ) = UpdateTips(features, offlineJobs, online, bus)

    /**
     * User ensembles go through UsersApi, while garment ensembles in the next provider go through
     * ClosetApi.
     */
    @Provides
    fun provideUserEnsembles(
        logger: Logger, api: UsersApi
    ) = GetUserEnsembles(logger, api)

    @Provides
    fun provideGarmentEnsembles(
        logger: Logger, api: ClosetApi
    ) = GetGarmentEnsembles(logger, api)

    @Provides
    fun provideDeleteCombinationsOffline(
        logger: Logger, @Named("closetEnsembles") repository: Repository<String, EnsembleStream>,
        @Named("closetDraftEnsembles") draftRepository: Repository<String, EnsembleDraftStream>,
        indexRepository: Repository<String, AlbumIndex>
    ) = DeleteEnsemblesOffline(logger, repository, draftRepository, indexRepository)

    /**
     * Also injected into UnscheduleEnsembleOnline, which gets its own instance.
     */
    @Provides
    fun provideDeleteCombinationsOnApi(
        logger: Logger, api: ClosetApi
    ) = DeleteEnsemblesOnApi(logger, api)

    /**
     * The API variant is passed directly as the online part, with analytics last.
     */
    @Provides
    fun provideDeleteCombinations(
        features: Features, offlineJobs: OfflineJobs, offline: DeleteEnsemblesOffline,
        online: DeleteEnsemblesOnApi, analytics: Analytics
    ) = DeleteEnsembles(features, offlineJobs, offline, online, analytics)

    /**
     * The offline ensemble save uses the draft ensembles store and the index repository.
     */
    @Provides
    fun provideSaveEnsembleOffline(
        logger: Logger, @Named("closetDraftEnsembles") repository: Repository<String, EnsembleDraftStream>,
        indexRepository: Repository<String, AlbumIndex>
    ) = SaveEnsembleOffline(logger, repository, indexRepository)

    /**
     * Uses AlbumsApi rather than ClosetApi, together with both ensemble stores.
     */
    @Provides
    fun provideSaveEnsembleOnApi(
        logger: Logger, api: AlbumsApi, @Named("closetEnsembles") repository: Repository<String, EnsembleStream>,
        @Named("closetDraftEnsembles") draftRepository: Repository<String, EnsembleDraftStream>
    ) = SaveEnsembleOnApi(logger, api, repository, draftRepository)

    /**
     * The online variant wraps only the API variant, with no offline part.
     */
    @Provides
    fun provideSaveEnsembleOnline(
        onApi: SaveEnsembleOnApi
    ) = SaveEnsembleOnline(onApi)

    @Provides
    fun provideSaveEnsemble(
        features: Features, offlineJobs: OfflineJobs, offline: SaveEnsembleOffline,
        online: SaveEnsembleOnline, analytics: Analytics
    ) = SaveEnsemble(features, offlineJobs, offline, online, analytics)

    /**
     * The blacklist comes second and the draft stream last, after AlbumsApi.
     */
    @Provides
    fun provideGetAlbumEnsembles(
        logger: Logger, blacklistReposotory: Repository<String, BlacklistItem>,
        @Named("closetEnsembles") repository: Repository<String, EnsembleStream>, api: AlbumsApi,
        @Named("closetDraftEnsembles") draftRepository: Repository<String, EnsembleDraftStream>
    ) = GetAlbumEnsembles(logger, blacklistReposotory, repository, api, draftRepository)

    /**
     * Six arguments in parameter order. Unlike CreateAlbumAndSaveLook it takes no bus or
     * UserPreferences.
     */
    @Provides
    fun provideCreateAndSave(
        features: Features, offlineJobs: OfflineJobs, createAlbumOffline: CreateAlbumOffline,
        saveEnsembleOffline: SaveEnsembleOffline, createAlbumOnApi: CreateAlbumOnApi, saveOnline: SaveEnsembleOnline
    ) = CreateAlbumAndSaveEnsemble(
        features, offlineJobs, createAlbumOffline, saveEnsembleOffline, createAlbumOnApi, saveOnline
    )

    @Provides
    fun provideGetCombination(
        log: Logger, api: ClosetApi
    ) = GetCombination(log, api)

    @Provides
    fun provideEditEnsembleOffline(
        @Named("closetEnsembles") repository: Repository<String, EnsembleStream>
    ) = EditEnsembleOffline(repository)

    @Provides
    fun provideEditEnsembleOnApi(
        log: Logger, api: ClosetApi, @Named("closetEnsembles") repository: Repository<String, EnsembleStream>
    ) = EditEnsembleOnApi(log, api, repository)

    /**
     * Combines the offline and API edit variants built just above.
     */
    @Provides
    fun provideEditEnsembleOnline(
        offline: EditEnsembleOffline, onApi: EditEnsembleOnApi
    ) = EditEnsembleOnline(offline, onApi)

    @Provides
    fun provideEditEnsemble(
        features: Features, offlineJobs: OfflineJobs, offline: EditEnsembleOffline, online: EditEnsembleOnline
    ) = EditEnsemble(features, offlineJobs, offline, online)

    @Provides
    fun provideGetEnsemblesOfAMonth(
        log: Logger, api: CalendarApi, @Named("calendar") repository: Repository<String, CalendarResponse>
    ) = GetEnsemblesOfAMonth(log, api, repository)

    @Provides
    fun provideScheduleEnsembleOffline(
        logger: Logger, @Named("calendar") repository: Repository<String, CalendarResponse>
    ) = ScheduleEnsembleOffline(logger, repository)

    @Provides
    fun provideScheduleEnsembleOnApi(
        logger: Logger, api: CalendarApi, @Named("calendar") repository: Repository<String, CalendarResponse>
    ) = ScheduleEnsembleOnApi(logger, api, repository)

    /**
     * The online scheduler wraps only the API variant.
     */
    @Provides
    fun provideScheduleEnsembleOnline(
        onApi: ScheduleEnsembleOnApi
    ) = ScheduleEnsembleOnline(onApi)

    /**
     * Schedule facade with analytics as its fifth argument.
     */
    @Provides
    fun provideScheduleEnsemble(
        features: Features, offlineJobs: OfflineJobs, offline: ScheduleEnsembleOffline, online: ScheduleEnsembleOnline,
        analytics: Analytics
    ) = ScheduleEnsemble(features, offlineJobs, offline, online, analytics)

    @Provides
    fun provideUnscheduleEnsembleOffline(
        logger: Logger, @Named("calendar") repository: Repository<String, CalendarResponse>
    ) = UnscheduleEnsembleOffline(logger, repository)

    /**
     * Online unscheduling pairs the offline variant with DeleteEnsemblesOnApi.
     */
    @Provides
    fun provideUnscheduleEnsembleOnline(
        offline: UnscheduleEnsembleOffline, api: DeleteEnsemblesOnApi
    ) = UnscheduleEnsembleOnline(offline, api)

    @Provides
    fun provideUnscheduleEnsemble(
        features: Features, offlineJobs: OfflineJobs, offline: UnscheduleEnsembleOffline, online: UnscheduleEnsembleOnline,
        analytics: Analytics
    ) = UnscheduleEnsemble(features, offlineJobs, offline, online, analytics)

    @Provides
    fun provideGetAllEnsembles(
        log: Logger, api: ClosetApi, blacklistRepository: Repository<String, BlacklistItem>,
        @Named("closetEnsembles") repository: Repository<String, EnsembleStream>
    ) = GetAllEnsembles(log, api, blacklistRepository, repository)

    @Provides
    fun provideGetEanPictures(
        @Named("long") client: OkHttpClient
    ) = GetEanPictures(client, "", "", "", "")

    /**
     * Has no dependencies. GetWebPictures injects it.
     */
    @Provides
    fun provideExtractHtmlPictures(
    ) = StandardExtractionFromHtml()

    @Provides
    fun provideGetWebPictures(
        @Named("long") client: OkHttpClient, extractHtmlPictures: StandardExtractionFromHtml
    ) = GetWebPictures(client, extractHtmlPictures)

    /**
     * Combines UploadPhoto, ExperimentalApi and UserPreferences.
     */
    @Provides
    fun provideIdentifyGarment(
        upload: UploadPhoto,
        api: ExperimentalApi,
        userPreferences: UserPreferences
    ) = IdentifyGarmentViaBackend(upload, api, userPreferences)

    @Provides
    fun provideIdentifyViaVision(
        @Named("appContext") context: Context,
    ) = IdentifyGarmentViaVision(context)

    /**
     * DownloadPhoto wraps ImageDownloader and feeds GoogleIdentificationTest.
     */
    @Provides
    fun provideDownloadPhoto(
        images: ImageDownloader
    ) = DownloadPhoto(images)

    @Provides
    fun provideSaveBitmap() = SaveBitmap()

    @Provides
    fun provideExtractFromContentProvider(
        @Named("appContext") context: Context
    ) = ExtractFromContentProvider(context)

    /**
     * Combines UploadPhoto with the full AddGarments facade, so everything that chain needs must
     * resolve here.
     */
    @Provides
    fun provideCreateGarment(
        uploadPhoto: UploadPhoto,
        add: AddGarments
    ) = CreateGarment(uploadPhoto, add)

    @Provides
    fun provideGetHtmlSource(
        @Named("long") client: OkHttpClient
    ) = GetHtmlSource(client)

    @Provides
    fun provideDaliImageFiltering(
        @Named("long") client: OkHttpClient,
        logger: Logger
    ) = DaliImageFiltering(client.newBuilder().build(), logger)

    @Provides
    fun provideWebImageProcessing(
        daliImageFiltering: DaliImageFiltering,
        logger: Logger
    ) = WebImageProcessing(daliImageFiltering, logger)

    /**
     * Primary scraping gets the HTML fetcher plus image processing, while the secondary scraper
     * below gets only the processing step.
     */
    @Provides
    fun providePrimaryWebScraping(
        getHtmlSource: GetHtmlSource,
        getPictures: WebImageProcessing, logger: Logger
    ) = PrimaryWebScraping(getHtmlSource, getPictures, logger)

    @Provides
    fun provideSecondaryWebScraping(
        getPictures: WebImageProcessing,
        logger: Logger
    ) = SecondaryWebScraping(getPictures, logger)

    /**
     * Image scraping here goes through GoogleApi.
     */
    @Provides
    fun provideGoogleImagesScraping(
        api: GoogleApi,
        logger: Logger
    ) = GoogleImagesScraping(api, logger)

    /**
     * Combines the catalog page reader, photo download and vision identification, each built by
     * its own provider above.
     */
    @Provides
    fun provideGoogleTest(
        catalog: GetCatalogPage,
        download: DownloadPhoto,
        identification: IdentifyGarmentViaVision
    ) = GoogleIdentificationTest(catalog, download, identification)

    /**
     * SendQueryEvent pairs FashionTasteApi with UserPreferences.
     */
    @Provides
    fun provideSendQueryEvent(
        api: FashionTasteApi,
        userPreferences: UserPreferences
    ) = SendQueryEvent(api, userPreferences)

}
