package com.selbenex.common.injection

import android.content.Context
import android.content.res.Resources
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository
import com.google.gson.Gson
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
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.ResArrays
import com.selbenex.common.utils.retrieveCacheDir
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
import java.io.File
import okhttp3.OkHttpClient
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * Adapter that registers the bindings of {@link InteractorModule}. The trailing flags are
 * overrides = false, complete = false and library = true, like the other modules of the base graph:
 * the repositories, APIs, buses and preferences it asks for come from RepoModule, NetworkingModule,
 * BusModule, ApplicationModule and the rest.
 *
 * The qualifiers written on InteractorModule's parameters name the repository each use case wants;
 * they are requested here under the keys that RepoModule, BusModule and ApplicationModule bind them
 * with: "user" and "look" are the unqualified two-tier repositories, "album" and the look deletes'
 * "look" the "local" tiers, "userCache", "userAlbums", "userLooks" and "userStream" the "current"
 * user stores, "albumLooks" the "featured_albums" stream, "session" the "full" style session store,
 * the closet, draft, tips and calendar stores the "local" ones, "appContext" the "Application"
 * context, "bus" the "System" Postable (DeleteAlbums' the "Delete looks" one, where the profile
 * listens), "sliderBus" the "Slider" one and the "long" Gson the "api" one.
 */
