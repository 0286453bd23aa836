/*
 * Declares, as a Dagger module, how the app's repositories are assembled from in-memory stores,
 * JSON files under the application cache directory and network data sources, most of them wrapped
 * in LRU and time-expiration layers. For looks, albums, users and hashtags the pieces are stacked
 * as memory, then disk, then network. @Named qualifiers separate bindings of the same Repository
 * type. Every provider is @Singleton, so a tier injected into several chains is one shared
 * instance per component. Disk tiers are placed only by the folder constants in the companion
 * object, and some providers point at the same directory.
 */
package com.selbenex.common.injection

import android.content.Context

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.retrieveCacheDir
import com.selbenex.data.AlbumApiDataSource
import com.selbenex.data.AlbumNotificationsApiDataSource
import com.selbenex.data.HashtagsApiDataSource
import com.selbenex.data.LookApiDataSource
import com.selbenex.data.LookNotificationsApiDataSource
import com.selbenex.data.LooksRepository
import com.selbenex.data.SessionApiDataSource
import com.selbenex.data.TwoTierLooksRepository
import com.selbenex.data.UserAlbumsApiDataSource
import com.selbenex.data.UserApiDataSource
import com.selbenex.data.UserNotificationsApiDataSource
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.data.networking.LooksApi
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.data.networking.UsersApi
import com.selbenex.data.utils.AlbumStreamJsonStringFolder
import com.selbenex.data.utils.CurrentUserAlbumsJsonStringFolder
import com.selbenex.data.utils.CurrentUserLooksJsonStringFolder
import com.selbenex.data.utils.ImageStringFolder
import com.selbenex.data.utils.ImagesCleaner
import com.selbenex.data.utils.StringJsonFolder
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.model.BlacklistItem
import com.selbenex.model.CatalogIndex
import com.selbenex.model.CatalogPage
import com.selbenex.model.ElementAction
import com.selbenex.model.EnsembleDraftStream
import com.selbenex.model.EnsembleStream
import com.selbenex.model.FollowedHashtag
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
import com.selbenex.responses.ensembles.CalendarResponse
import com.google.gson.Gson
import com.belnero.common.interfaces.Loggable
import com.belnero.kor.repositories.DiskJsonDataSource
import com.belnero.kor.repositories.ExpirationRepository
import com.belnero.kor.repositories.LruRepository
import com.belnero.kor.repositories.MemoryDataSource
import com.belnero.kor.repositories.TwoTierRepository
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.converters.GsonConverter
import com.belnero.kor.repositories.utils.FileTimeExpirationPolicy
import com.belnero.kor.repositories.utils.StringFilePopulator
import com.belnero.kor.repositories.utils.TimeExpirationPolicy

import dagger.Module
import dagger.Provides

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

/**
 * Declaration of Repositories for the app
 */
@Module
class RepoModule {

    /**
     * Memory tier for looks. It is a MemoryDataSource inside an LRU layer of size 50, wrapped in a
     * five-minute time policy (TimeUnit.MINUTES.toMillis(5) = 300000 ms) and then in
     * LooksRepository. Being a singleton, this one instance is injected into both the "local" and
     * the "Notifications" look chains below, so those chains share it.
     */
    @Provides
    @Named("memory") @Singleton
    fun providesLookMemoryDataSource(): Repository<String, Look> {
        val component = MemoryDataSource<String, Look>()
        return LooksRepository(ExpirationRepository(
                LruRepository(component, 50),
                TimeExpirationPolicy(TimeUnit.MINUTES.toMillis(5), true)))
    }

    /**
     * Disk tier for looks, stored as Look JSON under the cache directory plus "/looks/" and read
     * back through a default Gson. It has an LRU layer of 200 and a five-minute file-time policy,
     * and is wrapped in LooksRepository like the memory tier. Unlike the album, user, hashtag and
     * shop disk tiers, its LruRepository is built without a StringFilePopulator.
     */
    @Provides
    @Named("disk") @Singleton
    fun provideLookDiskRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, Look> {
        // The folder path is the cache directory string followed by LOOKS_FOLDER. The same folder
        // object goes to both the data source and the FileTimeExpirationPolicy, so both work on
        // one directory.
        val folder = StringJsonFolder(context.retrieveCacheDir() + LOOKS_FOLDER)
        val component = DiskJsonDataSource<Look>(folder, GsonConverter(Gson(), Look::class.java), logger)
        return LooksRepository(ExpirationRepository(
                LruRepository(component, 200),
                FileTimeExpirationPolicy(folder, TimeUnit.MINUTES.toMillis(5))))
    }