class `InteractorModule$$ModuleAdapter` : ModuleAdapter<InteractorModule>(InteractorModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    companion object {
        /**
         * The offline job workers, the account and upload services and the health sync adapter
         * inject themselves into the base graph, so their members keys are listed here.
         */
        private val INJECTS = arrayOf(
                "members/com.selbenex.common.jobqueue.jobs.AddGarmentsWorker",
                "members/com.selbenex.common.jobqueue.jobs.AddLastQuestionWorker",
                "members/com.selbenex.common.jobqueue.jobs.ChangeAlbumNameWorker",
                "members/com.selbenex.common.jobqueue.jobs.ChangeAvatarWorker",
                "members/com.selbenex.common.jobqueue.jobs.ChangeGarmentPictureWorker",
                "members/com.selbenex.common.jobqueue.jobs.CheckPremiumWorker",
                "members/com.selbenex.common.jobqueue.jobs.CreateAlbumWorker",
                "members/com.selbenex.common.jobqueue.jobs.DeleteAlbumsWorker",
                "members/com.selbenex.common.jobqueue.jobs.DeleteCombinationsWorker",
                "members/com.selbenex.common.jobqueue.jobs.DeleteGarmentsWorker",
                "members/com.selbenex.common.jobqueue.jobs.DeleteLooksWorker",
                "members/com.selbenex.common.jobqueue.jobs.EditEnsembleWorker",
                "members/com.selbenex.common.jobqueue.jobs.PromoteSessionWorker",
                "members/com.selbenex.common.jobqueue.jobs.SaveEnsembleWorker",
                "members/com.selbenex.common.jobqueue.jobs.SaveLookWorker",
                "members/com.selbenex.common.jobqueue.jobs.ScheduleEnsembleWorker",
                "members/com.selbenex.common.jobqueue.jobs.TokenValidationWorker",
                "members/com.selbenex.common.jobqueue.jobs.UpdateDraftsWorker",
                "members/com.selbenex.common.jobqueue.jobs.UpdateEnsembleDraftsWorker",
                "members/com.selbenex.common.jobqueue.jobs.UploadLookWorker",
                "members/com.selbenex.common.jobqueue.jobs.UploadPhotoWorker",
                "members/com.selbenex.common.services.AccountService",
                "members/com.selbenex.common.services.UploadService",
                "members/com.selbenex.common.syncadapter.HealthSyncAdapter")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    override fun newModule(): InteractorModule {
        return InteractorModule()
    }

    override fun getBindings(bindings: BindingsGroup, module: InteractorModule) {
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.CreateAlbumOffline", ProvideCreateAlbumOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.CreateAlbumOnApi", ProvideCreateAlbumOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.CreateAlbum", ProvideCreateAlbumInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.DeleteAlbumsOnApi", ProvideDeleteAlbumInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.DeleteLooksOnApi", ProvideDeleteLookInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.EditAlbumOnApi", ProvideEditAlbumOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.EditAlbumOffline", ProvideEditAlbumOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.EditAlbumOnline", ProvideEditAlbumOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.EditAlbum", ProvideEditAlbumInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.EditUser", ProvideEditUserInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.FollowUser", ProvideFollowUserInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetAlbumLooks", ProvideGetAlbumLooksInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.GetUserLooks", ProvideGetUserLooksProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.GetFollowers", ProvideGetFollowersInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.GetFollowings", ProvideGetFollowingInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetHashtagLooks", ProvideGetHashtagLooksInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetSuggestions", ProvideGetCombinativeHashtagSuggestionsInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.GetLook", ProvideGetLookInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.notifications.GetNotifications", ProvideGetNotificationsInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.GetRecentLooks", ProvideGetRecentLooksInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.GetRelatedAlbums", ProvideGetRelatedAlbumsInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.GetRelatedLooks", ProvideGetRelatedLooksInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.users.GetUser", ProvideGetUserInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.GetUserAlbums", ProvideGetUserAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.users.GetUserFromCache", ProvideGetUserFromCacheInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.Login", ProvideLoginInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.InitializeUserData", ProvideInitalizeUserDataInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.Logout", ProvideLogoutInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.RecoverPassword", ProvideRecoverInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.Register", ProvideRegisterInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.SearchFashionistas", ProvideSearchFashionistasInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.UploadAvatarOffline", ProvideUploadAvatarOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.UploadAvatarOnline", ProvideUploadAvatarOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.UploadAvatar", ProvideUploadAvatarProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UploadLook", ProvideUploadLookInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UploadLookPhoto", ProvideUploadPhotoInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.DeleteAccount", ProvideDeleteAccountInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetPickedFashionistas", ProvideRecommendedFashionistasProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.CheckReferral", ProvideCheckReferralInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.CheckUsernameInUse", ProvideGetNameInUseProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetFashionistaHistory", ProvideFashionistaHistoryProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.register.usecases.ConnectFacebook", ProvideConnectFacebookProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.accounting.ConnectGoogle", ProvideConnectGoogleProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetAlbumsIndex", ProvideGetAlbumsOfLookProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.notifications.ReadNotifications", ProvideReadNotificationsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.system.ClearCache", ProvideClearCacheProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.home.PopulateLookStream", ProvidePopulateInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.home.FetchLatestStreamLooks", ProvideLatestInspirationLooksProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.home.FetchLookStreamPages", ProvideFetchInspirationPagesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.system.CheckVersion", ProvideCheckVersionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetHashtag", ProvideGetHashtagProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.discover.usecases.PopulateFamilies", ProvidePopulateFamiliesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.BatchUserLooks", ProvideBatchUserLooksProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.UndoSave", ProvideUndoSaveProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.SubscribeToPostsOffline", ProvideSubscribeToPostOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.SubscribeToPostsOnApi", ProvideSubscribeToPostOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.SubscribeToPostsOnline", ProvideSubcribeToPostOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.SubscribeToPosts", ProvideFollowUploadProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.FollowAlbum", ProvideFollowAlbumProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetAlbumFollowers", ProvideGetAlbumFollowersProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.CreateDraft", ProvideCreateDraftProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.GetDraft", ProvideGetDraftProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.CreateTag", ProvideCreateTagProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.GetBrands", ProvideGetBrandsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UpdateTagBrand", ProvideUpdateTagBrandProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.DeleteTag", ProvideDeleteTagProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.GetGarments", ProvideGetGarmentsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UpdateTagGarment", ProvideUpdateTagGarmentProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.DeleteTagBrand", ProvideDeleteTagBrandProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.GetColours", ProvideGetColoursProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UpdateTagColour", ProvideUpdateTagColourProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.DeleteTagGarment", ProvideDeleteTagGarmentProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.DeleteTagColour", ProvideDeleteTagColourProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UpdateCaption", ProvideUpdateCaptionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.DeleteDraft", ProvideDeleteDraftProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UpdateBlog", ProvideUpdateBlogProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.UpdateTagCoords", ProvideUpdateCoordsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.home.PopulateFeaturedAlbums", ProvidePopulateLatestAlbumsInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.home.FetchLatestFeaturedAlbums", ProvideLatestFeaturedAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.home.FetchFeaturedAlbumsPages", ProvideFeaturedAlbumPagesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetLatestAlbums", ProvideGetLatestAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetAlbumSaves", ProvideAlbumSavesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetFashionistaSaves", ProvideFashionistaSavesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.profiles.usecases.GetContacts", ProvideGetContactsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.profile.PostUserPhone", ProvidePostUserPhoneProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.products.GetProducts", ProvideGetProductsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.SearchAlbums", ProvideSearchAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.GetRelatedHashtags", ProvideRelatedHashtagsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.search.TopSearch", ProvideTopSearchProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetRelatedAlbumHashtags", ProvideRelatedAlbumHashtagsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.shops.GetShops", ProvideGetShopsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetAlbum", ProvideGetAlbumProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveLookOffline", ProvideCreateSaveDraftProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveLookOnline", ProvideSaveLookInAlbumInteractorProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveLook", ProvideSaveLookProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.GetSaveDrafts", ProvideGetSaveDraftsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.UndoDrafts", ProvideUndoDraftsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.PromoteSaveDraft", PromotesSaveDraftProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.DeleteOfflineAlbums", ProvideAddToBlackListProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.DeleteOnlineAlbums", ProvideDeleteOnlineAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.DeleteAlbums", ProvideDeleteAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.DeleteLooksOffline", ProvideAddLooksInBlackListProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.DeleteLooksOnline", ProvideDeleteOnlineLooksProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.looks.DeleteLooks", ProvideDeleteLooksProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.analytics.TapOnTag", ProvideTagOnTapProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.users.TopSavers", ProvideTopSaversProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.BatchUserAlbums", ProvideBatchUserAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetFollowedAlbums", ProvideFollowedAlbumsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.GetStyleSessions", ProvideGetStyleSessionsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.CreateNewSession", ProvideCreateNewSessionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.SaveMessageInSession", ProvideSaveMessageInSessionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.images.UploadPhoto", ProvideUploadPhotoProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.PromoteSessionDraftOnline", ProvidePromoteSessionOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.PromoteSessionDraftOffline", ProvidePromoteSessionOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.GetSession", ProvideGetSessionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.AddLastQuestionOnline", ProvideLastQuestionOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.AddLastQuestionOffline", ProvideLastQuestionOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.CloseSession", ProvideCloseSessionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.DeleteStyleSession", ProvideDeleteSessionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.ValidateSessionPurchase", ProvideValidateSessionPurchaseProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.DeleteLastMessage", ProvideDeleteLastMessageProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck", ProvideSessionSecurityCheckProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.stylesessions.usecases.GetReviews", ProvideGetReviewsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts", ProvideSessionDraftsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetCatalogPage", ProvideCatalogBasicsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetCloset", ProvideMyClosetProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.AddGarmentsOffline", ProvideAddGarmentsOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.AddGarmentsOnApi", ProvideAddGarmentsOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.AddGarmentsOnline", ProvideAddToClosetOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.AddGarments", ProvideAddGarmentsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.DeleteGarmentsOffline", ProvideDeleteClosetGarmentCacheProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.DeleteGarmentsOnApi", ProvideDeleteClosetGarmentApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.DeleteGarmentsOnline", ProvideDeleteClosetGarmentOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.DeleteGarments", ProvideDeleteGarmentsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetCatalogCategories", ProvideGetCatalogcategoriesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.detail.GetRelatedEnsembles", ProvideGetRelatedEnsemblesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.analytics.GetLookRelatedHashtags", ProvideGetLookRelatedHashtagsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetGarmentInfo", ProvideGetGarmentInfoProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.analytics.VisitedLook", ProvideVisitedLookProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetGarmentsByCategory", ProvideGarmentsByCategoryProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.ChangeGarmentPictureOffline", ProvideChangeGarmentPictureOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.ChangeGarmentPictureOnApi", ProvideChangeGarmentPictureOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.ChangeGarmentPicture", ProvideChangeGarmentPictureProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.CreateAlbumAndSaveLook", ProvideCreateAlbumAndSaveProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.images.RemovePhoto", ProvideRemovePhotoProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.upload.GetAllUploadDrafts", ProvideGetAllUploadDraftsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetGarmentDrafts", ProvideGetGarmentDraftsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tips.GetTips", ProvideGetTipsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tips.UpdateTipsOnline", ProvideUpdateTipsOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tips.UpdateTips", ProvideUpdateTipsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.GetUserEnsembles", ProvideUserEnsemblesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.GetGarmentEnsembles", ProvideGarmentEnsemblesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.DeleteEnsemblesOffline", ProvideDeleteCombinationsOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.DeleteEnsemblesOnApi", ProvideDeleteCombinationsOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.DeleteEnsembles", ProvideDeleteCombinationsProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveEnsembleOffline", ProvideSaveEnsembleOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveEnsembleOnApi", ProvideSaveEnsembleOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveEnsembleOnline", ProvideSaveEnsembleOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.SaveEnsemble", ProvideSaveEnsembleProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.albums.GetAlbumEnsembles", ProvideGetAlbumEnsemblesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble", ProvideCreateAndSaveProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.GetCombination", ProvideGetCombinationProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.EditEnsembleOffline", ProvideEditEnsembleOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.EditEnsembleOnApi", ProvideEditEnsembleOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.EditEnsembleOnline", ProvideEditEnsembleOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.EditEnsemble", ProvideEditEnsembleProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth", ProvideGetEnsemblesOfAMonthProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOffline", ProvideScheduleEnsembleOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi", ProvideScheduleEnsembleOnApiProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOnline", ProvideScheduleEnsembleOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.ScheduleEnsemble", ProvideScheduleEnsembleProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.UnscheduleEnsembleOffline", ProvideUnscheduleEnsembleOfflineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.UnscheduleEnsembleOnline", ProvideUnscheduleEnsembleOnlineProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.UnscheduleEnsemble", ProvideUnscheduleEnsembleProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.ensembles.GetAllEnsembles", ProvideGetAllEnsemblesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.GetEanPictures", ProvideGetEanPicturesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.extraction.StandardExtractionFromHtml", ProvideExtractHtmlPicturesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.GetWebPictures", ProvideGetWebPicturesProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.IdentifyGarmentViaBackend", ProvideIdentifyGarmentProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.tagging.usecase.IdentifyGarmentViaVision", ProvideIdentifyViaVisionProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.images.DownloadPhoto", ProvideDownloadPhotoProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.images.SaveBitmap", ProvideSaveBitmapProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.images.usecases.ExtractFromContentProvider", ProvideExtractFromContentProviderProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.closet.CreateGarment", ProvideCreateGarmentProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.GetHtmlSource", ProvideGetHtmlSourceProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.filtering.DaliImageFiltering", ProvideDaliImageFilteringProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.WebImageProcessing", ProvideWebImageProcessingProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.scraping.PrimaryWebScraping", ProvidePrimaryWebScrapingProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.scraping.SecondaryWebScraping", ProvideSecondaryWebScrapingProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.tagging.scraping.GoogleImagesScraping", ProvideGoogleImagesScrapingProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.discover.usecases.GoogleIdentificationTest", ProvideGoogleTestProvidesAdapter(module))
        bindings.contributeProvidesBinding("com.selbenex.usecases.fashiontaste.SendQueryEvent", ProvideSendQueryEventProvidesAdapter(module))
    }

    class ProvideCreateAlbumOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateAlbumOffline>("com.selbenex.usecases.albums.CreateAlbumOffline", false, "com.selbenex.common.injection.InteractorModule", "provideCreateAlbumOffline") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): CreateAlbumOffline {
            return module.provideCreateAlbumOffline(log.get(), repository.get(), userAlbumsRepository.get(), streamRepository.get(), userPreferences.get())
        }
    }

    class ProvideCreateAlbumOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateAlbumOnApi>("com.selbenex.usecases.albums.CreateAlbumOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideCreateAlbumOnApi") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var repository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): CreateAlbumOnApi {
            return module.provideCreateAlbumOnApi(log.get(), api.get(), repository.get(), userAlbumsRepository.get(), streamRepository.get(), userPreferences.get())
        }
    }

    class ProvideCreateAlbumInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateAlbum>("com.selbenex.usecases.albums.CreateAlbum", false, "com.selbenex.common.injection.InteractorModule", "provideCreateAlbumInteractor") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<CreateAlbumOffline>
        private lateinit var online: Binding<CreateAlbumOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<CreateAlbumOffline>
            online = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<CreateAlbumOnApi>
        }

        override fun get(): CreateAlbum {
            return module.provideCreateAlbumInteractor(features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideDeleteAlbumInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteAlbumsOnApi>("com.selbenex.usecases.albums.DeleteAlbumsOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteAlbumInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
        }

        override fun get(): DeleteAlbumsOnApi {
            return module.provideDeleteAlbumInteractor(log.get(), api.get())
        }
    }

    class ProvideDeleteLookInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteLooksOnApi>("com.selbenex.usecases.looks.DeleteLooksOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteLookInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<LooksApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
        }

        override fun get(): DeleteLooksOnApi {
            return module.provideDeleteLookInteractor(log.get(), api.get())
        }
    }

    class ProvideEditAlbumOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditAlbumOnApi>("com.selbenex.usecases.albums.EditAlbumOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideEditAlbumOnApi") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
        }

        override fun get(): EditAlbumOnApi {
            return module.provideEditAlbumOnApi(log.get(), api.get())
        }
    }

    class ProvideEditAlbumOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditAlbumOffline>("com.selbenex.usecases.albums.EditAlbumOffline", false, "com.selbenex.common.injection.InteractorModule", "provideEditAlbumOffline") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): EditAlbumOffline {
            return module.provideEditAlbumOffline(log.get(), repository.get(), userAlbumsRepository.get(), userPreferences.get())
        }
    }

    class ProvideEditAlbumOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditAlbumOnline>("com.selbenex.usecases.albums.EditAlbumOnline", false, "com.selbenex.common.injection.InteractorModule", "provideEditAlbumOnline") {
        private lateinit var log: Binding<Logger>
        private lateinit var editAlbumCache: Binding<EditAlbumOffline>
        private lateinit var editAlbumOnApi: Binding<EditAlbumOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            editAlbumCache = linker.requestBinding("com.selbenex.usecases.albums.EditAlbumOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<EditAlbumOffline>
            editAlbumOnApi = linker.requestBinding("com.selbenex.usecases.albums.EditAlbumOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<EditAlbumOnApi>
        }

        override fun get(): EditAlbumOnline {
            return module.provideEditAlbumOnline(log.get(), editAlbumCache.get(), editAlbumOnApi.get())
        }
    }

    class ProvideEditAlbumInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditAlbum>("com.selbenex.usecases.albums.EditAlbum", false, "com.selbenex.common.injection.InteractorModule", "provideEditAlbumInteractor") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var editAlbumOffline: Binding<EditAlbumOffline>
        private lateinit var editAlbumOnline: Binding<EditAlbumOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            editAlbumOffline = linker.requestBinding("com.selbenex.usecases.albums.EditAlbumOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<EditAlbumOffline>
            editAlbumOnline = linker.requestBinding("com.selbenex.usecases.albums.EditAlbumOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<EditAlbumOnline>
        }

        override fun get(): EditAlbum {
            return module.provideEditAlbumInteractor(features.get(), offlineJobs.get(), editAlbumOffline.get(), editAlbumOnline.get())
        }
    }

    class ProvideEditUserInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditUser>("com.selbenex.usecases.profile.EditUser", false, "com.selbenex.common.injection.InteractorModule", "provideEditUserInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var userCredentialUpdater: Binding<UserCredentialUpdater>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var accountHelper: Binding<AccountHelper>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            userCredentialUpdater = linker.requestBinding("com.selbenex.common.interfaces.UserCredentialUpdater", InteractorModule::class.java, javaClass.classLoader) as Binding<UserCredentialUpdater>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            accountHelper = linker.requestBinding("com.selbenex.common.interfaces.AccountHelper", InteractorModule::class.java, javaClass.classLoader) as Binding<AccountHelper>
        }

        override fun get(): EditUser {
            return module.provideEditUserInteractor(log.get(), api.get(), repository.get(), analytics.get(), userCredentialUpdater.get(), sessionPreferences.get(), userPreferences.get(), lookRepository.get(), albumRepository.get(), streamRepository.get(), accountHelper.get())
        }
    }

    class ProvideFollowUserInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<FollowUser>("com.selbenex.usecases.profile.FollowUser", false, "com.selbenex.common.injection.InteractorModule", "provideFollowUserInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var elementActionRepository: Binding<Repository<String, ElementAction>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            elementActionRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.ElementAction>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ElementAction>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): FollowUser {
            return module.provideFollowUserInteractor(log.get(), api.get(), repository.get(), analytics.get(), elementActionRepository.get(), userPreferences.get())
        }
    }

    class ProvideGetAlbumLooksInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAlbumLooks>("com.selbenex.usecases.albums.GetAlbumLooks", false, "com.selbenex.common.injection.InteractorModule", "provideGetAlbumLooksInteractor") {
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, Look>>
        private lateinit var blacklistItemRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var lookStreamRepository: Binding<Repository<String, LookStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            blacklistItemRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            lookStreamRepository = linker.requestBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
        }

        override fun get(): GetAlbumLooks {
            return module.provideGetAlbumLooksInteractor(api.get(), log.get(), repository.get(), blacklistItemRepository.get(), lookStreamRepository.get())
        }
    }

    class ProvideGetUserLooksProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetUserLooks>("com.selbenex.usecases.profile.GetUserLooks", false, "com.selbenex.common.injection.InteractorModule", "provideGetUserLooks") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var userLooksRepository: Binding<Repository<String, LookStream>>
        private lateinit var currentUserLooksRepository: Binding<Repository<String, LookStream>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            userLooksRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            currentUserLooksRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): GetUserLooks {
            return module.provideGetUserLooks(log.get(), api.get(), lookRepository.get(), blackListRepository.get(), userLooksRepository.get(), currentUserLooksRepository.get(), userPreferences.get())
        }
    }

    class ProvideGetFollowersInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetFollowers>("com.selbenex.usecases.profile.GetFollowers", false, "com.selbenex.common.injection.InteractorModule", "provideGetFollowersInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetFollowers {
            return module.provideGetFollowersInteractor(log.get(), api.get(), repository.get(), blackListRepository.get())
        }
    }

    class ProvideGetFollowingInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetFollowings>("com.selbenex.usecases.profile.GetFollowings", false, "com.selbenex.common.injection.InteractorModule", "provideGetFollowingInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetFollowings {
            return module.provideGetFollowingInteractor(log.get(), api.get(), repository.get(), blackListRepository.get())
        }
    }

    class ProvideGetHashtagLooksInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetHashtagLooks>("com.selbenex.usecases.search.GetHashtagLooks", false, "com.selbenex.common.injection.InteractorModule", "provideGetHashtagLooksInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<HashtagsApi>
        private lateinit var repository: Binding<Repository<String, Look>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.HashtagsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<HashtagsApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetHashtagLooks {
            return module.provideGetHashtagLooksInteractor(log.get(), api.get(), repository.get(), blacklistRepository.get())
        }
    }

    class ProvideGetCombinativeHashtagSuggestionsInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetSuggestions>("com.selbenex.usecases.search.GetSuggestions", false, "com.selbenex.common.injection.InteractorModule", "provideGetCombinativeHashtagSuggestionsInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<DiscoverApi>
        private lateinit var hashtagsRepository: Binding<Repository<String, Hashtag>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.DiscoverApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DiscoverApi>
            hashtagsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Hashtag>>
        }

        override fun get(): GetSuggestions {
            return module.provideGetCombinativeHashtagSuggestionsInteractor(log.get(), api.get(), hashtagsRepository.get())
        }
    }

    class ProvideGetLookInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetLook>("com.selbenex.usecases.looks.GetLook", false, "com.selbenex.common.injection.InteractorModule", "provideGetLookInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var localRepository: Binding<Repository<String, Look>>
        private lateinit var repository: Binding<Repository<String, Look>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            localRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
        }

        override fun get(): GetLook {
            return module.provideGetLookInteractor(log.get(), localRepository.get(), repository.get())
        }
    }

    class ProvideGetNotificationsInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetNotifications>("com.selbenex.usecases.notifications.GetNotifications", false, "com.selbenex.common.injection.InteractorModule", "provideGetNotificationsInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<NotificationsApi>
        private lateinit var notificationStreamRepository: Binding<Repository<String, NotificationStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.NotificationsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<NotificationsApi>
            notificationStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.NotificationStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, NotificationStream>>
        }

        override fun get(): GetNotifications {
            return module.provideGetNotificationsInteractor(log.get(), api.get(), notificationStreamRepository.get())
        }
    }

    class ProvideGetRecentLooksInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetRecentLooks>("com.selbenex.usecases.looks.GetRecentLooks", false, "com.selbenex.common.injection.InteractorModule", "provideGetRecentLooksInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<LooksApi>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var repository: Binding<Repository<String, Look>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
        }

        override fun get(): GetRecentLooks {
            return module.provideGetRecentLooksInteractor(log.get(), api.get(), blacklistRepository.get(), repository.get())
        }
    }

    class ProvideGetRelatedAlbumsInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetRelatedAlbums>("com.selbenex.usecases.looks.GetRelatedAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideGetRelatedAlbumsInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var repository: Binding<Repository<String, Album>>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetRelatedAlbums {
            return module.provideGetRelatedAlbumsInteractor(log.get(), api.get(), repository.get(), blackListRepository.get())
        }
    }

    class ProvideGetRelatedLooksInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetRelatedLooks>("com.selbenex.usecases.looks.GetRelatedLooks", false, "com.selbenex.common.injection.InteractorModule", "provideGetRelatedLooksInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var repository: Binding<Repository<String, Look>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetRelatedLooks {
            return module.provideGetRelatedLooksInteractor(log.get(), api.get(), repository.get(), blacklistRepository.get())
        }
    }

    class ProvideGetUserInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetUser>("com.selbenex.usecases.users.GetUser", false, "com.selbenex.common.injection.InteractorModule", "provideGetUserInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var currentUserRepository: Binding<Repository<String, User>>
        private lateinit var usersApi: Binding<UsersApi>
        private lateinit var preferences: Binding<UserPreferences>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            currentUserRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            usersApi = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            preferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): GetUser {
            return module.provideGetUserInteractor(log.get(), repository.get(), currentUserRepository.get(), usersApi.get(), preferences.get(), analytics.get())
        }
    }

    class ProvideGetUserAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetUserAlbums>("com.selbenex.usecases.profile.GetUserAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideGetUserAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var usersApi: Binding<UsersApi>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var userRepository: Binding<Repository<String, User>>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var currentUserAlbumsRepository: Binding<Repository<String, UserAlbums>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            usersApi = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            userAlbumsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            currentUserAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
        }

        override fun get(): GetUserAlbums {
            return module.provideGetUserAlbums(log.get(), usersApi.get(), albumRepository.get(), blacklistRepository.get(), userRepository.get(), userPreferences.get(), userAlbumsRepository.get(), currentUserAlbumsRepository.get())
        }
    }

    class ProvideGetUserFromCacheInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetUserFromCache>("com.selbenex.usecases.users.GetUserFromCache", false, "com.selbenex.common.injection.InteractorModule", "provideGetUserFromCacheInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, User>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): GetUserFromCache {
            return module.provideGetUserFromCacheInteractor(log.get(), repository.get())
        }
    }

    class ProvideLoginInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<Login>("com.selbenex.usecases.accounting.Login", false, "com.selbenex.common.injection.InteractorModule", "provideLoginInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var loginApi: Binding<LoginApi>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var clock: Binding<Clock>
        private lateinit var logger: Binding<Logger>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            loginApi = linker.requestBinding("com.selbenex.data.networking.LoginApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LoginApi>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            clock = linker.requestBinding("com.selbenex.common.interfaces.Clock", InteractorModule::class.java, javaClass.classLoader) as Binding<Clock>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): Login {
            return module.provideLoginInteractor(log.get(), loginApi.get(), blacklistRepository.get(), clock.get(), logger.get(), userPreferences.get(), sessionPreferences.get(), analytics.get())
        }
    }

    class ProvideInitalizeUserDataInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<InitializeUserData>("com.selbenex.usecases.accounting.InitializeUserData", false, "com.selbenex.common.injection.InteractorModule", "provideInitalizeUserDataInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var userRepository: Binding<Repository<String, User>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): InitializeUserData {
            return module.provideInitalizeUserDataInteractor(log.get(), api.get(), sessionPreferences.get(), userPreferences.get(), analytics.get(), userRepository.get())
        }
    }

    class ProvideLogoutInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<Logout>("com.selbenex.usecases.accounting.Logout", false, "com.selbenex.common.injection.InteractorModule", "provideLogoutInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var preferences: Binding<SessionPreferences>
        private lateinit var parseManager: Binding<PushHandler>
        private lateinit var facebookLogout: Binding<LogoutSupport>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var apiController: Binding<GoogleLogout>
        private lateinit var accountHelper: Binding<AccountHelper>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var context: Binding<Context>
        private lateinit var offlineJobs: Binding<OfflineJobs>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            preferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            parseManager = linker.requestBinding("com.selbenex.common.interfaces.PushHandler", InteractorModule::class.java, javaClass.classLoader) as Binding<PushHandler>
            facebookLogout = linker.requestBinding("com.selbenex.common.interfaces.LogoutSupport", InteractorModule::class.java, javaClass.classLoader) as Binding<LogoutSupport>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            apiController = linker.requestBinding("com.selbenex.common.interfaces.GoogleLogout", InteractorModule::class.java, javaClass.classLoader) as Binding<GoogleLogout>
            accountHelper = linker.requestBinding("com.selbenex.common.interfaces.AccountHelper", InteractorModule::class.java, javaClass.classLoader) as Binding<AccountHelper>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", InteractorModule::class.java, javaClass.classLoader) as Binding<Context>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
        }

        override fun get(): Logout {
            return module.provideLogoutInteractor(log.get(), preferences.get(), parseManager.get(), facebookLogout.get(), analytics.get(), apiController.get(), accountHelper.get(), userPreferences.get(), context.get(), offlineJobs.get())
        }
    }

    class ProvideRecoverInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<RecoverPassword>("com.selbenex.usecases.accounting.RecoverPassword", false, "com.selbenex.common.injection.InteractorModule", "provideRecoverInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<PasswordApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.PasswordApi", InteractorModule::class.java, javaClass.classLoader) as Binding<PasswordApi>
        }

        override fun get(): RecoverPassword {
            return module.provideRecoverInteractor(log.get(), api.get())
        }
    }

    class ProvideRegisterInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<Register>("com.selbenex.usecases.accounting.Register", false, "com.selbenex.common.injection.InteractorModule", "provideRegisterInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var userApi: Binding<UsersApi>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var clock: Binding<Clock>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            userApi = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            clock = linker.requestBinding("com.selbenex.common.interfaces.Clock", InteractorModule::class.java, javaClass.classLoader) as Binding<Clock>
        }

        override fun get(): Register {
            return module.provideRegisterInteractor(log.get(), userApi.get(), sessionPreferences.get(), userPreferences.get(), analytics.get(), blacklistRepository.get(), clock.get())
        }
    }

    class ProvideSearchFashionistasInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SearchFashionistas>("com.selbenex.usecases.search.SearchFashionistas", false, "com.selbenex.common.injection.InteractorModule", "provideSearchFashionistasInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<DiscoverApi>
        private lateinit var userRepository: Binding<Repository<String, User>>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.DiscoverApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DiscoverApi>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): SearchFashionistas {
            return module.provideSearchFashionistasInteractor(log.get(), api.get(), userRepository.get(), blackListRepository.get())
        }
    }

    class ProvideUploadAvatarOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UploadAvatarOffline>("com.selbenex.usecases.profile.UploadAvatarOffline", false, "com.selbenex.common.injection.InteractorModule", "provideUploadAvatarOffline") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var preferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            preferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): UploadAvatarOffline {
            return module.provideUploadAvatarOffline(log.get(), repository.get(), preferences.get())
        }
    }

    class ProvideUploadAvatarOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UploadAvatarOnline>("com.selbenex.usecases.profile.UploadAvatarOnline", false, "com.selbenex.common.injection.InteractorModule", "provideUploadAvatarOnline") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var uploadPhoto: Binding<UploadPhoto>
        private lateinit var uploadAvatarOffline: Binding<UploadAvatarOffline>
        private lateinit var removePhoto: Binding<RemovePhoto>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            uploadPhoto = linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadPhoto>
            uploadAvatarOffline = linker.requestBinding("com.selbenex.usecases.profile.UploadAvatarOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadAvatarOffline>
            removePhoto = linker.requestBinding("com.selbenex.usecases.images.RemovePhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<RemovePhoto>
        }

        override fun get(): UploadAvatarOnline {
            return module.provideUploadAvatarOnline(log.get(), api.get(), uploadPhoto.get(), uploadAvatarOffline.get(), removePhoto.get())
        }
    }

    class ProvideUploadAvatarProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UploadAvatar>("com.selbenex.usecases.profile.UploadAvatar", false, "com.selbenex.common.injection.InteractorModule", "provideUploadAvatar") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<UploadAvatarOffline>
        private lateinit var online: Binding<UploadAvatarOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.profile.UploadAvatarOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadAvatarOffline>
            online = linker.requestBinding("com.selbenex.usecases.profile.UploadAvatarOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadAvatarOnline>
        }

        override fun get(): UploadAvatar {
            return module.provideUploadAvatar(features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideUploadLookInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UploadLook>("com.selbenex.usecases.upload.UploadLook", false, "com.selbenex.common.injection.InteractorModule", "provideUploadLookInteractor") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<LooksApi>
        private lateinit var tempRepository: Binding<Repository<String, LookDraft>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var currentUserStreamRepository: Binding<Repository<String, LookStream>>
        private lateinit var userRepository: Binding<Repository<String, User>>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var deleteDraft: Binding<DeleteDraft>
        private lateinit var removePhoto: Binding<RemovePhoto>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            tempRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            currentUserStreamRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            deleteDraft = linker.requestBinding("com.selbenex.usecases.upload.DeleteDraft", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteDraft>
            removePhoto = linker.requestBinding("com.selbenex.usecases.images.RemovePhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<RemovePhoto>
        }

        override fun get(): UploadLook {
            return module.provideUploadLookInteractor(logger.get(), api.get(), tempRepository.get(), lookRepository.get(), streamRepository.get(), currentUserStreamRepository.get(), userRepository.get(), userPreferences.get(), analytics.get(), deleteDraft.get(), removePhoto.get())
        }
    }

    class ProvideUploadPhotoInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UploadLookPhoto>("com.selbenex.usecases.upload.UploadLookPhoto", false, "com.selbenex.common.injection.InteractorModule", "provideUploadPhotoInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ImagesApi>
        private lateinit var repository: Binding<Repository<String, LookDraft>>
        private lateinit var preferences: Binding<SessionPreferences>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var uploadPhoto: Binding<UploadPhoto>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ImagesApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ImagesApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
            preferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            uploadPhoto = linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadPhoto>
        }

        override fun get(): UploadLookPhoto {
            return module.provideUploadPhotoInteractor(log.get(), api.get(), repository.get(), preferences.get(), analytics.get(), uploadPhoto.get())
        }
    }

    class ProvideDeleteAccountInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteAccount>("com.selbenex.usecases.accounting.DeleteAccount", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteAccountInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<LoginApi>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var userRepository: Binding<Repository<String, User>>
        private lateinit var logout: Binding<Logout>
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LoginApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LoginApi>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            logout = linker.requestBinding("com.selbenex.usecases.accounting.Logout", InteractorModule::class.java, javaClass.classLoader) as Binding<Logout>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        }

        override fun get(): DeleteAccount {
            return module.provideDeleteAccountInteractor(log.get(), api.get(), blacklistRepository.get(), userRepository.get(), logout.get(), sessionPreferences.get())
        }
    }

    class ProvideRecommendedFashionistasProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetPickedFashionistas>("com.selbenex.usecases.search.GetPickedFashionistas", false, "com.selbenex.common.injection.InteractorModule", "provideRecommendedFashionistas") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var usersRepository: Binding<Repository<String, User>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            usersRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetPickedFashionistas {
            return module.provideRecommendedFashionistas(log.get(), api.get(), usersRepository.get(), blacklistRepository.get())
        }
    }

    class ProvideCheckReferralInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CheckReferral>("com.selbenex.usecases.accounting.CheckReferral", false, "com.selbenex.common.injection.InteractorModule", "provideCheckReferralInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var repository: Binding<Repository<String, User>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): CheckReferral {
            return module.provideCheckReferralInteractor(log.get(), api.get(), repository.get())
        }
    }

    class ProvideGetNameInUseProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CheckUsernameInUse>("com.selbenex.usecases.accounting.CheckUsernameInUse", false, "com.selbenex.common.injection.InteractorModule", "provideGetNameInUse") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, User>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): CheckUsernameInUse {
            return module.provideGetNameInUse(log.get(), repository.get())
        }
    }

    class ProvideFashionistaHistoryProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetFashionistaHistory>("com.selbenex.usecases.search.GetFashionistaHistory", false, "com.selbenex.common.injection.InteractorModule", "provideFashionistaHistory") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, History>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, History>>
        }

        override fun get(): GetFashionistaHistory {
            return module.provideFashionistaHistory(log.get(), repository.get())
        }
    }

    class ProvideConnectFacebookProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ConnectFacebook>("com.selbenex.register.usecases.ConnectFacebook", false, "com.selbenex.common.injection.InteractorModule", "provideConnectFacebook") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ConnectApi>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ConnectApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ConnectApi>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): ConnectFacebook {
            return module.provideConnectFacebook(log.get(), api.get(), userPreferences.get())
        }
    }

    class ProvideConnectGoogleProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ConnectGoogle>("com.selbenex.usecases.accounting.ConnectGoogle", false, "com.selbenex.common.injection.InteractorModule", "provideConnectGoogle") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ConnectApi>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ConnectApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ConnectApi>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): ConnectGoogle {
            return module.provideConnectGoogle(log.get(), api.get(), userPreferences.get())
        }
    }

    class ProvideGetAlbumsOfLookProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAlbumsIndex>("com.selbenex.usecases.albums.GetAlbumsIndex", false, "com.selbenex.common.injection.InteractorModule", "provideGetAlbumsOfLook") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<LooksApi>
        private lateinit var albumIndexRepository: Binding<Repository<String, AlbumIndex>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            albumIndexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
        }

        override fun get(): GetAlbumsIndex {
            return module.provideGetAlbumsOfLook(log.get(), api.get(), albumIndexRepository.get())
        }
    }

    class ProvideReadNotificationsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ReadNotifications>("com.selbenex.usecases.notifications.ReadNotifications", false, "com.selbenex.common.injection.InteractorModule", "provideReadNotifications") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<NotificationsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.NotificationsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<NotificationsApi>
        }

        override fun get(): ReadNotifications {
            return module.provideReadNotifications(log.get(), api.get())
        }
    }

    class ProvideClearCacheProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ClearCache>("com.selbenex.usecases.system.ClearCache", false, "com.selbenex.common.injection.InteractorModule", "provideClearCache") {
        private lateinit var log: Binding<Logger>
        private lateinit var context: Binding<Context>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", InteractorModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun get(): ClearCache {
            return module.provideClearCache(log.get(), context.get())
        }
    }

    class ProvidePopulateInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PopulateLookStream>("com.selbenex.usecases.home.PopulateLookStream", false, "com.selbenex.common.injection.InteractorModule", "providePopulateInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
        }

        override fun get(): PopulateLookStream {
            return module.providePopulateInteractor(log.get(), streamRepository.get(), lookRepository.get())
        }
    }

    class ProvideLatestInspirationLooksProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<FetchLatestStreamLooks>("com.selbenex.usecases.home.FetchLatestStreamLooks", false, "com.selbenex.common.injection.InteractorModule", "provideLatestInspirationLooks") {
        private lateinit var log: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var api: Binding<PopularApi>
        private lateinit var streamApi: Binding<StreamApi>
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            api = linker.requestBinding("com.selbenex.data.networking.PopularApi", InteractorModule::class.java, javaClass.classLoader) as Binding<PopularApi>
            streamApi = linker.requestBinding("com.selbenex.data.networking.StreamApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StreamApi>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        }

        override fun get(): FetchLatestStreamLooks {
            return module.provideLatestInspirationLooks(log.get(), streamRepository.get(), lookRepository.get(), api.get(), streamApi.get(), sessionPreferences.get())
        }
    }

    class ProvideFetchInspirationPagesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<FetchLookStreamPages>("com.selbenex.usecases.home.FetchLookStreamPages", false, "com.selbenex.common.injection.InteractorModule", "provideFetchInspirationPages") {
        private lateinit var log: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var api: Binding<PopularApi>
        private lateinit var streamApi: Binding<StreamApi>
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            api = linker.requestBinding("com.selbenex.data.networking.PopularApi", InteractorModule::class.java, javaClass.classLoader) as Binding<PopularApi>
            streamApi = linker.requestBinding("com.selbenex.data.networking.StreamApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StreamApi>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        }

        override fun get(): FetchLookStreamPages {
            return module.provideFetchInspirationPages(log.get(), streamRepository.get(), lookRepository.get(), api.get(), streamApi.get(), sessionPreferences.get())
        }
    }

    class ProvideCheckVersionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CheckVersion>("com.selbenex.usecases.system.CheckVersion", false, "com.selbenex.common.injection.InteractorModule", "provideCheckVersion") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<HealthApi>
        private lateinit var versionRetriever: Binding<LatestVersionRetreiver>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.HealthApi", InteractorModule::class.java, javaClass.classLoader) as Binding<HealthApi>
            versionRetriever = linker.requestBinding("com.selbenex.common.interfaces.LatestVersionRetreiver", InteractorModule::class.java, javaClass.classLoader) as Binding<LatestVersionRetreiver>
        }

        override fun get(): CheckVersion {
            return module.provideCheckVersion(log.get(), api.get(), versionRetriever.get())
        }
    }

    class ProvideGetHashtagProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetHashtag>("com.selbenex.usecases.search.GetHashtag", false, "com.selbenex.common.injection.InteractorModule", "provideGetHashtag") {
        private lateinit var log: Binding<Logger>
        private lateinit var hashtagsRepository: Binding<Repository<String, Hashtag>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            hashtagsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Hashtag>>
        }

        override fun get(): GetHashtag {
            return module.provideGetHashtag(log.get(), hashtagsRepository.get())
        }
    }

    class ProvidePopulateFamiliesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PopulateFamilies>("com.selbenex.discover.usecases.PopulateFamilies", false, "com.selbenex.common.injection.InteractorModule", "providePopulateFamilies") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<TrendsApi>
        private lateinit var resources: Binding<Resources>
        private lateinit var resArrays: Binding<ResArrays>
        private lateinit var gson: Binding<Gson>
        private lateinit var albumsApi: Binding<AlbumsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.TrendsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<TrendsApi>
            resources = linker.requestBinding("android.content.res.Resources", InteractorModule::class.java, javaClass.classLoader) as Binding<Resources>
            resArrays = (linker.requestBinding("com.selbenex.common.utils.ResArrays", InteractorModule::class.java, javaClass.classLoader) ?: return) as Binding<ResArrays>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", InteractorModule::class.java, javaClass.classLoader) as Binding<Gson>
            albumsApi = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
        }

        override fun get(): PopulateFamilies {
            return module.providePopulateFamilies(log.get(), api.get(), resources.get(), resArrays.get(), gson.get(), albumsApi.get())
        }
    }

    class ProvideBatchUserLooksProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<BatchUserLooks>("com.selbenex.usecases.search.BatchUserLooks", false, "com.selbenex.common.injection.InteractorModule", "provideBatchUserLooks") {
        private lateinit var log: Binding<Logger>
        private lateinit var albumsApi: Binding<AlbumsApi>
        private lateinit var getUserLooks: Binding<GetUserLooks>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            albumsApi = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            getUserLooks = linker.requestBinding("com.selbenex.usecases.profile.GetUserLooks", InteractorModule::class.java, javaClass.classLoader) as Binding<GetUserLooks>
        }

        override fun get(): BatchUserLooks {
            return module.provideBatchUserLooks(log.get(), albumsApi.get(), getUserLooks.get())
        }
    }

    class ProvideUndoSaveProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UndoSave>("com.selbenex.usecases.save.UndoSave", false, "com.selbenex.common.injection.InteractorModule", "provideUndoSave") {
        private lateinit var log: Binding<Logger>
        private lateinit var draftStreamRepository: Binding<Repository<String, SaveDraftStream>>
        private lateinit var api: Binding<LooksApi>
        private lateinit var undoDrafts: Binding<UndoDrafts>
        private lateinit var albumIndexRepository: Binding<Repository<String, AlbumIndex>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var blacklistItemRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            draftStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, SaveDraftStream>>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            undoDrafts = linker.requestBinding("com.selbenex.usecases.save.UndoDrafts", InteractorModule::class.java, javaClass.classLoader) as Binding<UndoDrafts>
            albumIndexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            userAlbumsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            blacklistItemRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): UndoSave {
            return module.provideUndoSave(log.get(), draftStreamRepository.get(), api.get(), undoDrafts.get(), albumIndexRepository.get(), albumRepository.get(), streamRepository.get(), userAlbumsRepository.get(), blacklistItemRepository.get(), userPreferences.get())
        }
    }

    class ProvideSubscribeToPostOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SubscribeToPostsOffline>("com.selbenex.usecases.profile.SubscribeToPostsOffline", false, "com.selbenex.common.injection.InteractorModule", "provideSubscribeToPostOffline") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, User>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): SubscribeToPostsOffline {
            return module.provideSubscribeToPostOffline(log.get(), repository.get())
        }
    }

    class ProvideSubscribeToPostOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SubscribeToPostsOnApi>("com.selbenex.usecases.profile.SubscribeToPostsOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideSubscribeToPostOnApi") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): SubscribeToPostsOnApi {
            return module.provideSubscribeToPostOnApi(log.get(), api.get(), analytics.get())
        }
    }

    class ProvideSubcribeToPostOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SubscribeToPostsOnline>("com.selbenex.usecases.profile.SubscribeToPostsOnline", false, "com.selbenex.common.injection.InteractorModule", "provideSubcribeToPostOnline") {
        private lateinit var log: Binding<Logger>
        private lateinit var cache: Binding<SubscribeToPostsOffline>
        private lateinit var api: Binding<SubscribeToPostsOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            cache = linker.requestBinding("com.selbenex.usecases.profile.SubscribeToPostsOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SubscribeToPostsOffline>
            api = linker.requestBinding("com.selbenex.usecases.profile.SubscribeToPostsOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<SubscribeToPostsOnApi>
        }

        override fun get(): SubscribeToPostsOnline {
            return module.provideSubcribeToPostOnline(log.get(), cache.get(), api.get())
        }
    }

    class ProvideFollowUploadProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SubscribeToPosts>("com.selbenex.usecases.profile.SubscribeToPosts", false, "com.selbenex.common.injection.InteractorModule", "provideFollowUpload") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<SubscribeToPostsOffline>
        private lateinit var online: Binding<SubscribeToPostsOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.profile.SubscribeToPostsOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SubscribeToPostsOffline>
            online = linker.requestBinding("com.selbenex.usecases.profile.SubscribeToPostsOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<SubscribeToPostsOnline>
        }

        override fun get(): SubscribeToPosts {
            return module.provideFollowUpload(features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideFollowAlbumProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<FollowAlbum>("com.selbenex.usecases.albums.FollowAlbum", false, "com.selbenex.common.injection.InteractorModule", "provideFollowAlbum") {
        private lateinit var log: Binding<Logger>
        private lateinit var albumsApi: Binding<AlbumsApi>
        private lateinit var userRepository: Binding<Repository<String, Album>>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            albumsApi = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): FollowAlbum {
            return module.provideFollowAlbum(log.get(), albumsApi.get(), userRepository.get(), analytics.get())
        }
    }

    class ProvideGetAlbumFollowersProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAlbumFollowers>("com.selbenex.usecases.albums.GetAlbumFollowers", false, "com.selbenex.common.injection.InteractorModule", "provideGetAlbumFollowers") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var usersRepository: Binding<Repository<String, User>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            usersRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetAlbumFollowers {
            return module.provideGetAlbumFollowers(log.get(), api.get(), usersRepository.get(), blacklistRepository.get())
        }
    }

    class ProvideCreateDraftProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateDraft>("com.selbenex.usecases.upload.CreateDraft", false, "com.selbenex.common.injection.InteractorModule", "provideCreateDraft") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): CreateDraft {
            return module.provideCreateDraft(log.get(), repository.get())
        }
    }

    class ProvideGetDraftProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetDraft>("com.selbenex.usecases.upload.GetDraft", false, "com.selbenex.common.injection.InteractorModule", "provideGetDraft") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): GetDraft {
            return module.provideGetDraft(log.get(), repository.get())
        }
    }

    class ProvideCreateTagProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateTag>("com.selbenex.usecases.upload.CreateTag", false, "com.selbenex.common.injection.InteractorModule", "provideCreateTag") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): CreateTag {
            return module.provideCreateTag(log.get(), repository.get())
        }
    }

    class ProvideGetBrandsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetBrands>("com.selbenex.usecases.upload.GetBrands", false, "com.selbenex.common.injection.InteractorModule", "provideGetBrands") {
        private lateinit var log: Binding<Logger>
        private lateinit var localizedArrays: Binding<LocalizedArrays>
        private lateinit var discoverApi: Binding<DiscoverApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", InteractorModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
            discoverApi = linker.requestBinding("com.selbenex.data.networking.DiscoverApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DiscoverApi>
        }

        override fun get(): GetBrands {
            return module.provideGetBrands(log.get(), localizedArrays.get(), discoverApi.get())
        }
    }

    class ProvideUpdateTagBrandProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateTagBrand>("com.selbenex.usecases.upload.UpdateTagBrand", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateTagBrand") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): UpdateTagBrand {
            return module.provideUpdateTagBrand(log.get(), repository.get())
        }
    }

    class ProvideDeleteTagProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteTag>("com.selbenex.usecases.upload.DeleteTag", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteTag") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): DeleteTag {
            return module.provideDeleteTag(log.get(), repository.get())
        }
    }

    class ProvideGetGarmentsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetGarments>("com.selbenex.usecases.upload.GetGarments", false, "com.selbenex.common.injection.InteractorModule", "provideGetGarments") {
        private lateinit var log: Binding<Logger>
        private lateinit var resources: Binding<Resources>
        private lateinit var localizedArrays: Binding<LocalizedArrays>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            resources = linker.requestBinding("android.content.res.Resources", InteractorModule::class.java, javaClass.classLoader) as Binding<Resources>
            localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", InteractorModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
        }

        override fun get(): GetGarments {
            return module.provideGetGarments(log.get(), resources.get(), localizedArrays.get())
        }
    }

    class ProvideUpdateTagGarmentProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateTagGarment>("com.selbenex.usecases.upload.UpdateTagGarment", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateTagGarment") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): UpdateTagGarment {
            return module.provideUpdateTagGarment(log.get(), repository.get())
        }
    }

    class ProvideDeleteTagBrandProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteTagBrand>("com.selbenex.usecases.upload.DeleteTagBrand", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteTagBrand") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): DeleteTagBrand {
            return module.provideDeleteTagBrand(log.get(), repository.get())
        }
    }

    class ProvideGetColoursProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetColours>("com.selbenex.usecases.upload.GetColours", false, "com.selbenex.common.injection.InteractorModule", "provideGetColours") {
        private lateinit var log: Binding<Logger>
        private lateinit var localizedArrays: Binding<LocalizedArrays>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            localizedArrays = (linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", InteractorModule::class.java, javaClass.classLoader) ?: return) as Binding<LocalizedArrays>
        }

        override fun get(): GetColours {
            return module.provideGetColours(log.get(), localizedArrays.get())
        }
    }

    class ProvideUpdateTagColourProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateTagColour>("com.selbenex.usecases.upload.UpdateTagColour", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateTagColour") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): UpdateTagColour {
            return module.provideUpdateTagColour(log.get(), repository.get())
        }
    }

    class ProvideDeleteTagGarmentProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteTagGarment>("com.selbenex.usecases.upload.DeleteTagGarment", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteTagGarment") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): DeleteTagGarment {
            return module.provideDeleteTagGarment(log.get(), repository.get())
        }
    }

    class ProvideDeleteTagColourProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteTagColour>("com.selbenex.usecases.upload.DeleteTagColour", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteTagColour") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): DeleteTagColour {
            return module.provideDeleteTagColour(log.get(), repository.get())
        }
    }

    class ProvideUpdateCaptionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateCaption>("com.selbenex.usecases.upload.UpdateCaption", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateCaption") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): UpdateCaption {
            return module.provideUpdateCaption(log.get(), repository.get())
        }
    }

    class ProvideDeleteDraftProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteDraft>("com.selbenex.usecases.upload.DeleteDraft", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteDraft") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): DeleteDraft {
            return module.provideDeleteDraft(log.get(), repository.get())
        }
    }

    class ProvideUpdateBlogProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateBlog>("com.selbenex.usecases.upload.UpdateBlog", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateBlog") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): UpdateBlog {
            return module.provideUpdateBlog(log.get(), repository.get())
        }
    }

    class ProvideUpdateCoordsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateTagCoords>("com.selbenex.usecases.upload.UpdateTagCoords", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateCoords") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): UpdateTagCoords {
            return module.provideUpdateCoords(log.get(), repository.get())
        }
    }

    class ProvidePopulateLatestAlbumsInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PopulateFeaturedAlbums>("com.selbenex.usecases.home.PopulateFeaturedAlbums", false, "com.selbenex.common.injection.InteractorModule", "providePopulateLatestAlbumsInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
        }

        override fun get(): PopulateFeaturedAlbums {
            return module.providePopulateLatestAlbumsInteractor(log.get(), streamRepository.get(), albumRepository.get())
        }
    }

    class ProvideLatestFeaturedAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<FetchLatestFeaturedAlbums>("com.selbenex.usecases.home.FetchLatestFeaturedAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideLatestFeaturedAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var api: Binding<AlbumsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
        }

        override fun get(): FetchLatestFeaturedAlbums {
            return module.provideLatestFeaturedAlbums(log.get(), streamRepository.get(), albumRepository.get(), api.get())
        }
    }

    class ProvideFeaturedAlbumPagesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<FetchFeaturedAlbumsPages>("com.selbenex.usecases.home.FetchFeaturedAlbumsPages", false, "com.selbenex.common.injection.InteractorModule", "provideFeaturedAlbumPages") {
        private lateinit var log: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var lookRepository: Binding<Repository<String, Album>>
        private lateinit var api: Binding<AlbumsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            lookRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
        }

        override fun get(): FetchFeaturedAlbumsPages {
            return module.provideFeaturedAlbumPages(log.get(), streamRepository.get(), lookRepository.get(), api.get())
        }
    }

    class ProvideGetLatestAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetLatestAlbums>("com.selbenex.usecases.search.GetLatestAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideGetLatestAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var repository: Binding<Repository<String, Album>>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetLatestAlbums {
            return module.provideGetLatestAlbums(log.get(), api.get(), repository.get(), blackListRepository.get())
        }
    }

    class ProvideAlbumSavesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAlbumSaves>("com.selbenex.usecases.albums.GetAlbumSaves", false, "com.selbenex.common.injection.InteractorModule", "provideAlbumSaves") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
        }

        override fun get(): GetAlbumSaves {
            return module.provideAlbumSaves(log.get(), api.get())
        }
    }

    class ProvideFashionistaSavesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetFashionistaSaves>("com.selbenex.usecases.albums.GetFashionistaSaves", false, "com.selbenex.common.injection.InteractorModule", "provideFashionistaSaves") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
        }

        override fun get(): GetFashionistaSaves {
            return module.provideFashionistaSaves(log.get(), api.get())
        }
    }

    class ProvideGetContactsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetContacts>("com.selbenex.profiles.usecases.GetContacts", false, "com.selbenex.common.injection.InteractorModule", "provideGetContacts") {
        private lateinit var log: Binding<Logger>
        private lateinit var usersApi: Binding<UsersApi>
        private lateinit var context: Binding<Context>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            usersApi = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", InteractorModule::class.java, javaClass.classLoader) as Binding<Context>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): GetContacts {
            return module.provideGetContacts(log.get(), usersApi.get(), context.get(), userPreferences.get())
        }
    }

    class ProvidePostUserPhoneProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PostUserPhone>("com.selbenex.usecases.profile.PostUserPhone", false, "com.selbenex.common.injection.InteractorModule", "providePostUserPhone") {
        private lateinit var log: Binding<Logger>
        private lateinit var usersApi: Binding<UsersApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            usersApi = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
        }

        override fun get(): PostUserPhone {
            return module.providePostUserPhone(log.get(), usersApi.get())
        }
    }

    class ProvideGetProductsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetProducts>("com.selbenex.usecases.products.GetProducts", false, "com.selbenex.common.injection.InteractorModule", "provideGetProducts") {
        private lateinit var log: Binding<Logger>
        private lateinit var productsApi: Binding<ProductsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            productsApi = linker.requestBinding("com.selbenex.data.networking.ProductsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ProductsApi>
        }

        override fun get(): GetProducts {
            return module.provideGetProducts(log.get(), productsApi.get())
        }
    }

    class ProvideSearchAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SearchAlbums>("com.selbenex.usecases.search.SearchAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideSearchAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var discoverApi: Binding<DiscoverApi>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            discoverApi = linker.requestBinding("com.selbenex.data.networking.DiscoverApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DiscoverApi>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): SearchAlbums {
            return module.provideSearchAlbums(log.get(), discoverApi.get(), albumRepository.get(), blacklistRepository.get())
        }
    }

    class ProvideRelatedHashtagsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetRelatedHashtags>("com.selbenex.usecases.search.GetRelatedHashtags", false, "com.selbenex.common.injection.InteractorModule", "provideRelatedHashtags") {
        private lateinit var log: Binding<Logger>
        private lateinit var discoverApi: Binding<DiscoverApi>
        private lateinit var productsApi: Binding<ProductsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            discoverApi = linker.requestBinding("com.selbenex.data.networking.DiscoverApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DiscoverApi>
            productsApi = linker.requestBinding("com.selbenex.data.networking.ProductsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ProductsApi>
        }

        override fun get(): GetRelatedHashtags {
            return module.provideRelatedHashtags(log.get(), discoverApi.get(), productsApi.get())
        }
    }

    class ProvideTopSearchProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<TopSearch>("com.selbenex.usecases.search.TopSearch", false, "com.selbenex.common.injection.InteractorModule", "provideTopSearch") {
        private lateinit var log: Binding<Logger>
        private lateinit var getSuggestions: Binding<GetSuggestions>
        private lateinit var searchFashionistas: Binding<SearchFashionistas>
        private lateinit var searchAlbums: Binding<SearchAlbums>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            getSuggestions = linker.requestBinding("com.selbenex.usecases.search.GetSuggestions", InteractorModule::class.java, javaClass.classLoader) as Binding<GetSuggestions>
            searchFashionistas = linker.requestBinding("com.selbenex.usecases.search.SearchFashionistas", InteractorModule::class.java, javaClass.classLoader) as Binding<SearchFashionistas>
            searchAlbums = linker.requestBinding("com.selbenex.usecases.search.SearchAlbums", InteractorModule::class.java, javaClass.classLoader) as Binding<SearchAlbums>
        }

        override fun get(): TopSearch {
            return module.provideTopSearch(log.get(), getSuggestions.get(), searchFashionistas.get(), searchAlbums.get())
        }
    }

    class ProvideRelatedAlbumHashtagsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetRelatedAlbumHashtags>("com.selbenex.usecases.albums.GetRelatedAlbumHashtags", false, "com.selbenex.common.injection.InteractorModule", "provideRelatedAlbumHashtags") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var hashtagsApiRepository: Binding<Repository<String, Hashtag>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            hashtagsApiRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Hashtag>>
        }

        override fun get(): GetRelatedAlbumHashtags {
            return module.provideRelatedAlbumHashtags(log.get(), api.get(), hashtagsApiRepository.get())
        }
    }

    class ProvideGetShopsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetShops>("com.selbenex.usecases.shops.GetShops", false, "com.selbenex.common.injection.InteractorModule", "provideGetShops") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ShopsApi>
        private lateinit var shopRepository: Binding<Repository<String, Shop>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var shopListRepository: Binding<Repository<String, ShopList>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ShopsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ShopsApi>
            shopRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Shop>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Shop>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            shopListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.ShopList>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ShopList>>
        }

        override fun get(): GetShops {
            return module.provideGetShops(log.get(), api.get(), shopRepository.get(), blacklistRepository.get(), shopListRepository.get())
        }
    }

    class ProvideGetAlbumProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAlbum>("com.selbenex.usecases.albums.GetAlbum", false, "com.selbenex.common.injection.InteractorModule", "provideGetAlbum") {
        private lateinit var log: Binding<Logger>
        private lateinit var localRepository: Binding<Repository<String, Album>>
        private lateinit var fullRepository: Binding<Repository<String, Album>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            localRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            fullRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
        }

        override fun get(): GetAlbum {
            return module.provideGetAlbum(log.get(), localRepository.get(), fullRepository.get())
        }
    }

    class ProvideCreateSaveDraftProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveLookOffline>("com.selbenex.usecases.save.SaveLookOffline", false, "com.selbenex.common.injection.InteractorModule", "provideCreateSaveDraft") {
        private lateinit var log: Binding<Logger>
        private lateinit var draftStreamRepository: Binding<Repository<String, SaveDraftStream>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var usersAlbumRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var albumIndexRepository: Binding<Repository<String, AlbumIndex>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            draftStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, SaveDraftStream>>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            usersAlbumRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            albumIndexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): SaveLookOffline {
            return module.provideCreateSaveDraft(log.get(), draftStreamRepository.get(), lookRepository.get(), albumRepository.get(), usersAlbumRepository.get(), albumIndexRepository.get(), userPreferences.get())
        }
    }

    class ProvideSaveLookInAlbumInteractorProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveLookOnline>("com.selbenex.usecases.save.SaveLookOnline", false, "com.selbenex.common.injection.InteractorModule", "provideSaveLookInAlbumInteractor") {
        private lateinit var log: Binding<Logger>
        private lateinit var saveDraft: Binding<SaveLookOffline>
        private lateinit var promoteDraft: Binding<PromoteSaveDraft>
        private lateinit var deleteDraft: Binding<UndoDrafts>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            saveDraft = linker.requestBinding("com.selbenex.usecases.save.SaveLookOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveLookOffline>
            promoteDraft = linker.requestBinding("com.selbenex.usecases.save.PromoteSaveDraft", InteractorModule::class.java, javaClass.classLoader) as Binding<PromoteSaveDraft>
            deleteDraft = linker.requestBinding("com.selbenex.usecases.save.UndoDrafts", InteractorModule::class.java, javaClass.classLoader) as Binding<UndoDrafts>
        }

        override fun get(): SaveLookOnline {
            return module.provideSaveLookInAlbumInteractor(log.get(), saveDraft.get(), promoteDraft.get(), deleteDraft.get())
        }
    }

    class ProvideSaveLookProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveLook>("com.selbenex.usecases.save.SaveLook", false, "com.selbenex.common.injection.InteractorModule", "provideSaveLook") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var saveOffline: Binding<SaveLookOffline>
        private lateinit var saveOnline: Binding<SaveLookOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            saveOffline = linker.requestBinding("com.selbenex.usecases.save.SaveLookOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveLookOffline>
            saveOnline = linker.requestBinding("com.selbenex.usecases.save.SaveLookOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveLookOnline>
        }

        override fun get(): SaveLook {
            return module.provideSaveLook(features.get(), offlineJobs.get(), saveOffline.get(), saveOnline.get())
        }
    }

    class ProvideGetSaveDraftsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetSaveDrafts>("com.selbenex.usecases.looks.GetSaveDrafts", false, "com.selbenex.common.injection.InteractorModule", "provideGetSaveDrafts") {
        private lateinit var log: Binding<Logger>
        private lateinit var draftStreamRepository: Binding<Repository<String, SaveDraftStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            draftStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, SaveDraftStream>>
        }

        override fun get(): GetSaveDrafts {
            return module.provideGetSaveDrafts(log.get(), draftStreamRepository.get())
        }
    }

    class ProvideUndoDraftsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UndoDrafts>("com.selbenex.usecases.save.UndoDrafts", false, "com.selbenex.common.injection.InteractorModule", "provideUndoDrafts") {
        private lateinit var log: Binding<Logger>
        private lateinit var draftStreamRepository: Binding<Repository<String, SaveDraftStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            draftStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, SaveDraftStream>>
        }

        override fun get(): UndoDrafts {
            return module.provideUndoDrafts(log.get(), draftStreamRepository.get())
        }
    }

    class PromotesSaveDraftProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PromoteSaveDraft>("com.selbenex.usecases.save.PromoteSaveDraft", false, "com.selbenex.common.injection.InteractorModule", "promotesSaveDraft") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var draftStreamRepository: Binding<Repository<String, SaveDraftStream>>
        private lateinit var albumStreamRepository: Binding<Repository<String, LookStream>>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var analytics: Binding<Analytics>
        private lateinit var clock: Binding<Clock>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            lookRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            draftStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, SaveDraftStream>>
            albumStreamRepository = linker.requestBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
            clock = linker.requestBinding("com.selbenex.common.interfaces.Clock", InteractorModule::class.java, javaClass.classLoader) as Binding<Clock>
        }

        override fun get(): PromoteSaveDraft {
            return module.promotesSaveDraft(log.get(), api.get(), lookRepository.get(), draftStreamRepository.get(), albumStreamRepository.get(), userPreferences.get(), analytics.get(), clock.get())
        }
    }

    class ProvideAddToBlackListProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteOfflineAlbums>("com.selbenex.usecases.albums.DeleteOfflineAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideAddToBlackList") {
        private lateinit var log: Binding<Logger>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var currentUserAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            currentUserAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): DeleteOfflineAlbums {
            return module.provideAddToBlackList(log.get(), blackListRepository.get(), albumRepository.get(), userAlbumsRepository.get(), currentUserAlbumsRepository.get(), userPreferences.get())
        }
    }

    class ProvideDeleteOnlineAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteOnlineAlbums>("com.selbenex.usecases.albums.DeleteOnlineAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteOnlineAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var blackListRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var currentUserAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            blackListRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            currentUserAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): DeleteOnlineAlbums {
            return module.provideDeleteOnlineAlbums(log.get(), api.get(), blackListRepository.get(), albumRepository.get(), userAlbumsRepository.get(), currentUserAlbumsRepository.get(), userPreferences.get())
        }
    }

    class ProvideDeleteAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteAlbums>("com.selbenex.usecases.albums.DeleteAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteAlbums") {
        private lateinit var bus: Binding<Postable>
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var deleteOffline: Binding<DeleteOfflineAlbums>
        private lateinit var deleteOnline: Binding<DeleteOnlineAlbums>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            bus = linker.requestBinding("@javax.inject.Named(value=Delete looks)/com.belnero.common.interfaces.Postable", InteractorModule::class.java, javaClass.classLoader) as Binding<Postable>
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            deleteOffline = linker.requestBinding("com.selbenex.usecases.albums.DeleteOfflineAlbums", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteOfflineAlbums>
            deleteOnline = linker.requestBinding("com.selbenex.usecases.albums.DeleteOnlineAlbums", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteOnlineAlbums>
        }

        override fun get(): DeleteAlbums {
            return module.provideDeleteAlbums(bus.get(), features.get(), offlineJobs.get(), deleteOffline.get(), deleteOnline.get())
        }
    }

    class ProvideAddLooksInBlackListProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteLooksOffline>("com.selbenex.usecases.looks.DeleteLooksOffline", false, "com.selbenex.common.injection.InteractorModule", "provideAddLooksInBlackList") {
        private lateinit var log: Binding<Logger>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var currentUserStreamRepository: Binding<Repository<String, LookStream>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var albumIndexRepository: Binding<Repository<String, AlbumIndex>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            lookRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            currentUserStreamRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            albumIndexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
        }

        override fun get(): DeleteLooksOffline {
            return module.provideAddLooksInBlackList(log.get(), blacklistRepository.get(), lookRepository.get(), streamRepository.get(), currentUserStreamRepository.get(), albumRepository.get(), userAlbumsRepository.get(), userPreferences.get(), albumIndexRepository.get())
        }
    }

    class ProvideDeleteOnlineLooksProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteLooksOnline>("com.selbenex.usecases.looks.DeleteLooksOnline", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteOnlineLooks") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<LooksApi>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var lookRepository: Binding<Repository<String, Look>>
        private lateinit var streamRepository: Binding<Repository<String, LookStream>>
        private lateinit var currentUserStreamRepository: Binding<Repository<String, LookStream>>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var albumIndexRepository: Binding<Repository<String, AlbumIndex>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            lookRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            currentUserStreamRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookStream>>
            albumRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            userAlbumsRepository = linker.requestBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            albumIndexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
        }

        override fun get(): DeleteLooksOnline {
            return module.provideDeleteOnlineLooks(log.get(), api.get(), blacklistRepository.get(), lookRepository.get(), streamRepository.get(), currentUserStreamRepository.get(), albumRepository.get(), userAlbumsRepository.get(), userPreferences.get(), albumIndexRepository.get())
        }
    }

    class ProvideDeleteLooksProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteLooks>("com.selbenex.usecases.looks.DeleteLooks", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteLooks") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var deleteOffline: Binding<DeleteLooksOffline>
        private lateinit var deleteOnline: Binding<DeleteLooksOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            deleteOffline = linker.requestBinding("com.selbenex.usecases.looks.DeleteLooksOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteLooksOffline>
            deleteOnline = linker.requestBinding("com.selbenex.usecases.looks.DeleteLooksOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteLooksOnline>
        }

        override fun get(): DeleteLooks {
            return module.provideDeleteLooks(features.get(), offlineJobs.get(), deleteOffline.get(), deleteOnline.get())
        }
    }

    class ProvideTagOnTapProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<TapOnTag>("com.selbenex.usecases.analytics.TapOnTag", false, "com.selbenex.common.injection.InteractorModule", "provideTagOnTap") {
        private lateinit var api: Binding<SocialFashionGraphApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.SocialFashionGraphApi", InteractorModule::class.java, javaClass.classLoader) as Binding<SocialFashionGraphApi>
        }

        override fun get(): TapOnTag {
            return module.provideTagOnTap(api.get())
        }
    }

    class ProvideTopSaversProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<TopSavers>("com.selbenex.usecases.users.TopSavers", false, "com.selbenex.common.injection.InteractorModule", "provideTopSavers") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<UsersApi>
        private lateinit var userRepository: Binding<Repository<String, User>>
        private lateinit var blackListRespository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            userRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            blackListRespository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): TopSavers {
            return module.provideTopSavers(log.get(), api.get(), userRepository.get(), blackListRespository.get())
        }
    }

    class ProvideBatchUserAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<BatchUserAlbums>("com.selbenex.usecases.albums.BatchUserAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideBatchUserAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var getUserAlbums: Binding<GetUserAlbums>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            getUserAlbums = linker.requestBinding("com.selbenex.usecases.profile.GetUserAlbums", InteractorModule::class.java, javaClass.classLoader) as Binding<GetUserAlbums>
        }

        override fun get(): BatchUserAlbums {
            return module.provideBatchUserAlbums(log.get(), getUserAlbums.get())
        }
    }

    class ProvideFollowedAlbumsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetFollowedAlbums>("com.selbenex.usecases.albums.GetFollowedAlbums", false, "com.selbenex.common.injection.InteractorModule", "provideFollowedAlbums") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var albumRepository: Binding<Repository<String, Album>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var userAlbumsRepository: Binding<Repository<String, UserAlbums>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            albumRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            userAlbumsRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): GetFollowedAlbums {
            return module.provideFollowedAlbums(log.get(), api.get(), albumRepository.get(), blacklistRepository.get(), userAlbumsRepository.get(), userPreferences.get())
        }
    }

    class ProvideGetStyleSessionsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetStyleSessions>("com.selbenex.usecases.stylesessions.GetStyleSessions", false, "com.selbenex.common.injection.InteractorModule", "provideGetStyleSessions") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): GetStyleSessions {
            return module.provideGetStyleSessions(log.get(), api.get(), repository.get(), streamRepository.get())
        }
    }

    class ProvideCreateNewSessionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateNewSession>("com.selbenex.usecases.stylesessions.CreateNewSession", false, "com.selbenex.common.injection.InteractorModule", "provideCreateNewSession") {
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): CreateNewSession {
            return module.provideCreateNewSession(repository.get(), streamRepository.get(), userPreferences.get())
        }
    }

    class ProvideSaveMessageInSessionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveMessageInSession>("com.selbenex.usecases.stylesessions.SaveMessageInSession", false, "com.selbenex.common.injection.InteractorModule", "provideSaveMessageInSession") {
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): SaveMessageInSession {
            return module.provideSaveMessageInSession(repository.get(), streamRepository.get())
        }
    }

    class ProvideUploadPhotoProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UploadPhoto>("com.selbenex.usecases.images.UploadPhoto", false, "com.selbenex.common.injection.InteractorModule", "provideUploadPhoto") {
        private lateinit var api: Binding<ImagesApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.ImagesApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ImagesApi>
        }

        override fun get(): UploadPhoto {
            return module.provideUploadPhoto(api.get())
        }
    }

    class ProvidePromoteSessionOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PromoteSessionDraftOnline>("com.selbenex.usecases.PromoteSessionDraftOnline", false, "com.selbenex.common.injection.InteractorModule", "providePromoteSessionOnline") {
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): PromoteSessionDraftOnline {
            return module.providePromoteSessionOnline(api.get(), repository.get(), streamRepository.get())
        }
    }

    class ProvidePromoteSessionOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PromoteSessionDraftOffline>("com.selbenex.usecases.PromoteSessionDraftOffline", false, "com.selbenex.common.injection.InteractorModule", "providePromoteSessionOffline") {
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): PromoteSessionDraftOffline {
            return module.providePromoteSessionOffline(api.get(), repository.get(), streamRepository.get())
        }
    }

    class ProvideGetSessionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetSession>("com.selbenex.usecases.stylesessions.GetSession", false, "com.selbenex.common.injection.InteractorModule", "provideGetSession") {
        private lateinit var repository: Binding<Repository<String, StyleSession>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
        }

        override fun get(): GetSession {
            return module.provideGetSession(repository.get())
        }
    }

    class ProvideLastQuestionOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<AddLastQuestionOnline>("com.selbenex.usecases.stylesessions.AddLastQuestionOnline", false, "com.selbenex.common.injection.InteractorModule", "provideLastQuestionOnline") {
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): AddLastQuestionOnline {
            return module.provideLastQuestionOnline(api.get(), repository.get(), streamRepository.get())
        }
    }

    class ProvideLastQuestionOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<AddLastQuestionOffline>("com.selbenex.usecases.stylesessions.AddLastQuestionOffline", false, "com.selbenex.common.injection.InteractorModule", "provideLastQuestionOffline") {
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): AddLastQuestionOffline {
            return module.provideLastQuestionOffline(api.get(), repository.get(), streamRepository.get())
        }
    }

    class ProvideCloseSessionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CloseSession>("com.selbenex.usecases.stylesessions.CloseSession", false, "com.selbenex.common.injection.InteractorModule", "provideCloseSession") {
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): CloseSession {
            return module.provideCloseSession(api.get(), repository.get(), streamRepository.get())
        }
    }

    class ProvideDeleteSessionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteStyleSession>("com.selbenex.usecases.stylesessions.DeleteStyleSession", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteSession") {
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): DeleteStyleSession {
            return module.provideDeleteSession(repository.get(), streamRepository.get())
        }
    }

    class ProvideValidateSessionPurchaseProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ValidateSessionPurchase>("com.selbenex.usecases.stylesessions.ValidateSessionPurchase", false, "com.selbenex.common.injection.InteractorModule", "provideValidateSessionPurchase") {
        private lateinit var api: Binding<StyleSessionApi>
        private lateinit var repository: Binding<Repository<String, User>>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var billing: Binding<Billing>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", InteractorModule::class.java, javaClass.classLoader) as Binding<Billing>
        }

        override fun get(): ValidateSessionPurchase {
            return module.provideValidateSessionPurchase(api.get(), repository.get(), userPreferences.get(), billing.get())
        }
    }

    class ProvideDeleteLastMessageProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteLastMessage>("com.selbenex.usecases.stylesessions.DeleteLastMessage", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteLastMessage") {
        private lateinit var repository: Binding<Repository<String, StyleSession>>
        private lateinit var streamRepository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            streamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): DeleteLastMessage {
            return module.provideDeleteLastMessage(repository.get(), streamRepository.get())
        }
    }

    class ProvideSessionSecurityCheckProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<StyleSessionSecurityCheck>("com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck", false, "com.selbenex.common.injection.InteractorModule", "provideSessionSecurityCheck") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<StyleSessionApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", InteractorModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
        }

        override fun get(): StyleSessionSecurityCheck {
            return module.provideSessionSecurityCheck(logger.get(), api.get())
        }
    }

    class ProvideGetReviewsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetReviews>("com.selbenex.stylesessions.usecases.GetReviews", false, "com.selbenex.common.injection.InteractorModule", "provideGetReviews") {
        private lateinit var resources: Binding<Resources>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            resources = linker.requestBinding("android.content.res.Resources", InteractorModule::class.java, javaClass.classLoader) as Binding<Resources>
        }

        override fun get(): GetReviews {
            return module.provideGetReviews(resources.get())
        }
    }

    class ProvideSessionDraftsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetStyleSessionsDrafts>("com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts", false, "com.selbenex.common.injection.InteractorModule", "provideSessionDrafts") {
        private lateinit var repository: Binding<Repository<String, StyleSessionStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSessionStream>>
        }

        override fun get(): GetStyleSessionsDrafts {
            return module.provideSessionDrafts(repository.get())
        }
    }

    class ProvideCatalogBasicsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetCatalogPage>("com.selbenex.usecases.closet.GetCatalogPage", false, "com.selbenex.common.injection.InteractorModule", "provideCatalogBasics") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var streamRepository: Binding<Repository<String, CatalogPage>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogPage>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CatalogPage>>
        }

        override fun get(): GetCatalogPage {
            return module.provideCatalogBasics(logger.get(), api.get(), streamRepository.get())
        }
    }

    class ProvideMyClosetProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetCloset>("com.selbenex.usecases.closet.GetCloset", false, "com.selbenex.common.injection.InteractorModule", "provideMyCloset") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var streamRepository: Binding<Repository<String, ClosetCollection>>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ClosetCollection>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): GetCloset {
            return module.provideMyCloset(logger.get(), api.get(), streamRepository.get(), analytics.get())
        }
    }

    class ProvideAddGarmentsOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<AddGarmentsOffline>("com.selbenex.usecases.closet.AddGarmentsOffline", false, "com.selbenex.common.injection.InteractorModule", "provideAddGarmentsOffline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var closetRepository: Binding<Repository<String, ClosetCollection>>
        private lateinit var draftRepository: Binding<Repository<String, GarmentDraft>>
        private lateinit var categoryRepository: Binding<Repository<String, CatalogIndex>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            closetRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ClosetCollection>>
            draftRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.GarmentDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, GarmentDraft>>
            categoryRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CatalogIndex>>
        }

        override fun get(): AddGarmentsOffline {
            return module.provideAddGarmentsOffline(logger.get(), closetRepository.get(), draftRepository.get(), categoryRepository.get())
        }
    }

    class ProvideAddGarmentsOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<AddGarmentsOnApi>("com.selbenex.usecases.closet.AddGarmentsOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideAddGarmentsOnApi") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var closetRepository: Binding<Repository<String, ClosetCollection>>
        private lateinit var draftRepository: Binding<Repository<String, GarmentDraft>>
        private lateinit var bus: Binding<Postable>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            closetRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ClosetCollection>>
            draftRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.GarmentDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, GarmentDraft>>
            bus = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", InteractorModule::class.java, javaClass.classLoader) as Binding<Postable>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): AddGarmentsOnApi {
            return module.provideAddGarmentsOnApi(logger.get(), api.get(), closetRepository.get(), draftRepository.get(), bus.get(), analytics.get())
        }
    }

    class ProvideAddToClosetOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<AddGarmentsOnline>("com.selbenex.usecases.closet.AddGarmentsOnline", false, "com.selbenex.common.injection.InteractorModule", "provideAddToClosetOnline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var offline: Binding<AddGarmentsOffline>
        private lateinit var api: Binding<AddGarmentsOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            offline = linker.requestBinding("com.selbenex.usecases.closet.AddGarmentsOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<AddGarmentsOffline>
            api = linker.requestBinding("com.selbenex.usecases.closet.AddGarmentsOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AddGarmentsOnApi>
        }

        override fun get(): AddGarmentsOnline {
            return module.provideAddToClosetOnline(logger.get(), offline.get(), api.get())
        }
    }

    class ProvideAddGarmentsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<AddGarments>("com.selbenex.usecases.closet.AddGarments", false, "com.selbenex.common.injection.InteractorModule", "provideAddGarments") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<AddGarmentsOffline>
        private lateinit var online: Binding<AddGarmentsOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.closet.AddGarmentsOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<AddGarmentsOffline>
            online = linker.requestBinding("com.selbenex.usecases.closet.AddGarmentsOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<AddGarmentsOnline>
        }

        override fun get(): AddGarments {
            return module.provideAddGarments(features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideDeleteClosetGarmentCacheProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteGarmentsOffline>("com.selbenex.usecases.closet.DeleteGarmentsOffline", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteClosetGarmentCache") {
        private lateinit var logger: Binding<Logger>
        private lateinit var streamRepository: Binding<Repository<String, ClosetCollection>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var categoryRepository: Binding<Repository<String, CatalogIndex>>
        private lateinit var draftRepository: Binding<Repository<String, GarmentDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            streamRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ClosetCollection>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            categoryRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CatalogIndex>>
            draftRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.GarmentDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, GarmentDraft>>
        }

        override fun get(): DeleteGarmentsOffline {
            return module.provideDeleteClosetGarmentCache(logger.get(), streamRepository.get(), blacklistRepository.get(), categoryRepository.get(), draftRepository.get())
        }
    }

    class ProvideDeleteClosetGarmentApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteGarmentsOnApi>("com.selbenex.usecases.closet.DeleteGarmentsOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteClosetGarmentApi") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): DeleteGarmentsOnApi {
            return module.provideDeleteClosetGarmentApi(logger.get(), api.get(), analytics.get())
        }
    }

    class ProvideDeleteClosetGarmentOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteGarmentsOnline>("com.selbenex.usecases.closet.DeleteGarmentsOnline", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteClosetGarmentOnline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var cacheInteractor: Binding<DeleteGarmentsOffline>
        private lateinit var apiInteractor: Binding<DeleteGarmentsOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            cacheInteractor = linker.requestBinding("com.selbenex.usecases.closet.DeleteGarmentsOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteGarmentsOffline>
            apiInteractor = linker.requestBinding("com.selbenex.usecases.closet.DeleteGarmentsOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteGarmentsOnApi>
        }

        override fun get(): DeleteGarmentsOnline {
            return module.provideDeleteClosetGarmentOnline(logger.get(), cacheInteractor.get(), apiInteractor.get())
        }
    }

    class ProvideDeleteGarmentsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteGarments>("com.selbenex.usecases.closet.DeleteGarments", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteGarments") {
        private lateinit var sliderBus: Binding<Postable>
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<DeleteGarmentsOffline>
        private lateinit var online: Binding<DeleteGarmentsOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            sliderBus = linker.requestBinding("@javax.inject.Named(value=Slider)/com.belnero.common.interfaces.Postable", InteractorModule::class.java, javaClass.classLoader) as Binding<Postable>
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.closet.DeleteGarmentsOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteGarmentsOffline>
            online = linker.requestBinding("com.selbenex.usecases.closet.DeleteGarmentsOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteGarmentsOnline>
        }

        override fun get(): DeleteGarments {
            return module.provideDeleteGarments(sliderBus.get(), features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideGetCatalogcategoriesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetCatalogCategories>("com.selbenex.usecases.closet.GetCatalogCategories", false, "com.selbenex.common.injection.InteractorModule", "provideGetCatalogcategories") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var repository: Binding<Repository<String, CatalogIndex>>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CatalogIndex>>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): GetCatalogCategories {
            return module.provideGetCatalogcategories(logger.get(), api.get(), repository.get(), analytics.get())
        }
    }

    class ProvideGetRelatedEnsemblesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetRelatedEnsembles>("com.selbenex.usecases.detail.GetRelatedEnsembles", false, "com.selbenex.common.injection.InteractorModule", "provideGetRelatedEnsembles") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
        }

        override fun get(): GetRelatedEnsembles {
            return module.provideGetRelatedEnsembles(logger.get(), api.get(), repository.get())
        }
    }

    class ProvideGetLookRelatedHashtagsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetLookRelatedHashtags>("com.selbenex.usecases.analytics.GetLookRelatedHashtags", false, "com.selbenex.common.injection.InteractorModule", "provideGetLookRelatedHashtags") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<HashtagsApi>
        private lateinit var sessionPreferences: Binding<SessionPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.HashtagsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<HashtagsApi>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        }

        override fun get(): GetLookRelatedHashtags {
            return module.provideGetLookRelatedHashtags(logger.get(), api.get(), sessionPreferences.get())
        }
    }

    class ProvideGetGarmentInfoProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetGarmentInfo>("com.selbenex.usecases.closet.GetGarmentInfo", false, "com.selbenex.common.injection.InteractorModule", "provideGetGarmentInfo") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
        }

        override fun get(): GetGarmentInfo {
            return module.provideGetGarmentInfo(logger.get(), api.get())
        }
    }

    class ProvideVisitedLookProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<VisitedLook>("com.selbenex.usecases.analytics.VisitedLook", false, "com.selbenex.common.injection.InteractorModule", "provideVisitedLook") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<LooksApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", InteractorModule::class.java, javaClass.classLoader) as Binding<LooksApi>
        }

        override fun get(): VisitedLook {
            return module.provideVisitedLook(logger.get(), api.get())
        }
    }

    class ProvideGarmentsByCategoryProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetGarmentsByCategory>("com.selbenex.usecases.closet.GetGarmentsByCategory", false, "com.selbenex.common.injection.InteractorModule", "provideGarmentsByCategory") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var repository: Binding<Repository<String, ClosetCollection>>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ClosetCollection>>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
        }

        override fun get(): GetGarmentsByCategory {
            return module.provideGarmentsByCategory(logger.get(), api.get(), repository.get(), blacklistRepository.get())
        }
    }

    class ProvideChangeGarmentPictureOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ChangeGarmentPictureOffline>("com.selbenex.usecases.closet.ChangeGarmentPictureOffline", false, "com.selbenex.common.injection.InteractorModule", "provideChangeGarmentPictureOffline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var closetRepository: Binding<Repository<String, ClosetCollection>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            closetRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, ClosetCollection>>
        }

        override fun get(): ChangeGarmentPictureOffline {
            return module.provideChangeGarmentPictureOffline(logger.get(), closetRepository.get())
        }
    }

    class ProvideChangeGarmentPictureOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ChangeGarmentPictureOnApi>("com.selbenex.usecases.closet.ChangeGarmentPictureOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideChangeGarmentPictureOnApi") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var uploadPhoto: Binding<UploadPhoto>
        private lateinit var modifyCache: Binding<ChangeGarmentPictureOffline>
        private lateinit var removePhoto: Binding<RemovePhoto>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            uploadPhoto = linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadPhoto>
            modifyCache = linker.requestBinding("com.selbenex.usecases.closet.ChangeGarmentPictureOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<ChangeGarmentPictureOffline>
            removePhoto = linker.requestBinding("com.selbenex.usecases.images.RemovePhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<RemovePhoto>
        }

        override fun get(): ChangeGarmentPictureOnApi {
            return module.provideChangeGarmentPictureOnApi(logger.get(), api.get(), uploadPhoto.get(), modifyCache.get(), removePhoto.get())
        }
    }

    class ProvideChangeGarmentPictureProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ChangeGarmentPicture>("com.selbenex.usecases.closet.ChangeGarmentPicture", false, "com.selbenex.common.injection.InteractorModule", "provideChangeGarmentPicture") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<ChangeGarmentPictureOffline>
        private lateinit var online: Binding<ChangeGarmentPictureOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.closet.ChangeGarmentPictureOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<ChangeGarmentPictureOffline>
            online = linker.requestBinding("com.selbenex.usecases.closet.ChangeGarmentPictureOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ChangeGarmentPictureOnApi>
        }

        override fun get(): ChangeGarmentPicture {
            return module.provideChangeGarmentPicture(features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideCreateAlbumAndSaveProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateAlbumAndSaveLook>("com.selbenex.usecases.save.CreateAlbumAndSaveLook", false, "com.selbenex.common.injection.InteractorModule", "provideCreateAlbumAndSave") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var createOffline: Binding<CreateAlbumOffline>
        private lateinit var saveOffline: Binding<SaveLookOffline>
        private lateinit var createOnline: Binding<CreateAlbumOnApi>
        private lateinit var saveLookOnline: Binding<SaveLookOnline>
        private lateinit var userPreferences: Binding<UserPreferences>
        private lateinit var bus: Binding<Postable>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            createOffline = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<CreateAlbumOffline>
            saveOffline = linker.requestBinding("com.selbenex.usecases.save.SaveLookOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveLookOffline>
            createOnline = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<CreateAlbumOnApi>
            saveLookOnline = linker.requestBinding("com.selbenex.usecases.save.SaveLookOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveLookOnline>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
            bus = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", InteractorModule::class.java, javaClass.classLoader) as Binding<Postable>
        }

        override fun get(): CreateAlbumAndSaveLook {
            return module.provideCreateAlbumAndSave(features.get(), offlineJobs.get(), createOffline.get(), saveOffline.get(), createOnline.get(), saveLookOnline.get(), userPreferences.get(), bus.get())
        }
    }

    class ProvideRemovePhotoProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<RemovePhoto>("com.selbenex.usecases.images.RemovePhoto", false, "com.selbenex.common.injection.InteractorModule", "provideRemovePhoto") {
        private lateinit var logger: Binding<Logger>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get(): RemovePhoto {
            return module.provideRemovePhoto(logger.get())
        }
    }

    class ProvideGetAllUploadDraftsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAllUploadDrafts>("com.selbenex.usecases.upload.GetAllUploadDrafts", false, "com.selbenex.common.injection.InteractorModule", "provideGetAllUploadDrafts") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, LookDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): GetAllUploadDrafts {
            return module.provideGetAllUploadDrafts(log.get(), repository.get())
        }
    }

    class ProvideGetGarmentDraftsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetGarmentDrafts>("com.selbenex.usecases.closet.GetGarmentDrafts", false, "com.selbenex.common.injection.InteractorModule", "provideGetGarmentDrafts") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, GarmentDraft>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.GarmentDraft>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, GarmentDraft>>
        }

        override fun get(): GetGarmentDrafts {
            return module.provideGetGarmentDrafts(log.get(), repository.get())
        }
    }

    class ProvideGetTipsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetTips>("com.selbenex.usecases.tips.GetTips", false, "com.selbenex.common.injection.InteractorModule", "provideGetTips") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, TipStream>>
        private lateinit var api: Binding<TipsApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.TipStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, TipStream>>
            api = linker.requestBinding("com.selbenex.data.networking.TipsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<TipsApi>
        }

        override fun get(): GetTips {
            return module.provideGetTips(log.get(), repository.get(), api.get())
        }
    }

    class ProvideUpdateTipsOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateTipsOnline>("com.selbenex.usecases.tips.UpdateTipsOnline", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateTipsOnline") {
        private lateinit var log: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, TipStream>>
        private lateinit var api: Binding<TipsApi>
        private lateinit var sessionPreferences: Binding<SessionPreferences>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.TipStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, TipStream>>
            api = linker.requestBinding("com.selbenex.data.networking.TipsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<TipsApi>
            sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): UpdateTipsOnline {
            return module.provideUpdateTipsOnline(log.get(), repository.get(), api.get(), sessionPreferences.get(), analytics.get())
        }
    }

    class ProvideUpdateTipsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UpdateTips>("com.selbenex.usecases.tips.UpdateTips", false, "com.selbenex.common.injection.InteractorModule", "provideUpdateTips") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var online: Binding<UpdateTipsOnline>
        private lateinit var bus: Binding<Postable>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            online = linker.requestBinding("com.selbenex.usecases.tips.UpdateTipsOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<UpdateTipsOnline>
            bus = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", InteractorModule::class.java, javaClass.classLoader) as Binding<Postable>
        }

        override fun get(): UpdateTips {
            return module.provideUpdateTips(features.get(), offlineJobs.get(), online.get(), bus.get())
        }
    }

    class ProvideUserEnsemblesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetUserEnsembles>("com.selbenex.usecases.ensembles.GetUserEnsembles", false, "com.selbenex.common.injection.InteractorModule", "provideUserEnsembles") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<UsersApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", InteractorModule::class.java, javaClass.classLoader) as Binding<UsersApi>
        }

        override fun get(): GetUserEnsembles {
            return module.provideUserEnsembles(logger.get(), api.get())
        }
    }

    class ProvideGarmentEnsemblesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetGarmentEnsembles>("com.selbenex.usecases.ensembles.GetGarmentEnsembles", false, "com.selbenex.common.injection.InteractorModule", "provideGarmentEnsembles") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
        }

        override fun get(): GetGarmentEnsembles {
            return module.provideGarmentEnsembles(logger.get(), api.get())
        }
    }

    class ProvideDeleteCombinationsOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteEnsemblesOffline>("com.selbenex.usecases.save.DeleteEnsemblesOffline", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteCombinationsOffline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>
        private lateinit var draftRepository: Binding<Repository<String, EnsembleDraftStream>>
        private lateinit var indexRepository: Binding<Repository<String, AlbumIndex>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
            draftRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleDraftStream>>
            indexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
        }

        override fun get(): DeleteEnsemblesOffline {
            return module.provideDeleteCombinationsOffline(logger.get(), repository.get(), draftRepository.get(), indexRepository.get())
        }
    }

    class ProvideDeleteCombinationsOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteEnsemblesOnApi>("com.selbenex.usecases.save.DeleteEnsemblesOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteCombinationsOnApi") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
        }

        override fun get(): DeleteEnsemblesOnApi {
            return module.provideDeleteCombinationsOnApi(logger.get(), api.get())
        }
    }

    class ProvideDeleteCombinationsProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DeleteEnsembles>("com.selbenex.usecases.save.DeleteEnsembles", false, "com.selbenex.common.injection.InteractorModule", "provideDeleteCombinations") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<DeleteEnsemblesOffline>
        private lateinit var online: Binding<DeleteEnsemblesOnApi>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.save.DeleteEnsemblesOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteEnsemblesOffline>
            online = linker.requestBinding("com.selbenex.usecases.save.DeleteEnsemblesOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteEnsemblesOnApi>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): DeleteEnsembles {
            return module.provideDeleteCombinations(features.get(), offlineJobs.get(), offline.get(), online.get(), analytics.get())
        }
    }

    class ProvideSaveEnsembleOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveEnsembleOffline>("com.selbenex.usecases.save.SaveEnsembleOffline", false, "com.selbenex.common.injection.InteractorModule", "provideSaveEnsembleOffline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, EnsembleDraftStream>>
        private lateinit var indexRepository: Binding<Repository<String, AlbumIndex>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleDraftStream>>
            indexRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, AlbumIndex>>
        }

        override fun get(): SaveEnsembleOffline {
            return module.provideSaveEnsembleOffline(logger.get(), repository.get(), indexRepository.get())
        }
    }

    class ProvideSaveEnsembleOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveEnsembleOnApi>("com.selbenex.usecases.save.SaveEnsembleOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideSaveEnsembleOnApi") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>
        private lateinit var draftRepository: Binding<Repository<String, EnsembleDraftStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
            draftRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleDraftStream>>
        }

        override fun get(): SaveEnsembleOnApi {
            return module.provideSaveEnsembleOnApi(logger.get(), api.get(), repository.get(), draftRepository.get())
        }
    }

    class ProvideSaveEnsembleOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveEnsembleOnline>("com.selbenex.usecases.save.SaveEnsembleOnline", false, "com.selbenex.common.injection.InteractorModule", "provideSaveEnsembleOnline") {
        private lateinit var onApi: Binding<SaveEnsembleOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            onApi = linker.requestBinding("com.selbenex.usecases.save.SaveEnsembleOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveEnsembleOnApi>
        }

        override fun get(): SaveEnsembleOnline {
            return module.provideSaveEnsembleOnline(onApi.get())
        }
    }

    class ProvideSaveEnsembleProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveEnsemble>("com.selbenex.usecases.save.SaveEnsemble", false, "com.selbenex.common.injection.InteractorModule", "provideSaveEnsemble") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<SaveEnsembleOffline>
        private lateinit var online: Binding<SaveEnsembleOnline>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.save.SaveEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveEnsembleOffline>
            online = linker.requestBinding("com.selbenex.usecases.save.SaveEnsembleOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveEnsembleOnline>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): SaveEnsemble {
            return module.provideSaveEnsemble(features.get(), offlineJobs.get(), offline.get(), online.get(), analytics.get())
        }
    }

    class ProvideGetAlbumEnsemblesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAlbumEnsembles>("com.selbenex.usecases.albums.GetAlbumEnsembles", false, "com.selbenex.common.injection.InteractorModule", "provideGetAlbumEnsembles") {
        private lateinit var logger: Binding<Logger>
        private lateinit var blacklistReposotory: Binding<Repository<String, BlacklistItem>>
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>
        private lateinit var api: Binding<AlbumsApi>
        private lateinit var draftRepository: Binding<Repository<String, EnsembleDraftStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            blacklistReposotory = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", InteractorModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            draftRepository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleDraftStream>>
        }

        override fun get(): GetAlbumEnsembles {
            return module.provideGetAlbumEnsembles(logger.get(), blacklistReposotory.get(), repository.get(), api.get(), draftRepository.get())
        }
    }

    class ProvideCreateAndSaveProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateAlbumAndSaveEnsemble>("com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble", false, "com.selbenex.common.injection.InteractorModule", "provideCreateAndSave") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var createAlbumOffline: Binding<CreateAlbumOffline>
        private lateinit var saveEnsembleOffline: Binding<SaveEnsembleOffline>
        private lateinit var createAlbumOnApi: Binding<CreateAlbumOnApi>
        private lateinit var saveOnline: Binding<SaveEnsembleOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            createAlbumOffline = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<CreateAlbumOffline>
            saveEnsembleOffline = linker.requestBinding("com.selbenex.usecases.save.SaveEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveEnsembleOffline>
            createAlbumOnApi = linker.requestBinding("com.selbenex.usecases.albums.CreateAlbumOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<CreateAlbumOnApi>
            saveOnline = linker.requestBinding("com.selbenex.usecases.save.SaveEnsembleOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<SaveEnsembleOnline>
        }

        override fun get(): CreateAlbumAndSaveEnsemble {
            return module.provideCreateAndSave(features.get(), offlineJobs.get(), createAlbumOffline.get(), saveEnsembleOffline.get(), createAlbumOnApi.get(), saveOnline.get())
        }
    }

    class ProvideGetCombinationProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetCombination>("com.selbenex.usecases.closet.GetCombination", false, "com.selbenex.common.injection.InteractorModule", "provideGetCombination") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
        }

        override fun get(): GetCombination {
            return module.provideGetCombination(log.get(), api.get())
        }
    }

    class ProvideEditEnsembleOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditEnsembleOffline>("com.selbenex.usecases.ensembles.EditEnsembleOffline", false, "com.selbenex.common.injection.InteractorModule", "provideEditEnsembleOffline") {
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
        }

        override fun get(): EditEnsembleOffline {
            return module.provideEditEnsembleOffline(repository.get())
        }
    }

    class ProvideEditEnsembleOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditEnsembleOnApi>("com.selbenex.usecases.ensembles.EditEnsembleOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideEditEnsembleOnApi") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
        }

        override fun get(): EditEnsembleOnApi {
            return module.provideEditEnsembleOnApi(log.get(), api.get(), repository.get())
        }
    }

    class ProvideEditEnsembleOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditEnsembleOnline>("com.selbenex.usecases.ensembles.EditEnsembleOnline", false, "com.selbenex.common.injection.InteractorModule", "provideEditEnsembleOnline") {
        private lateinit var offline: Binding<EditEnsembleOffline>
        private lateinit var onApi: Binding<EditEnsembleOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            offline = linker.requestBinding("com.selbenex.usecases.ensembles.EditEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<EditEnsembleOffline>
            onApi = linker.requestBinding("com.selbenex.usecases.ensembles.EditEnsembleOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<EditEnsembleOnApi>
        }

        override fun get(): EditEnsembleOnline {
            return module.provideEditEnsembleOnline(offline.get(), onApi.get())
        }
    }

    class ProvideEditEnsembleProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<EditEnsemble>("com.selbenex.usecases.ensembles.EditEnsemble", false, "com.selbenex.common.injection.InteractorModule", "provideEditEnsemble") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<EditEnsembleOffline>
        private lateinit var online: Binding<EditEnsembleOnline>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.ensembles.EditEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<EditEnsembleOffline>
            online = linker.requestBinding("com.selbenex.usecases.ensembles.EditEnsembleOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<EditEnsembleOnline>
        }

        override fun get(): EditEnsemble {
            return module.provideEditEnsemble(features.get(), offlineJobs.get(), offline.get(), online.get())
        }
    }

    class ProvideGetEnsemblesOfAMonthProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetEnsemblesOfAMonth>("com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth", false, "com.selbenex.common.injection.InteractorModule", "provideGetEnsemblesOfAMonth") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<CalendarApi>
        private lateinit var repository: Binding<Repository<String, CalendarResponse>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.CalendarApi", InteractorModule::class.java, javaClass.classLoader) as Binding<CalendarApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.responses.ensembles.CalendarResponse>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CalendarResponse>>
        }

        override fun get(): GetEnsemblesOfAMonth {
            return module.provideGetEnsemblesOfAMonth(log.get(), api.get(), repository.get())
        }
    }

    class ProvideScheduleEnsembleOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ScheduleEnsembleOffline>("com.selbenex.usecases.ensembles.ScheduleEnsembleOffline", false, "com.selbenex.common.injection.InteractorModule", "provideScheduleEnsembleOffline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, CalendarResponse>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.responses.ensembles.CalendarResponse>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CalendarResponse>>
        }

        override fun get(): ScheduleEnsembleOffline {
            return module.provideScheduleEnsembleOffline(logger.get(), repository.get())
        }
    }

    class ProvideScheduleEnsembleOnApiProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ScheduleEnsembleOnApi>("com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi", false, "com.selbenex.common.injection.InteractorModule", "provideScheduleEnsembleOnApi") {
        private lateinit var logger: Binding<Logger>
        private lateinit var api: Binding<CalendarApi>
        private lateinit var repository: Binding<Repository<String, CalendarResponse>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.CalendarApi", InteractorModule::class.java, javaClass.classLoader) as Binding<CalendarApi>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.responses.ensembles.CalendarResponse>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CalendarResponse>>
        }

        override fun get(): ScheduleEnsembleOnApi {
            return module.provideScheduleEnsembleOnApi(logger.get(), api.get(), repository.get())
        }
    }

    class ProvideScheduleEnsembleOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ScheduleEnsembleOnline>("com.selbenex.usecases.ensembles.ScheduleEnsembleOnline", false, "com.selbenex.common.injection.InteractorModule", "provideScheduleEnsembleOnline") {
        private lateinit var onApi: Binding<ScheduleEnsembleOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            onApi = linker.requestBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ScheduleEnsembleOnApi>
        }

        override fun get(): ScheduleEnsembleOnline {
            return module.provideScheduleEnsembleOnline(onApi.get())
        }
    }

    class ProvideScheduleEnsembleProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ScheduleEnsemble>("com.selbenex.usecases.ensembles.ScheduleEnsemble", false, "com.selbenex.common.injection.InteractorModule", "provideScheduleEnsemble") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<ScheduleEnsembleOffline>
        private lateinit var online: Binding<ScheduleEnsembleOnline>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<ScheduleEnsembleOffline>
            online = linker.requestBinding("com.selbenex.usecases.ensembles.ScheduleEnsembleOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<ScheduleEnsembleOnline>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): ScheduleEnsemble {
            return module.provideScheduleEnsemble(features.get(), offlineJobs.get(), offline.get(), online.get(), analytics.get())
        }
    }

    class ProvideUnscheduleEnsembleOfflineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UnscheduleEnsembleOffline>("com.selbenex.usecases.ensembles.UnscheduleEnsembleOffline", false, "com.selbenex.common.injection.InteractorModule", "provideUnscheduleEnsembleOffline") {
        private lateinit var logger: Binding<Logger>
        private lateinit var repository: Binding<Repository<String, CalendarResponse>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.responses.ensembles.CalendarResponse>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, CalendarResponse>>
        }

        override fun get(): UnscheduleEnsembleOffline {
            return module.provideUnscheduleEnsembleOffline(logger.get(), repository.get())
        }
    }

    class ProvideUnscheduleEnsembleOnlineProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UnscheduleEnsembleOnline>("com.selbenex.usecases.ensembles.UnscheduleEnsembleOnline", false, "com.selbenex.common.injection.InteractorModule", "provideUnscheduleEnsembleOnline") {
        private lateinit var offline: Binding<UnscheduleEnsembleOffline>
        private lateinit var api: Binding<DeleteEnsemblesOnApi>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            offline = linker.requestBinding("com.selbenex.usecases.ensembles.UnscheduleEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<UnscheduleEnsembleOffline>
            api = linker.requestBinding("com.selbenex.usecases.save.DeleteEnsemblesOnApi", InteractorModule::class.java, javaClass.classLoader) as Binding<DeleteEnsemblesOnApi>
        }

        override fun get(): UnscheduleEnsembleOnline {
            return module.provideUnscheduleEnsembleOnline(offline.get(), api.get())
        }
    }

    class ProvideUnscheduleEnsembleProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<UnscheduleEnsemble>("com.selbenex.usecases.ensembles.UnscheduleEnsemble", false, "com.selbenex.common.injection.InteractorModule", "provideUnscheduleEnsemble") {
        private lateinit var features: Binding<Features>
        private lateinit var offlineJobs: Binding<OfflineJobs>
        private lateinit var offline: Binding<UnscheduleEnsembleOffline>
        private lateinit var online: Binding<UnscheduleEnsembleOnline>
        private lateinit var analytics: Binding<Analytics>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            features = linker.requestBinding("com.selbenex.common.interfaces.Features", InteractorModule::class.java, javaClass.classLoader) as Binding<Features>
            offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", InteractorModule::class.java, javaClass.classLoader) as Binding<OfflineJobs>
            offline = linker.requestBinding("com.selbenex.usecases.ensembles.UnscheduleEnsembleOffline", InteractorModule::class.java, javaClass.classLoader) as Binding<UnscheduleEnsembleOffline>
            online = linker.requestBinding("com.selbenex.usecases.ensembles.UnscheduleEnsembleOnline", InteractorModule::class.java, javaClass.classLoader) as Binding<UnscheduleEnsembleOnline>
            analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", InteractorModule::class.java, javaClass.classLoader) as Binding<Analytics>
        }

        override fun get(): UnscheduleEnsemble {
            return module.provideUnscheduleEnsemble(features.get(), offlineJobs.get(), offline.get(), online.get(), analytics.get())
        }
    }

    class ProvideGetAllEnsemblesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetAllEnsembles>("com.selbenex.usecases.ensembles.GetAllEnsembles", false, "com.selbenex.common.injection.InteractorModule", "provideGetAllEnsembles") {
        private lateinit var log: Binding<Logger>
        private lateinit var api: Binding<ClosetApi>
        private lateinit var blacklistRepository: Binding<Repository<String, BlacklistItem>>
        private lateinit var repository: Binding<Repository<String, EnsembleStream>>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            log = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
            api = linker.requestBinding("com.selbenex.data.networking.ClosetApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ClosetApi>
            blacklistRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, BlacklistItem>>
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", InteractorModule::class.java, javaClass.classLoader) as Binding<Repository<String, EnsembleStream>>
        }

        override fun get(): GetAllEnsembles {
            return module.provideGetAllEnsembles(log.get(), api.get(), blacklistRepository.get(), repository.get())
        }
    }

    class ProvideGetEanPicturesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetEanPictures>("com.selbenex.usecases.tagging.GetEanPictures", false, "com.selbenex.common.injection.InteractorModule", "provideGetEanPictures") {
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=long)/okhttp3.OkHttpClient", InteractorModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
        }

        override fun get(): GetEanPictures {
            return module.provideGetEanPictures(client.get())
        }
    }

    class ProvideExtractHtmlPicturesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<StandardExtractionFromHtml>("com.selbenex.usecases.tagging.extraction.StandardExtractionFromHtml", false, "com.selbenex.common.injection.InteractorModule", "provideExtractHtmlPictures") {
        init {
            setLibrary(true)
        }

        override fun get(): StandardExtractionFromHtml {
            return module.provideExtractHtmlPictures()
        }
    }

    class ProvideGetWebPicturesProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetWebPictures>("com.selbenex.usecases.tagging.GetWebPictures", false, "com.selbenex.common.injection.InteractorModule", "provideGetWebPictures") {
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var extractHtmlPictures: Binding<StandardExtractionFromHtml>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=long)/okhttp3.OkHttpClient", InteractorModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            extractHtmlPictures = linker.requestBinding("com.selbenex.usecases.tagging.extraction.StandardExtractionFromHtml", InteractorModule::class.java, javaClass.classLoader) as Binding<StandardExtractionFromHtml>
        }

        override fun get(): GetWebPictures {
            return module.provideGetWebPictures(client.get(), extractHtmlPictures.get())
        }
    }

    class ProvideIdentifyGarmentProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<IdentifyGarmentViaBackend>("com.selbenex.usecases.tagging.IdentifyGarmentViaBackend", false, "com.selbenex.common.injection.InteractorModule", "provideIdentifyGarment") {
        private lateinit var upload: Binding<UploadPhoto>
        private lateinit var api: Binding<ExperimentalApi>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            upload = linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadPhoto>
            api = linker.requestBinding("com.selbenex.data.networking.ExperimentalApi", InteractorModule::class.java, javaClass.classLoader) as Binding<ExperimentalApi>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): IdentifyGarmentViaBackend {
            return module.provideIdentifyGarment(upload.get(), api.get(), userPreferences.get())
        }
    }

    class ProvideIdentifyViaVisionProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<IdentifyGarmentViaVision>("com.selbenex.tagging.usecase.IdentifyGarmentViaVision", false, "com.selbenex.common.injection.InteractorModule", "provideIdentifyViaVision") {
        private lateinit var context: Binding<Context>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", InteractorModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun get(): IdentifyGarmentViaVision {
            return module.provideIdentifyViaVision(context.get())
        }
    }

    class ProvideDownloadPhotoProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DownloadPhoto>("com.selbenex.usecases.images.DownloadPhoto", false, "com.selbenex.common.injection.InteractorModule", "provideDownloadPhoto") {
        private lateinit var images: Binding<ImageDownloader>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            images = linker.requestBinding("com.selbenex.common.interfaces.ImageDownloader", InteractorModule::class.java, javaClass.classLoader) as Binding<ImageDownloader>
        }

        override fun get(): DownloadPhoto {
            return module.provideDownloadPhoto(images.get())
        }
    }

    class ProvideSaveBitmapProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SaveBitmap>("com.selbenex.usecases.images.SaveBitmap", false, "com.selbenex.common.injection.InteractorModule", "provideSaveBitmap") {
        init {
            setLibrary(true)
        }

        override fun get(): SaveBitmap {
            return module.provideSaveBitmap()
        }
    }

    class ProvideExtractFromContentProviderProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<ExtractFromContentProvider>("com.selbenex.images.usecases.ExtractFromContentProvider", false, "com.selbenex.common.injection.InteractorModule", "provideExtractFromContentProvider") {
        private lateinit var context: Binding<Context>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", InteractorModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun get(): ExtractFromContentProvider {
            return module.provideExtractFromContentProvider(context.get())
        }
    }

    class ProvideCreateGarmentProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<CreateGarment>("com.selbenex.usecases.closet.CreateGarment", false, "com.selbenex.common.injection.InteractorModule", "provideCreateGarment") {
        private lateinit var uploadPhoto: Binding<UploadPhoto>
        private lateinit var add: Binding<AddGarments>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            uploadPhoto = linker.requestBinding("com.selbenex.usecases.images.UploadPhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<UploadPhoto>
            add = linker.requestBinding("com.selbenex.usecases.closet.AddGarments", InteractorModule::class.java, javaClass.classLoader) as Binding<AddGarments>
        }

        override fun get(): CreateGarment {
            return module.provideCreateGarment(uploadPhoto.get(), add.get())
        }
    }

    class ProvideGetHtmlSourceProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GetHtmlSource>("com.selbenex.usecases.tagging.GetHtmlSource", false, "com.selbenex.common.injection.InteractorModule", "provideGetHtmlSource") {
        private lateinit var client: Binding<OkHttpClient>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=long)/okhttp3.OkHttpClient", InteractorModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
        }

        override fun get(): GetHtmlSource {
            return module.provideGetHtmlSource(client.get())
        }
    }

    class ProvideDaliImageFilteringProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<DaliImageFiltering>("com.selbenex.usecases.tagging.filtering.DaliImageFiltering", false, "com.selbenex.common.injection.InteractorModule", "provideDaliImageFiltering") {
        private lateinit var client: Binding<OkHttpClient>
        private lateinit var logger: Binding<Logger>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            client = linker.requestBinding("@javax.inject.Named(value=long)/okhttp3.OkHttpClient", InteractorModule::class.java, javaClass.classLoader) as Binding<OkHttpClient>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get(): DaliImageFiltering {
            return module.provideDaliImageFiltering(client.get(), logger.get())
        }
    }

    class ProvideWebImageProcessingProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<WebImageProcessing>("com.selbenex.usecases.tagging.WebImageProcessing", false, "com.selbenex.common.injection.InteractorModule", "provideWebImageProcessing") {
        private lateinit var daliImageFiltering: Binding<DaliImageFiltering>
        private lateinit var logger: Binding<Logger>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            daliImageFiltering = linker.requestBinding("com.selbenex.usecases.tagging.filtering.DaliImageFiltering", InteractorModule::class.java, javaClass.classLoader) as Binding<DaliImageFiltering>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get(): WebImageProcessing {
            return module.provideWebImageProcessing(daliImageFiltering.get(), logger.get())
        }
    }

    class ProvidePrimaryWebScrapingProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<PrimaryWebScraping>("com.selbenex.usecases.tagging.scraping.PrimaryWebScraping", false, "com.selbenex.common.injection.InteractorModule", "providePrimaryWebScraping") {
        private lateinit var getHtmlSource: Binding<GetHtmlSource>
        private lateinit var getPictures: Binding<WebImageProcessing>
        private lateinit var logger: Binding<Logger>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            getHtmlSource = linker.requestBinding("com.selbenex.usecases.tagging.GetHtmlSource", InteractorModule::class.java, javaClass.classLoader) as Binding<GetHtmlSource>
            getPictures = linker.requestBinding("com.selbenex.usecases.tagging.WebImageProcessing", InteractorModule::class.java, javaClass.classLoader) as Binding<WebImageProcessing>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get(): PrimaryWebScraping {
            return module.providePrimaryWebScraping(getHtmlSource.get(), getPictures.get(), logger.get())
        }
    }

    class ProvideSecondaryWebScrapingProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SecondaryWebScraping>("com.selbenex.usecases.tagging.scraping.SecondaryWebScraping", false, "com.selbenex.common.injection.InteractorModule", "provideSecondaryWebScraping") {
        private lateinit var getPictures: Binding<WebImageProcessing>
        private lateinit var logger: Binding<Logger>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            getPictures = linker.requestBinding("com.selbenex.usecases.tagging.WebImageProcessing", InteractorModule::class.java, javaClass.classLoader) as Binding<WebImageProcessing>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get(): SecondaryWebScraping {
            return module.provideSecondaryWebScraping(getPictures.get(), logger.get())
        }
    }

    class ProvideGoogleImagesScrapingProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GoogleImagesScraping>("com.selbenex.usecases.tagging.scraping.GoogleImagesScraping", false, "com.selbenex.common.injection.InteractorModule", "provideGoogleImagesScraping") {
        private lateinit var api: Binding<GoogleApi>
        private lateinit var logger: Binding<Logger>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.GoogleApi", InteractorModule::class.java, javaClass.classLoader) as Binding<GoogleApi>
            logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", InteractorModule::class.java, javaClass.classLoader) as Binding<Logger>
        }

        override fun get(): GoogleImagesScraping {
            return module.provideGoogleImagesScraping(api.get(), logger.get())
        }
    }

    class ProvideGoogleTestProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<GoogleIdentificationTest>("com.selbenex.discover.usecases.GoogleIdentificationTest", false, "com.selbenex.common.injection.InteractorModule", "provideGoogleTest") {
        private lateinit var catalog: Binding<GetCatalogPage>
        private lateinit var download: Binding<DownloadPhoto>
        private lateinit var identification: Binding<IdentifyGarmentViaVision>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            catalog = linker.requestBinding("com.selbenex.usecases.closet.GetCatalogPage", InteractorModule::class.java, javaClass.classLoader) as Binding<GetCatalogPage>
            download = linker.requestBinding("com.selbenex.usecases.images.DownloadPhoto", InteractorModule::class.java, javaClass.classLoader) as Binding<DownloadPhoto>
            identification = linker.requestBinding("com.selbenex.tagging.usecase.IdentifyGarmentViaVision", InteractorModule::class.java, javaClass.classLoader) as Binding<IdentifyGarmentViaVision>
        }

        override fun get(): GoogleIdentificationTest {
            return module.provideGoogleTest(catalog.get(), download.get(), identification.get())
        }
    }

    class ProvideSendQueryEventProvidesAdapter(private val module: InteractorModule) : ProvidesBinding<SendQueryEvent>("com.selbenex.usecases.fashiontaste.SendQueryEvent", false, "com.selbenex.common.injection.InteractorModule", "provideSendQueryEvent") {
        private lateinit var api: Binding<FashionTasteApi>
        private lateinit var userPreferences: Binding<UserPreferences>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.FashionTasteApi", InteractorModule::class.java, javaClass.classLoader) as Binding<FashionTasteApi>
            userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", InteractorModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
        }

        override fun get(): SendQueryEvent {
            return module.provideSendQueryEvent(api.get(), userPreferences.get())
        }
    }
}