    /**
     * Network tier for looks, bound as "api". It is used below as the outer tier of the
     * unqualified look repository.
     */
    @Provides
    @Named("api") @Singleton
    fun provideLookApiRepository(api : LooksApi, helper: ConnectivityHelper): Repository<String, Look> {
        return LookApiDataSource(api, helper)
    }

    /**
     * Network source for the "Notifications" look chain. That chain reaches the server through
     * LookNotificationsApiDataSource instead of LookApiDataSource, while keeping the shared memory
     * and disk tiers.
     */
    @Provides
    @Named("api_notifs") @Singleton
    fun provideLookApiNotificationsRepository(api : LooksApi, helper: ConnectivityHelper): Repository<String, Look> {
        return LookNotificationsApiDataSource(api, helper)
    }

    /**
     * The "local" look chain puts memory as the first tier and disk as the second.
     * TwoTierLooksRepository receives the combined TwoTierRepository and also each tier on its
     * own.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalLookRepository(@Named("memory") firstLevel: Repository<String, Look>, @Named("disk") secondLevel: Repository<String, Look>): Repository<String, Look> {
        return TwoTierLooksRepository(TwoTierRepository(firstLevel, secondLevel), firstLevel, secondLevel)
    }

    /**
     * The unqualified look binding, injected wherever a plain Repository<String, Look> is
     * requested. Its first tier is the "local" chain and its second is the API, which gives three
     * levels in the order memory, disk, network.
     */
    @Provides
    @Singleton
    fun provideLookRepository(@Named("local") localLevel: Repository<String, Look>, @Named("api") thirdLevel: Repository<String, Look>): Repository<String, Look> {
        return TwoTierLooksRepository(TwoTierRepository(localLevel, thirdLevel), localLevel, thirdLevel)
    }

    /**
     * Notification variant of the look chain. The shared memory and disk tiers are nested in a
     * plain TwoTierRepository, and the notifications API is the outer tier. It is not wrapped in
     * TwoTierLooksRepository. Because it holds the same memory and disk instances as the
     * unqualified chain, the two chains share cached looks.
     */
    @Provides
    @Named("Notifications") @Singleton
    fun provideLookNotificationRepository(@Named("memory") firstLevel: Repository<String, Look>,
                                          @Named("disk") secondLevel: Repository<String, Look>,
                                          @Named("api_notifs") thirdLevel: Repository<String, Look>): Repository<String, Look> {
        return TwoTierRepository(TwoTierRepository(firstLevel, secondLevel), thirdLevel)
    }

    /**
     * Memory tier for albums: an LRU layer of 50 under a ten-minute time policy (600000 ms). There
     * is no LooksRepository-style wrapper, so every album chain below is built from plain
     * TwoTierRepository.
     */
    @Provides
    @Named("memory") @Singleton
    fun providesAlbumMemoryDataSource(): Repository<String, Album> {
        val component = MemoryDataSource<String, Album>()
        return ExpirationRepository(
                LruRepository(component, 50),
                TimeExpirationPolicy(TimeUnit.MINUTES.toMillis(10), true))
    }

    /**
     * Disk tier for albums under "/albums/". It combines an LRU of 200, a StringFilePopulator over
     * the same folder, and a ten-minute file-time policy that matches the memory tier's ten
     * minutes.
     */
    @Provides
    @Named("disk") @Singleton
    fun provideAlbumDiskRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, Album> {
        val cacheDir = context.retrieveCacheDir()
        val folder = StringJsonFolder(cacheDir + ALBUMS_FOLDER)
        val component = DiskJsonDataSource<Album>(folder, GsonConverter(Gson(), Album::class.java), logger)
        return ExpirationRepository(LruRepository(component, StringFilePopulator(folder), 200),
                FileTimeExpirationPolicy(folder, TimeUnit.MINUTES.toMillis(10)))
    }

    /**
     * Network tier for albums, used as the outer tier of the unqualified album repository.
     */
    @Provides
    @Named("api") @Singleton
    fun provideAlbumsApiRepository(api : AlbumsApi, helper: ConnectivityHelper): Repository<String, Album> {
        return AlbumApiDataSource(api, helper)
    }

    /**
     * Network source that only the album "Notifications" chain takes as its outer tier.
     */
    @Provides
    @Named("api_notifs") @Singleton
    fun provideAlbumsApiNotificationsRepository(api : AlbumsApi, helper: ConnectivityHelper): Repository<String, Album> {
        return AlbumNotificationsApiDataSource(api, helper)
    }

    /**
     * The "local" album chain, with memory first and disk second. Dagger tells it apart from the
     * other "local" providers only by its return type, Repository<String, Album>. A second
     * provider with the same type and qualifier would fail the component build.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalRepository(@Named("memory") firstLevel: Repository<String, Album>, @Named("disk") secondLevel: Repository<String, Album>): Repository<String, Album> {
        return TwoTierRepository(firstLevel, secondLevel)
    }

    /**
     * The unqualified album repository: the "local" memory-and-disk chain first, then the API.
     */
    @Provides
    @Singleton
    fun provideAlbumRepository(@Named("local") localRepo: Repository<String, Album>, @Named("api") apiRepo: Repository<String, Album>): Repository<String, Album> {
        return TwoTierRepository(localRepo, apiRepo)
    }

    /**
     * The album notification chain, built the same way as the look one. The same singleton memory
     * and disk tiers sit inside, and the notifications API is the outer tier.
     */
    @Provides
    @Named("Notifications") @Singleton
    fun provideAlbumNotificationsRepository(@Named("memory") firstLevel: Repository<String, Album>,
                                            @Named("disk") secondLevel: Repository<String, Album>,
                                            @Named("api_notifs") thirdLevel: Repository<String, Album>): Repository<String, Album> {
        return TwoTierRepository(TwoTierRepository(firstLevel, secondLevel), thirdLevel)
    }

    /**
     * Memory tier for users: an LRU layer of 50 with no expiration wrapper. The "local" user chain
     * and the "current" user chain both take this one instance.
     */
    @Provides
    @Named("memory") @Singleton
    fun provideUserMemoryDataSource(): Repository<String, User> {
        return LruRepository(MemoryDataSource(), 50)
    }

    /**
     * A separate user memory tier for the notification chain: an LRU of 50 under a 30-minute
     * policy (1800000 ms).
     */
    @Provides
    @Named("memory_notifs") @Singleton
    fun provideUserMemoryNotifsRepository(): Repository<String, User> {
        val repo: Repository<String, User> = ExpirationRepository(
                LruRepository(MemoryDataSource(), 50),
                TimeExpirationPolicy(TimeUnit.MINUTES.toMillis(30), true))
        // The repository is seeded with User.createSelbenexUser() before it is returned. Because
        // the provider is @Singleton, the seeding runs once per component. The save goes through
        // the same expiration wrapper as any later save.
        repo.save(User.createSelbenexUser())
        return repo

    }

    /**
     * Disk tier for users under "/users/": an LRU of 200 with a populator and a 30-minute
     * file-time policy. The "local" and "Notifications" user chains share this one instance.
     */
    @Provides
    @Named("disk") @Singleton
    fun provideUserDiskRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, User> {
        val cacheDir = context.retrieveCacheDir()
        val folder = StringJsonFolder(cacheDir + USERS_FOLDER)
        val component = DiskJsonDataSource<User>(folder, GsonConverter(Gson(), User::class.java), logger)
        return ExpirationRepository(LruRepository(component, StringFilePopulator(folder), 200),
                FileTimeExpirationPolicy(folder, TimeUnit.MINUTES.toMillis(30)))
    }

    /**
     * Network tier for users, used as the outer tier of the unqualified user repository.
     */
    @Provides
    @Named("api") @Singleton
    fun provideUserApiRepository(api : UsersApi, helper: ConnectivityHelper): Repository<String, User> {
        return UserApiDataSource(api, helper)
    }

    /**
     * Network source that only the user "Notifications" chain takes as its outer tier.
     */
    @Provides
    @Named("api_notifs") @Singleton
    fun provideUserApiNotificationsRepository(api : UsersApi, helper: ConnectivityHelper): Repository<String, User> {
        return UserNotificationsApiDataSource(api, helper)
    }

    /**
     * The "local" user chain, with the shared memory tier first and disk second.
     */
    @Provides
    @Named("local") @Singleton
    fun provideUserLocalRepository(@Named("memory") firstLevel: Repository<String, User>,
                                   @Named("disk") secondLevel: Repository<String, User>): Repository<String, User> {
        return TwoTierRepository(firstLevel, secondLevel)
    }

    /**
     * The unqualified user repository: the "local" chain first, then the API.
     */
    @Provides
    @Singleton
    fun provideUserRepository(@Named("local") localLevel: Repository<String, User>,
                              @Named("api") thirdLevel: Repository<String, User>): Repository<String, User> {
        return TwoTierRepository(localLevel, thirdLevel)
    }

    /**
     * The "current" user chain has no network tier. Its first tier is the shared "memory" user
     * instance, so current-user entries sit in the same LRU of 50 as other users. Its second tier
     * is a disk source in "/current/" with a six-hour file policy (21600000 ms) and no LRU layer.
     */
    @Provides
    @Named("current") @Singleton
    fun provideCurrentUserRepository(@Named("memory") firstLevel: Repository<String, User>, @Named("Application") context: Context, logger: Loggable): Repository<String, User> {
        val cacheDir = context.retrieveCacheDir()
        val folder = StringJsonFolder(cacheDir + CURRENT_FOLDER)
        val component = DiskJsonDataSource<User>(folder, GsonConverter(Gson(), User::class.java), logger)
        return TwoTierRepository(firstLevel, ExpirationRepository(component, FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(6))))
    }

    /**
     * The user notification chain. The first tier is the seeded "memory_notifs" instance rather
     * than "memory", the second is the shared disk tier, and the notifications API is the outer
     * tier, nested as for looks and albums.
     */
    @Provides
    @Named("Notifications") @Singleton
    fun provideUserNotificationsRepository(@Named("memory_notifs") firstLevel: Repository<String, User>,
                                           @Named("disk") secondLevel: Repository<String, User>,
                                           @Named("api_notifs") thirdLevel: Repository<String, User>): Repository<String, User> {
        return TwoTierRepository(TwoTierRepository(firstLevel, secondLevel), thirdLevel)
    }

    /**
     * Push notification data is keyed by Long, unlike every other repository here. It is a bare
     * MemoryDataSource with no LRU, expiration or disk tier, so nothing from it is written to the
     * cache directory.
     */
    @Provides
    @Singleton
    fun providePushNotificationRepository(): Repository<Long, NotificationData> {
        return MemoryDataSource()
    }

    /**
     * The blacklist is disk only, under "/blacklist/". It expires after TIME_DISKBLACKLIST, which
     * is 10 * 60 * 1000 = 600000 ms, or ten minutes, written as plain arithmetic instead of
     * TimeUnit.
     */
    @Provides
    @Singleton
    fun provideBlacklistRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, BlacklistItem> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + BLACKLIST_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(Gson(), BlacklistItem::class.java), logger),
                FileTimeExpirationPolicy(folder, TIME_DISKBLACKLIST))
    }

    /**
     * Element actions are held only in a bare MemoryDataSource, with no LRU bound or expiration.
     */
    @Provides
    @Singleton
    fun provideElementActionRepository(): Repository<String, ElementAction> {
        return MemoryDataSource()
    }

    /**
     * The unqualified LookStream repository: disk only, under "/streams/", with a one-hour file
     * policy (3600000 ms). The "featured_albums" LookStream provider below uses the same directory
     * through AlbumStreamJsonStringFolder. Each has its own policy instance over that path.
     */
    @Provides
    @Singleton
    fun provideStreamDiskRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, LookStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + STREAMS_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(Gson(), LookStream::class.java), logger),
                FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(1)))
    }

    /**
     * The "featured_albums" LookStream repository. It shares STREAMS_FOLDER with the unqualified
     * stream repository, differing only in folder class, and also expires after one hour.
     */
    @Provides
    @Named("featured_albums") @Singleton
    fun provideStreamForAlbumsDiskRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, LookStream> {
        val cacheDir = context.retrieveCacheDir()
        val folder = AlbumStreamJsonStringFolder(cacheDir + STREAMS_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(Gson(), LookStream::class.java), logger),
                FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(1)))
    }

    /**
     * The "current" LookStream repository is disk only, with a 24-hour policy. Its literal
     * "/current/" equals CURRENT_FOLDER, so it shares that directory with the current-user and
     * current-user-albums repositories, each through a different folder class. Changing
     * CURRENT_FOLDER would not move this provider or the current-user-albums one.
     */
    @Provides
    @Named("current") @Singleton
    fun provideCurrentUserLookStreamRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, LookStream> {
        val cacheDir = context.retrieveCacheDir()
        val folder = CurrentUserLooksJsonStringFolder(cacheDir + "/current/")
        val component = DiskJsonDataSource<LookStream>(folder, GsonConverter(Gson(), LookStream::class.java), logger)
        return ExpirationRepository(component, FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(24)))
    }

    /**
     * The History repository, with memory first and disk second. Neither tier has an expiration
     * wrapper, and both LRU layers are sized 10. It is declared before its tier providers, which
     * is fine because Dagger resolves parameters by type and qualifier, not by declaration order.
     */
    @Provides
    @Singleton
    fun provideFashionistaHistoryRepository(@Named("memory") firstLevel: Repository<String, History>, @Named("disk") secondLevel: Repository<String, History>): Repository<String, History> {
        return TwoTierRepository(firstLevel, secondLevel)
    }

    /**
     * Memory tier for history: an LRU of 10 with no expiry.
     */
    @Provides
    @Named("memory") @Singleton
    fun provideFashionistaHistoryMemoryDataSource(): Repository<String, History> {
        val component = MemoryDataSource<String, History>()
        return LruRepository(component, 10)
    }

    /**
     * Disk tier for history under "/fashionista_history/": an LRU of 10 with a populator over the
     * same folder and no expiry.
     */
    @Provides
    @Named("disk") @Singleton
    fun provideFashionistaHistoryDiskRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, History> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + FASHIONISTA_HISTORY_FOLDER)
        val component = DiskJsonDataSource<History>(folder, GsonConverter(Gson(), History::class.java), logger)
        return LruRepository(component, StringFilePopulator(folder), 10)
    }

    /**
     * Memory tier for UserAlbums: an LRU of 50 under a 24-hour policy (86400000 ms). The
     * unqualified and "current" UserAlbums chains share it.
     */
    @Provides
    @Named("memory") @Singleton
    fun provideMemoryUserAlbumsRepository(): Repository<String, UserAlbums> {
        return ExpirationRepository(
                LruRepository(MemoryDataSource(), 50),
                TimeExpirationPolicy(TimeUnit.HOURS.toMillis(24), true))
    }

    /**
     * Disk tier for UserAlbums under "/user_albums/", with a 24-hour file policy and no LRU layer.
     * The "featured_albums" UserAlbums repository uses the same directory.
     */
    @Provides
    @Named("disk") @Singleton
    fun provideDiskUserAlbumsrepository(@Named("Application") context: Context, logger: Loggable): Repository<String, UserAlbums> {
        val cacheDir = context.retrieveCacheDir()
        val folder = StringJsonFolder(cacheDir + USER_ALBUMS_FOLDER)
        val component = DiskJsonDataSource<UserAlbums>(folder, GsonConverter(Gson(), UserAlbums::class.java), logger)
        return ExpirationRepository(component, FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(24)))
    }

    /**
     * Network source for UserAlbums, bound as "api".
     */
    @Provides
    @Named("api") @Singleton
    fun provideApiUserAlbumsRepository(api : UsersApi, connectivityHelper: ConnectivityHelper): Repository<String, UserAlbums> {
        return UserAlbumsApiDataSource(api, connectivityHelper)
    }

    /**
     * The unqualified UserAlbums repository is memory first, then disk. It has no network tier.
     */
    @Provides
    @Singleton
    fun provideUserAlbumsRepository(@Named("memory") firstLevel: Repository<String, UserAlbums>,
                                    @Named("disk") secondLevel: Repository<String, UserAlbums>): Repository<String, UserAlbums> {
        return TwoTierRepository(firstLevel, secondLevel)
    }

    /**
     * The "current" UserAlbums chain. The shared memory tier comes first, and a disk source in
     * "/current/" read through CurrentUserAlbumsJsonStringFolder, with a 24-hour policy, comes
     * second.
     */
    @Provides
    @Named("current") @Singleton
    fun provideCurrentUserAlbumsRepository(@Named("memory") firstLevel: Repository<String, UserAlbums>, @Named("Application") context: Context, logger: Loggable): Repository<String, UserAlbums> {
        val cacheDir = context.retrieveCacheDir()
        val folder = CurrentUserAlbumsJsonStringFolder(cacheDir + "/current/")
        val component = DiskJsonDataSource<UserAlbums>(folder, GsonConverter(Gson(), UserAlbums::class.java), logger)
        return TwoTierRepository(firstLevel, ExpirationRepository(component, FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(24))))
    }

    /**
     * The "featured_albums" UserAlbums repository reads the same "/user_albums/" folder as the
     * disk tier above. It adds its own LRU of 50 with a populator and its own 24-hour policy, so
     * two singletons work on one directory.
     */
    @Provides
    @Named("featured_albums") @Singleton
    fun provideAlbumStreamRepository(@Named("Application") context: Context, logger: Loggable): Repository<String, UserAlbums> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + USER_ALBUMS_FOLDER)
        return ExpirationRepository(LruRepository(DiskJsonDataSource(folder, GsonConverter(Gson(), UserAlbums::class.java), logger),
                StringFilePopulator(folder), 50), FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(24)))
    }

    /**
     * FollowedHashtag disk storage lives under FEATURED_ALBUM_FOLDER, with no LRU or expiration
     * layer. The unqualified FollowedHashtag binding at the end returns this same instance.
     */
    @Provides
    @Named("disk") @Singleton
    fun provideFollowedHashtagDiskRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, FollowedHashtag> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + FEATURED_ALBUM_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(Gson(), FollowedHashtag::class.java), loggable)
    }

    /**
     * Memory tier for look drafts: an LRU of 10 with no expiry.
     */
    @Provides
    @Named("memory")
    @Singleton
    fun providesLookDraftMemoryDataSource(): Repository<String, LookDraft> {
        return LruRepository(MemoryDataSource(), 10)
    }

    /**
     * Disk tier for look drafts under "/drafts/", with no LRU or expiration wrapper.
     */
    @Provides
    @Named("disk") @Singleton
    fun providesLookDraftDiskRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, LookDraft> {
        val cacheDir = context.retrieveCacheDir()
        val folder = StringJsonFolder(cacheDir + DRAFTS_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(Gson(), LookDraft::class.java), loggable)
    }

    /**
     * The unqualified look-draft repository is memory first, then disk. It has no network tier.
     */
    @Provides
    @Singleton
    fun providesLookDraftRepository(@Named("memory") currentLevel: Repository<String, LookDraft>, @Named("disk") nextLevel: Repository<String, LookDraft>): Repository<String, LookDraft> {
        return TwoTierRepository(currentLevel, nextLevel)
    }

    /**
     * Notification streams are kept on disk only, under "/notifications/", with no wrapper.
     */
    @Provides
    @Singleton
    fun providesNotificationStreamRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, NotificationStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + NOTIFICATIONS_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(Gson(), NotificationStream::class.java), loggable)
    }

    /**
     * Memory tier for hashtags. Unlike the other memory sources here, it is given an explicit
     * HashMap<String, RepoElement<String>>. It has an LRU of 50 and no expiry.
     */
    @Provides
    @Named("memory") @Singleton
    fun providesHashtagMemoryDataSource(): Repository<String, Hashtag> {
        val component = MemoryDataSource<String, Hashtag>(HashMap<String, RepoElement<String>>())
        return LruRepository(component, 50)
    }

    /**
     * Disk tier for hashtags under "/hashtags/": an LRU of 200 with a populator over the same
     * folder and no expiry.
     */
    @Provides
    @Named("disk") @Singleton
    fun providesHashtagDiskRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, Hashtag> {
        val cacheDir = context.retrieveCacheDir()
        val folder = StringJsonFolder(cacheDir + HASHTAG_FOLDER)
        val component = DiskJsonDataSource<Hashtag>(folder, GsonConverter(Gson(), Hashtag::class.java), loggable)
        return LruRepository(component, StringFilePopulator(folder), 200)
    }

    /**
     * The "local" hashtag chain, with memory first and disk second.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalHashtagsRepository(@Named("memory") firstLevel: Repository<String, Hashtag>, @Named("disk") secondLevel: Repository<String, Hashtag>): Repository<String, Hashtag> {
        return TwoTierRepository(firstLevel, secondLevel)
    }

    /**
     * The unqualified hashtag repository is the "local" chain followed by a network source. That
     * source is built inline rather than bound as "api", so it belongs to this singleton alone and
     * cannot be injected elsewhere.
     */
    @Provides
    @Singleton
    fun provideHashtagsRepository(@Named("local") local: Repository<String, Hashtag>,
                                  api: HashtagsApi, connectivityHelper: ConnectivityHelper): Repository<String, Hashtag> {
        return TwoTierRepository(local, HashtagsApiDataSource(api, connectivityHelper))
    }

    /**
     * Shops are stored on disk under "/shops/" behind an LRU of 200 with a populator and no
     * expiry. ShopList uses the same directory.
     */
    @Provides
    @Singleton
    fun provideShopsRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, Shop> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + SHOPS_FOLDER)
        return LruRepository(DiskJsonDataSource(folder, GsonConverter(Gson(), Shop::class.java), loggable), StringFilePopulator(folder), 200)
    }
    /**
     * ShopList uses the same "/shops/" folder as Shop but has a four-hour file policy (14400000
     * ms) and no LRU layer.
     */
    @Provides
    @Singleton
    fun provideShopListRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, ShopList> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + SHOPS_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(Gson(), ShopList::class.java), loggable), FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(4)))
    }

    /**
     * Save-draft streams are kept on disk only, under "/save_drafts/", with no wrapper.
     */
    @Provides
    @Singleton
    fun provideDraftStream(@Named("Application") context: Context, loggable: Loggable): Repository<String, SaveDraftStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + SAVE_DRAFTS_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(Gson(), SaveDraftStream::class.java), loggable)
    }

    /**
     * The album index is kept on disk only, under "/albums_index/", with no wrapper.
     */
    @Provides
    @Singleton
    fun provideAlbumIndexRepository(@Named("Application") context: Context, loggable: Loggable): Repository<String, AlbumIndex> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + ALBUM_INDEX_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(Gson(), AlbumIndex::class.java), loggable)
    }

    @Provides
    @Named("local") @Singleton
    fun provideStyleSessionRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, StyleSession> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + STYLE_SESSIONS_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(gson, StyleSession::class.java), loggable),
                FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(24)))
    }

    /**
     * StyleSessionStream uses the same "/style_sessions/" directory and the same 24-hour policy as
     * StyleSession, each with its own policy instance.
     */
    @Provides
    @Singleton
    fun provideStyleSessionStreamRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, StyleSessionStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + STYLE_SESSIONS_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(gson, StyleSessionStream::class.java), loggable),
                FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(24)))
    }

    /**
     * The "full" StyleSession chain puts the "local" disk repository first and an inline
     * SessionApiDataSource second.
     */
    @Provides
    @Named("full") @Singleton
    fun provideFullStyleSessionRepository(@Named("local") repository: Repository<String, StyleSession>,
                                          api: StyleSessionApi, helper: ConnectivityHelper): Repository<String, StyleSession> {
        return TwoTierRepository(repository, SessionApiDataSource(api, helper))
    }

    /**
     * Catalog pages are kept on disk under "/catalog/" with a seven-day file policy (604800000
     * ms).
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalCatalogCategoryRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, CatalogPage> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + CATALOG_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(gson, CatalogPage::class.java), loggable),
                FileTimeExpirationPolicy(folder, TimeUnit.DAYS.toMillis(7)))
    }

    /**
     * Closet collections are kept under "/my_closet/" with a twelve-hour policy (43200000 ms).
     * CatalogIndex shares this directory but uses seven days.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalClosetRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, ClosetCollection> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + MY_CLOSET_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(gson, ClosetCollection::class.java), loggable),
                FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(12)))
    }

    /**
     * Garment drafts are kept on disk only, under "/garment_drafts/", with no expiry.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalGarmentDraft(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, GarmentDraft> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + GARMENT_DRAFTS_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(gson, GarmentDraft::class.java), loggable)
    }

    /**
     * CatalogIndex is stored in MY_CLOSET_FOLDER, not CATALOG_FOLDER, with a seven-day policy.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalCatalogIndexRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, CatalogIndex> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + MY_CLOSET_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(gson, CatalogIndex::class.java), loggable),
                FileTimeExpirationPolicy(folder, TimeUnit.DAYS.toMillis(7)))
    }

    /**
     * Ensemble streams are kept under "/ensemble_streams/" with a one-hour policy.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalRelatedEnsemblesRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, EnsembleStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + ENSEMBLE_STREAMS_FOLDER)
        return ExpirationRepository(DiskJsonDataSource(folder, GsonConverter(gson, EnsembleStream::class.java), loggable),
                FileTimeExpirationPolicy(folder, TimeUnit.HOURS.toMillis(1)))
    }

    /**
     * Tip streams are kept on disk only, under "/tips/", with no expiry.
     */
    @Provides
    @Named("local") @Singleton
    fun provideLocalTipRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, TipStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + TIPS_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(gson, TipStream::class.java), loggable)

    }

    /**
     * Ensemble drafts are kept on disk only, under "/ensemble_drafts/", with no expiry.
     */
    @Provides
    @Named("local") @Singleton
    fun provideEnsembleDraftRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, EnsembleDraftStream> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + ENSEMBLE_DRAFTS_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(gson, EnsembleDraftStream::class.java), loggable)

    }

    /**
     * Calendar responses are kept on disk only, under "/calendar/", with no expiry.
     */
    @Provides
    @Named("local") @Singleton
    fun provideCalendarRepository(@Named("Application") context: Context, loggable: Loggable, @Named("api") gson: Gson): Repository<String, CalendarResponse> {
        val folder = StringJsonFolder(context.retrieveCacheDir() + CALENDAR_FOLDER)
        return DiskJsonDataSource(folder, GsonConverter(gson, CalendarResponse::class.java), loggable)

    }

    /**
     * The only provider here that does not return a Repository. It pairs an ImageStringFolder at
     * "/images/" with a two-day file policy (172800000 ms) over that same folder.
     */
    @Provides
    @Singleton
    fun provideImagesCleaner(@Named("Application") context: Context): ImagesCleaner {
        val folder = ImageStringFolder(context.retrieveCacheDir() + IMAGES_FOLDER)
        return ImagesCleaner(folder, FileTimeExpirationPolicy(folder, TimeUnit.DAYS.toMillis(2)))
    }

    /**
     * The unqualified FollowedHashtag binding returns the "disk" instance itself, so both bindings
     * resolve to one object.
     */
    @Provides
    @Singleton
    fun provideFollowedHashtagRepository(@Named("disk") secondLevel: Repository<String, FollowedHashtag>): Repository<String, FollowedHashtag> {
        return secondLevel
    }

    /**
     * Folder suffixes are appended to the cache directory string, and each starts and ends with
     * "/". STREAMS_FOLDER, USER_ALBUMS_FOLDER, SHOPS_FOLDER, STYLE_SESSIONS_FOLDER and
     * MY_CLOSET_FOLDER each serve two providers, so changing one moves both.
     */
    companion object {

        /* Looks */
        private val LOOKS_FOLDER = "/looks/"

        /* Albums */
        private val ALBUMS_FOLDER = "/albums/"

        /* Users */
        private val USERS_FOLDER = "/users/"

        /* Current */
        private val CURRENT_FOLDER = "/current/"

        /* Streams */
        private val STREAMS_FOLDER = "/streams/"

        /* Fashionista history */
        private val FASHIONISTA_HISTORY_FOLDER = "/fashionista_history/"

        /* User Albums */
        private val USER_ALBUMS_FOLDER = "/user_albums/"

        /* Featured Albums */
        private val FEATURED_ALBUM_FOLDER = "/featured_albums/"

        /* Drafts */
        private val DRAFTS_FOLDER = "/drafts/"

        /* Blacklist */
        private val BLACKLIST_FOLDER = "/blacklist/"

        /* Notifications */
        private val NOTIFICATIONS_FOLDER = "/notifications/"

        /* Hashtags */
        private val HASHTAG_FOLDER = "/hashtags/"

        /* Style sessions */
        private val STYLE_SESSIONS_FOLDER = "/style_sessions/"

        /* Save drafts */
        private val SAVE_DRAFTS_FOLDER = "/save_drafts/"

        /* Catalog */
        private val CATALOG_FOLDER = "/catalog/"

        /* My Closet */
        private val MY_CLOSET_FOLDER = "/my_closet/"

        /* Drafts */
        private val GARMENT_DRAFTS_FOLDER = "/garment_drafts/"

        /* Shops */
        private val SHOPS_FOLDER = "/shops/"

        /* Album Index */
        private val ALBUM_INDEX_FOLDER = "/albums_index/"

        /* Ensemble Streams**/
        private val ENSEMBLE_STREAMS_FOLDER = "/ensemble_streams/"

        /* Tips**/
        private val TIPS_FOLDER = "/tips/"

        /* Ensemble Drafts**/
        private val ENSEMBLE_DRAFTS_FOLDER = "/ensemble_drafts/"

        /* Calendar**/
        private val CALENDAR_FOLDER = "/calendar/"

        /* Images*/
        private val IMAGES_FOLDER = "/images/"

        /* Time for blacklisted */
        private val TIME_DISKBLACKLIST: Long = 10 * 60 * 1000
    }
}
