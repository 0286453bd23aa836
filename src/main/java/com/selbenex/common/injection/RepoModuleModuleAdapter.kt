/*
 * Registers with a Dagger 1 object graph the repository bindings and the image-cleaner binding
 * that RepoModule supplies, so that consumers can request a Repository by its key and value types
 * plus an optional @Named qualifier. getBindings creates one adapter per key, and every adapter
 * receives the single RepoModule instance that newModule builds. Each adapter's attach asks the
 * Linker for the keys its provider method needs, and its get reads those bindings and calls the
 * matching RepoModule method. Adapters chain through keys. For Look, Album and User, the
 * unqualified repository is built from the "local" and "api" ones, and the local one is built from
 * "memory" and "disk". Every adapter passes true as its singleton flag, so within one graph each
 * repository is built once and the same instance reaches every repository that requests it. attach
 * must run before get, because the dependency fields stay null until attach fills them.
 */
package com.selbenex.common.injection

import android.content.Context

import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.push.models.NotificationData
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.data.networking.LooksApi
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.data.networking.UsersApi
import com.selbenex.data.utils.ImagesCleaner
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
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manifest of {@code @Provides} methods for RepoModule.
 */
class `RepoModule$$ModuleAdapter` : ModuleAdapter<RepoModule>(RepoModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    /**
     * The graph calls this to get the module instance it then passes to getBindings. All 64
     * adapters created there share this one object, so any state RepoModule keeps is common to
     * every provider below.
     */
    public override fun newModule(): RepoModule {
        return RepoModule()
    }

    override fun getBindings(map: BindingsGroup, module: RepoModule) {
        // Look has seven keys: memory, disk, api, api_notifs, local, unqualified and
        // Notifications. A consumer that injects Repository<String, Look> with no qualifier
        // receives the unqualified one, which is built from local and api.
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvidesLookMemoryDataSourceProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvideLookDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvideLookApiRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvideLookApiNotificationsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvideLocalLookRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvideLookRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", ProvideLookNotificationRepositoryProvidesAdapter(module))
        // Album mirrors Look key for key, so the two chains can be compared directly. Only the API
        // type differs: AlbumsApi here, LooksApi for Look.
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvidesAlbumMemoryDataSourceProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvideAlbumDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvideAlbumsApiRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvideAlbumsApiNotificationsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvideLocalRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvideAlbumRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", ProvideAlbumNotificationsRepositoryProvidesAdapter(module))
        // User has nine keys, two more than Look and Album. memory_notifs is a second, separate
        // in-memory store, and only the Notifications chain requests it. current is built from the
        // plain memory store together with context and logger.
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserMemoryDataSourceProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=memory_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserMemoryNotifsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserApiRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserApiNotificationsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserLocalRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideCurrentUserRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", ProvideUserNotificationsRepositoryProvidesAdapter(module))
        // This is the only binding whose key type is java.lang.Long rather than java.lang.String.
        // A consumer must request Repository<Long, NotificationData> to match it.
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.Long, com.selbenex.common.push.models.NotificationData>", ProvidePushNotificationRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>", ProvideBlacklistRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.ElementAction>", ProvideElementActionRepositoryProvidesAdapter(module))
        // The unqualified LookStream key is served by provideStreamDiskRepository directly, and it
        // takes only context and logger. Unlike the unqualified Look key, it is not a composition
        // of other repositories.
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", ProvideStreamDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", ProvideStreamForAlbumsDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>", ProvideCurrentUserLookStreamRepositoryProvidesAdapter(module))
        // History follows a two-store pattern: memory and disk are registered separately, and the
        // unqualified key combines them. There is no api key for History in this module.
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>", ProvideFashionistaHistoryRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>", ProvideFashionistaHistoryMemoryDataSourceProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>", ProvideFashionistaHistoryDiskRepositoryProvidesAdapter(module))
        // UserAlbums has six keys. The unqualified one combines only memory and disk, even though
        // an api key exists. current reuses the memory store, and featured_albums stands on its
        // own.
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", ProvideMemoryUserAlbumsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", ProvideDiskUserAlbumsrepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", ProvideApiUserAlbumsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", ProvideUserAlbumsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", ProvideCurrentUserAlbumsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", ProvideAlbumStreamRepositoryProvidesAdapter(module))
        // FollowedHashtag has only disk and unqualified keys; no memory key exists for it here.
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.FollowedHashtag>", ProvideFollowedHashtagDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.FollowedHashtag>", ProvideFollowedHashtagRepositoryProvidesAdapter(module))
        // LookDraft uses the same memory, disk and unqualified pattern as History.
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", ProvidesLookDraftMemoryDataSourceProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", ProvidesLookDraftDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", ProvidesLookDraftRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.NotificationStream>", ProvidesNotificationStreamRepositoryProvidesAdapter(module))
        // Hashtag has memory, disk, a local key that combines them, and an unqualified key. The
        // unqualified key combines local with HashtagsApi and ConnectivityHelper directly, rather
        // than through a separate api repository key.
        map.contributeProvidesBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", ProvidesHashtagMemoryDataSourceProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", ProvidesHashtagDiskRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", ProvideLocalHashtagsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", ProvideHashtagsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Shop>", ProvideShopsRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.ShopList>", ProvideShopListRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>", ProvideDraftStreamProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>", ProvideAlbumIndexRepositoryProvidesAdapter(module))
        // StyleSession has two keys, local and full, and full is built on top of local. Local must
        // therefore stay registered even if consumers inject only full.
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", ProvideStyleSessionRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>", ProvideStyleSessionStreamRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", ProvideFullStyleSessionRepositoryProvidesAdapter(module))
        // The local-qualified keys from CatalogPage through CalendarResponse have no unqualified
        // counterpart in this module. Consumers must inject them with @Named("local") or the key
        // will not be found.
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogPage>", ProvideLocalCatalogCategoryRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>", ProvideLocalClosetRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.GarmentDraft>", ProvideLocalGarmentDraftProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogIndex>", ProvideLocalCatalogIndexRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>", ProvideLocalRelatedEnsemblesRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.TipStream>", ProvideLocalTipRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>", ProvideEnsembleDraftRepositoryProvidesAdapter(module))
        map.contributeProvidesBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.responses.ensembles.CalendarResponse>", ProvideCalendarRepositoryProvidesAdapter(module))
        // ImagesCleaner is the only binding here that is not a Repository. Its key has no
        // qualifier.
        map.contributeProvidesBinding("com.selbenex.data.utils.ImagesCleaner", ProvideImagesCleanerProvidesAdapter(module))
    }

    class ProvideLocalRelatedEnsemblesRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, EnsembleStream>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalRelatedEnsemblesRepository") {
        /**
         * The three dependency fields are filled by attach and stay null until then. This is why
         * get dereferences them with !!, and why calling get before attach throws.
         */
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            // setLibrary(true) marks the binding as a library binding, so Dagger's full-graph
            // check does not report it as unused when no injection point asks for its key. Every
            // adapter in this class sets the flag the same way.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The Context is requested under the "Application" qualifier, so an unqualified
            // Context in the graph will not satisfy it. RepoModule::class.java names the
            // requester. The class loader is the one that loaded this adapter, and the Linker uses
            // it to look up the key's types. The cast is unchecked, so the key's type must really
            // be Context.
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            // Gson is requested under the "api" qualifier. This local repository therefore uses
            // whatever Gson the graph binds as @Named("api").
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, EnsembleStream> {
            // Reads each dependency in the order the provider method declares them: context,
            // loggable, then gson. Because the binding is singleton, this runs once per graph and
            // later requests get the cached repository.
            return module.provideLocalRelatedEnsemblesRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideLocalCatalogIndexRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, CatalogIndex>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogIndex>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalCatalogIndexRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        /**
         * Requests the same three keys as every other context/loggable/gson adapter here. All of
         * them must be present in the graph for linking to succeed.
         */
        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, CatalogIndex> {
            // Hands the resolved Context, Loggable and Gson to provideLocalCatalogIndexRepository.
            // The result is shared by every consumer of this key in the graph.
            return module.provideLocalCatalogIndexRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideLocalGarmentDraftProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, GarmentDraft>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.GarmentDraft>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalGarmentDraft") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, GarmentDraft> {
            // The argument order passed here must match the parameter order of
            // provideLocalGarmentDraft: context, loggable, gson.
            return module.provideLocalGarmentDraft(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideLocalClosetRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, ClosetCollection>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.params.ClosetCollection>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalClosetRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, ClosetCollection> {
            // Resolves the same three dependencies as the other local repositories and returns the
            // closet repository built from them.
            return module.provideLocalClosetRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideLocalTipRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, TipStream>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.TipStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalTipRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, TipStream> {
            // Forwards to provideLocalTipRepository. Since the binding is singleton, later
            // injections of this key get the same repository.
            return module.provideLocalTipRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideCalendarRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, CalendarResponse>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.responses.ensembles.CalendarResponse>",
            true, "com.selbenex.common.injection.RepoModule", "provideCalendarRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, CalendarResponse> {
            // Passes context, loggable and gson to provideCalendarRepository and returns its
            // repository unchanged.
            return module.provideCalendarRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideEnsembleDraftRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, EnsembleDraftStream>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.EnsembleDraftStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideEnsembleDraftRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, EnsembleDraftStream> {
            // The three dependency reads happen each time this method runs. The singleton wrapper
            // means the method itself runs only once per graph.
            return module.provideEnsembleDraftRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    /**
     * Binds the unqualified ImagesCleaner key. It is the only adapter here whose result is not a
     * Repository.
     */
    class ProvideImagesCleanerProvidesAdapter(private val module: RepoModule) : ProvidesBinding<ImagesCleaner>("com.selbenex.data.utils.ImagesCleaner",
            true, "com.selbenex.common.injection.RepoModule", "provideImagesCleaner") {
        /**
         * The only dependency is the Application Context, so this adapter needs neither Loggable
         * nor Gson.
         */
        private var context: Binding<Context>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
        }

        override fun get(): ImagesCleaner {
            // Builds the cleaner from the Application Context alone.
            return module.provideImagesCleaner(context!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, AlbumIndex>. Unlike the local repositories above,
     * it takes only Context and Loggable, with no Gson.
     */
    class ProvideAlbumIndexRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, AlbumIndex>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.AlbumIndex>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumIndexRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, AlbumIndex> {
            // Two-argument call. Adding Gson to provideAlbumIndexRepository would need a new
            // field, an extra requestBinding here, and a third argument.
            return module.provideAlbumIndexRepository(context!!.get(), loggable!!.get())
        }
    }

    class ProvideStyleSessionRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, StyleSession>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>",
            true, "com.selbenex.common.injection.RepoModule", "provideStyleSessionRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, StyleSession> {
            // Because the binding is singleton, a consumer injecting @Named("local") and the full
            // repository both end up with this one object.
            return module.provideStyleSessionRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, StyleSessionStream>. It uses the Context, Loggable
     * and "api" Gson trio.
     */
    class ProvideStyleSessionStreamRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, StyleSessionStream>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSessionStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideStyleSessionStreamRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, StyleSessionStream> {
            // Returns provideStyleSessionStreamRepository's result, which is cached for the life
            // of the graph.
            return module.provideStyleSessionStreamRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    class ProvideFullStyleSessionRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, StyleSession>>("@javax.inject.Named(value=full)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>",
            true, "com.selbenex.common.injection.RepoModule", "provideFullStyleSessionRepository") {
        private var repository: Binding<Repository<String, StyleSession>>? = null
        private var api: Binding<StyleSessionApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The first request points back into this module's own local StyleSession key. The
            // other two keys must come from elsewhere in the graph.
            repository = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.StyleSession>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, StyleSession>>
            api = linker.requestBinding("com.selbenex.data.networking.StyleSessionApi", RepoModule::class.java, javaClass.classLoader) as Binding<StyleSessionApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, StyleSession> {
            // Traced for the first injection of the full key: the local StyleSession repository is
            // built via provideStyleSessionRepository(context, loggable, gson), then
            // StyleSessionApi and ConnectivityHelper are resolved, and all three go to
            // provideFullStyleSessionRepository. That makes two RepoModule calls in total.
            return module.provideFullStyleSessionRepository(repository!!.get(), api!!.get(), helper!!.get())
        }
    }

    class ProvideLocalCatalogCategoryRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, CatalogPage>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.CatalogPage>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalCatalogCategoryRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null
        private var gson: Binding<Gson>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
            gson = linker.requestBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", RepoModule::class.java, javaClass.classLoader) as Binding<Gson>
        }

        override fun get(): Repository<String, CatalogPage> {
            // Passes context, loggable and gson, and returns the CatalogPage repository.
            return module.provideLocalCatalogCategoryRepository(context!!.get(), loggable!!.get(), gson!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, SaveDraftStream> from Context and Loggable only.
     */
    class ProvideDraftStreamProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, SaveDraftStream>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.SaveDraftStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideDraftStream") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, SaveDraftStream> {
            // Calls provideDraftStream with the two resolved dependencies. The result is shared
            // across the graph.
            return module.provideDraftStream(context!!.get(), loggable!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, ShopList>. It has the same two-dependency shape as
     * the Shop adapter below, but is a separate key and a separate instance.
     */
    class ProvideShopListRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, ShopList>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.ShopList>",
            true, "com.selbenex.common.injection.RepoModule", "provideShopListRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, ShopList> {
            // Returns provideShopListRepository's result, built once per graph.
            return module.provideShopListRepository(context!!.get(), loggable!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, Shop> from Context and Loggable.
     */
    class ProvideShopsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Shop>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Shop>",
            true, "com.selbenex.common.injection.RepoModule", "provideShopsRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, Shop> {
            // Calls provideShopsRepository. Note the plural in the method name, which the key
            // string above repeats.
            return module.provideShopsRepository(context!!.get(), loggable!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, Hashtag>. It combines the local Hashtag repository
     * with HashtagsApi and ConnectivityHelper.
     */
    class ProvideHashtagsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Hashtag>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>",
            true, "com.selbenex.common.injection.RepoModule", "provideHashtagsRepository") {
        private var local: Binding<Repository<String, Hashtag>>? = null
        private var api: Binding<HashtagsApi>? = null
        private var connectivityHelper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The local key resolves inside this module; HashtagsApi and ConnectivityHelper must
            // be bound elsewhere in the graph.
            local = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Hashtag>>
            api = linker.requestBinding("com.selbenex.data.networking.HashtagsApi", RepoModule::class.java, javaClass.classLoader) as Binding<HashtagsApi>
            connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, Hashtag> {
            // Traced for a first request: memory is built by providesHashtagMemoryDataSource(),
            // disk by providesHashtagDiskRepository(context, loggable), local by
            // provideLocalHashtagsRepository(memory, disk), and finally this method is called.
            // That makes four RepoModule calls.
            return module.provideHashtagsRepository(local!!.get(), api!!.get(), connectivityHelper!!.get())
        }
    }

    class ProvideLocalHashtagsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Hashtag>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalHashtagsRepository") {
        /**
         * firstLevel and secondLevel receive the memory and disk bindings respectively. Swapping
         * the two requests in attach would swap their roles in the composed repository.
         */
        private var firstLevel: Binding<Repository<String, Hashtag>>? = null
        private var secondLevel: Binding<Repository<String, Hashtag>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Both keys are contributed by this module, so this adapter needs nothing from outside
            // it.
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Hashtag>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Hashtag>>
        }

        override fun get(): Repository<String, Hashtag> {
            // Passes memory first and disk second, matching the fields' request order in attach.
            return module.provideLocalHashtagsRepository(firstLevel!!.get(), secondLevel!!.get())
        }
    }

    class ProvidesHashtagMemoryDataSourceProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Hashtag>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>",
            true, "com.selbenex.common.injection.RepoModule", "providesHashtagMemoryDataSource") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, Hashtag> {
            // Takes no arguments. As a singleton, the one store built here is what both the local
            // Hashtag repository and any direct consumer of this key receive.
            return module.providesHashtagMemoryDataSource()
        }
    }

    class ProvidesHashtagDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Hashtag>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Hashtag>",
            true, "com.selbenex.common.injection.RepoModule", "providesHashtagDiskRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, Hashtag> {
            // Returns the disk Hashtag repository, which is fed into the local composition.
            return module.providesHashtagDiskRepository(context!!.get(), loggable!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, NotificationStream> from Context and Loggable.
     */
    class ProvidesNotificationStreamRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, NotificationStream>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.NotificationStream>",
            true, "com.selbenex.common.injection.RepoModule", "providesNotificationStreamRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, NotificationStream> {
            // Calls providesNotificationStreamRepository. Note the "provides" prefix, which the
            // method string in the constructor also uses.
            return module.providesNotificationStreamRepository(context!!.get(), loggable!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, LookDraft> as a memory-over-disk composition.
     */
    class ProvidesLookDraftRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, LookDraft>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>",
            true, "com.selbenex.common.injection.RepoModule", "providesLookDraftRepository") {
        /**
         * currentLevel receives the memory binding and nextLevel the disk binding. These names
         * differ from the firstLevel/secondLevel used elsewhere, but they play the same roles.
         */
        private var currentLevel: Binding<Repository<String, LookDraft>>? = null
        private var nextLevel: Binding<Repository<String, LookDraft>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            currentLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
            nextLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, LookDraft>>
        }

        override fun get(): Repository<String, LookDraft> {
            // Passes memory then disk. A first request builds the memory store, then the disk
            // store, then this composition: three RepoModule calls.
            return module.providesLookDraftRepository(currentLevel!!.get(), nextLevel!!.get())
        }
    }

    class ProvidesLookDraftDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, LookDraft>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>",
            true, "com.selbenex.common.injection.RepoModule", "providesLookDraftDiskRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, LookDraft> {
            // Returns the disk LookDraft store, which is used by the unqualified LookDraft
            // repository.
            return module.providesLookDraftDiskRepository(context!!.get(), loggable!!.get())
        }
    }

    class ProvidesLookDraftMemoryDataSourceProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, LookDraft>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookDraft>",
            true, "com.selbenex.common.injection.RepoModule", "providesLookDraftMemoryDataSource") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, LookDraft> {
            // Called once per graph. The resulting store is shared with the unqualified LookDraft
            // repository.
            return module.providesLookDraftMemoryDataSource()
        }
    }

    /**
     * Binds the unqualified Repository<String, FollowedHashtag>. Unlike the other composed
     * repositories, it depends on a single key, the disk one.
     */
    class ProvideFollowedHashtagRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, FollowedHashtag>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.FollowedHashtag>",
            true, "com.selbenex.common.injection.RepoModule", "provideFollowedHashtagRepository") {
        private var secondLevel: Binding<Repository<String, FollowedHashtag>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.FollowedHashtag>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, FollowedHashtag>>
        }

        override fun get(): Repository<String, FollowedHashtag> {
            // Builds the repository from the disk store alone: a first request makes two
            // RepoModule calls, disk then this one.
            return module.provideFollowedHashtagRepository(secondLevel!!.get())
        }
    }

    class ProvideFollowedHashtagDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, FollowedHashtag>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.FollowedHashtag>",
            true, "com.selbenex.common.injection.RepoModule", "provideFollowedHashtagDiskRepository") {
        private var context: Binding<Context>? = null
        private var loggable: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            loggable = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, FollowedHashtag> {
            // Returns the disk store that the unqualified FollowedHashtag repository wraps.
            return module.provideFollowedHashtagDiskRepository(context!!.get(), loggable!!.get())
        }
    }

    class ProvideAlbumStreamRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, UserAlbums>>("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumStreamRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, UserAlbums> {
            // Independent of the other UserAlbums keys, so building it never triggers construction
            // of the memory or disk UserAlbums stores.
            return module.provideAlbumStreamRepository(context!!.get(), logger!!.get())
        }
    }

    class ProvideCurrentUserAlbumsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, UserAlbums>>("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>",
            true, "com.selbenex.common.injection.RepoModule", "provideCurrentUserAlbumsRepository") {
        private var context: Binding<Context>? = null
        private var firstLevel: Binding<Repository<String, UserAlbums>>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // The order of requests here differs from the argument order in get. Only the order in
            // get has to match the provider's parameters.
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, UserAlbums> {
            // Calls provideCurrentUserAlbumsRepository with the memory store first, then context,
            // then logger.
            return module.provideCurrentUserAlbumsRepository(firstLevel!!.get(), context!!.get(), logger!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, UserAlbums> as a memory-over-disk composition.
     */
    class ProvideUserAlbumsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, UserAlbums>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserAlbumsRepository") {
        private var firstLevel: Binding<Repository<String, UserAlbums>>? = null
        private var secondLevel: Binding<Repository<String, UserAlbums>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, UserAlbums>>
        }

        override fun get(): Repository<String, UserAlbums> {
            // Passes the memory and disk UserAlbums stores. The @Named("api") UserAlbums binding
            // is not part of this composition.
            return module.provideUserAlbumsRepository(firstLevel!!.get(), secondLevel!!.get())
        }
    }

    class ProvideApiUserAlbumsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, UserAlbums>>("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>",
            true, "com.selbenex.common.injection.RepoModule", "provideApiUserAlbumsRepository") {
        private var api: Binding<UsersApi>? = null
        private var connectivityHelper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", RepoModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            connectivityHelper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, UserAlbums> {
            // Both arguments come from outside this module. This binding is built only when
            // something requests the api UserAlbums key.
            return module.provideApiUserAlbumsRepository(api!!.get(), connectivityHelper!!.get())
        }
    }

    class ProvideDiskUserAlbumsrepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, UserAlbums>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>",
            true, "com.selbenex.common.injection.RepoModule", "provideDiskUserAlbumsrepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, UserAlbums> {
            // Returns the disk UserAlbums store, which is used by the unqualified UserAlbums
            // composition.
            return module.provideDiskUserAlbumsrepository(context!!.get(), logger!!.get())
        }
    }

    class ProvideMemoryUserAlbumsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, UserAlbums>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.UserAlbums>",
            true, "com.selbenex.common.injection.RepoModule", "provideMemoryUserAlbumsRepository") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, UserAlbums> {
            // Runs once per graph. Both the current and the unqualified UserAlbums repositories
            // receive this same store.
            return module.provideMemoryUserAlbumsRepository()
        }
    }

    class ProvideFashionistaHistoryDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, History>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>",
            true, "com.selbenex.common.injection.RepoModule", "provideFashionistaHistoryDiskRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, History> {
            // Returns the disk History store for the unqualified History composition.
            return module.provideFashionistaHistoryDiskRepository(context!!.get(), logger!!.get())
        }
    }

    class ProvideFashionistaHistoryMemoryDataSourceProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, History>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>",
            true, "com.selbenex.common.injection.RepoModule", "provideFashionistaHistoryMemoryDataSource") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, History> {
            // The single in-memory History store for the graph.
            return module.provideFashionistaHistoryMemoryDataSource()
        }
    }

    /**
     * Binds the unqualified Repository<String, History> from the memory and disk History keys.
     */
    class ProvideFashionistaHistoryRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, History>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>",
            true, "com.selbenex.common.injection.RepoModule", "provideFashionistaHistoryRepository") {
        private var firstLevel: Binding<Repository<String, History>>? = null
        private var secondLevel: Binding<Repository<String, History>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, History>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.History>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, History>>
        }

        override fun get(): Repository<String, History> {
            // Traced for a first request: provideFashionistaHistoryMemoryDataSource(), then
            // provideFashionistaHistoryDiskRepository(context, logger), then this call. That makes
            // three RepoModule calls.
            return module.provideFashionistaHistoryRepository(firstLevel!!.get(), secondLevel!!.get())
        }
    }

    class ProvideCurrentUserLookStreamRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, LookStream>>("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideCurrentUserLookStreamRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, LookStream> {
            // Returns a LookStream repository that is distinct from the unqualified and
            // featured_albums ones, since each key is its own singleton.
            return module.provideCurrentUserLookStreamRepository(context!!.get(), logger!!.get())
        }
    }

    class ProvideStreamForAlbumsDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, LookStream>>("@javax.inject.Named(value=featured_albums)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideStreamForAlbumsDiskRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, LookStream> {
            // Calls provideStreamForAlbumsDiskRepository. Its result is separate from the
            // featured_albums UserAlbums binding despite the shared qualifier, because the key
            // types differ.
            return module.provideStreamForAlbumsDiskRepository(context!!.get(), logger!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, LookStream> from Context and Loggable.
     */
    class ProvideStreamDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, LookStream>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.LookStream>",
            true, "com.selbenex.common.injection.RepoModule", "provideStreamDiskRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, LookStream> {
            // Returns the repository any consumer gets when injecting Repository<String,
            // LookStream> with no qualifier.
            return module.provideStreamDiskRepository(context!!.get(), logger!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, ElementAction>. It has no dependencies, so it
     * requests nothing.
     */
    class ProvideElementActionRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, ElementAction>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.ElementAction>",
            true, "com.selbenex.common.injection.RepoModule", "provideElementActionRepository") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, ElementAction> {
            // Calls the provider with no arguments, once per graph.
            return module.provideElementActionRepository()
        }
    }

    /**
     * Binds the unqualified Repository<String, BlacklistItem> from Context and Loggable.
     */
    class ProvideBlacklistRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, BlacklistItem>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.BlacklistItem>",
            true, "com.selbenex.common.injection.RepoModule", "provideBlacklistRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, BlacklistItem> {
            // Returns the repository built by provideBlacklistRepository, cached after the first
            // call.
            return module.provideBlacklistRepository(context!!.get(), logger!!.get())
        }
    }

    /**
     * Binds Repository<Long, NotificationData>, the only key here keyed by Long. It has no
     * dependencies.
     */
    class ProvidePushNotificationRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<Long, NotificationData>>("com.belnero.kor.repositories.components.Repository<java.lang.Long, com.selbenex.common.push.models.NotificationData>",
            true, "com.selbenex.common.injection.RepoModule", "providePushNotificationRepository") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<Long, NotificationData> {
            // Calls the provider with no arguments. A consumer asking for Repository<String,
            // NotificationData> would not match this binding.
            return module.providePushNotificationRepository()
        }
    }

    class ProvideUserNotificationsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserNotificationsRepository") {
        /**
         * firstLevel holds memory_notifs, secondLevel holds disk, and thirdLevel holds api_notifs.
         * The disk store is the same singleton used by the local User repository.
         */
        private var firstLevel: Binding<Repository<String, User>>? = null
        private var secondLevel: Binding<Repository<String, User>>? = null
        private var thirdLevel: Binding<Repository<String, User>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // memory_notifs is a separate key from memory, so this chain keeps its own in-memory
            // User store and does not share the one used by the local and current User
            // repositories.
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            thirdLevel = linker.requestBinding("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): Repository<String, User> {
            // Traced for a first request: provideUserMemoryNotifsRepository(), then
            // provideUserDiskRepository(context, logger) if it is not yet built, then
            // provideUserApiNotificationsRepository(api, helper), then this call.
            return module.provideUserNotificationsRepository(firstLevel!!.get(), secondLevel!!.get(), thirdLevel!!.get())
        }
    }

    class ProvideCurrentUserRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=current)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideCurrentUserRepository") {
        private var firstLevel: Binding<Repository<String, User>>? = null
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Requests the plain memory key, not memory_notifs, so this repository shares its
            // in-memory store with the local User repository.
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, User> {
            // Passes the memory store first, followed by context and logger.
            return module.provideCurrentUserRepository(firstLevel!!.get(), context!!.get(), logger!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, User>. It combines the local User repository with
     * the api one.
     */
    class ProvideUserRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserRepository") {
        private var localLevel: Binding<Repository<String, User>>? = null
        private var thirdLevel: Binding<Repository<String, User>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            localLevel = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            thirdLevel = linker.requestBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): Repository<String, User> {
            // Traced for a first request: memory and disk are built, local is composed from them,
            // the api repository is built from UsersApi and ConnectivityHelper, then this call.
            // That makes five RepoModule calls in total.
            return module.provideUserRepository(localLevel!!.get(), thirdLevel!!.get())
        }
    }

    class ProvideUserLocalRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserLocalRepository") {
        private var firstLevel: Binding<Repository<String, User>>? = null
        private var secondLevel: Binding<Repository<String, User>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, User>>
        }

        override fun get(): Repository<String, User> {
            // Passes memory then disk. Both are singletons shared with the current and
            // Notifications User chains respectively.
            return module.provideUserLocalRepository(firstLevel!!.get(), secondLevel!!.get())
        }
    }

    class ProvideUserApiNotificationsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserApiNotificationsRepository") {
        private var api: Binding<UsersApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", RepoModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, User> {
            // Builds the api_notifs repository, which is used only by the Notifications User
            // composition in this module.
            return module.provideUserApiNotificationsRepository(api!!.get(), helper!!.get())
        }
    }

    class ProvideUserApiRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserApiRepository") {
        private var api: Binding<UsersApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.UsersApi", RepoModule::class.java, javaClass.classLoader) as Binding<UsersApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, User> {
            // Returns the api User repository, which forms the outer level of the unqualified User
            // composition.
            return module.provideUserApiRepository(api!!.get(), helper!!.get())
        }
    }

    class ProvideUserDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserDiskRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, User> {
            // A single disk User store per graph, used by both the local User repository and the
            // Notifications User repository.
            return module.provideUserDiskRepository(context!!.get(), logger!!.get())
        }
    }

    class ProvideUserMemoryNotifsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=memory_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserMemoryNotifsRepository") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, User> {
            // Builds the in-memory store used only by the Notifications User chain.
            return module.provideUserMemoryNotifsRepository()
        }
    }

    class ProvideUserMemoryDataSourceProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, User>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>",
            true, "com.selbenex.common.injection.RepoModule", "provideUserMemoryDataSource") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, User> {
            // This store is shared by the local and the current User repositories, because both
            // request this key.
            return module.provideUserMemoryDataSource()
        }
    }

    class ProvideAlbumNotificationsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumNotificationsRepository") {
        private var firstLevel: Binding<Repository<String, Album>>? = null
        private var secondLevel: Binding<Repository<String, Album>>? = null
        private var thirdLevel: Binding<Repository<String, Album>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Uses the plain memory key, so this repository and the local Album repository share
            // one in-memory store and one disk store.
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            thirdLevel = linker.requestBinding("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
        }

        override fun get(): Repository<String, Album> {
            // Passes memory, disk and api_notifs in that order, matching the provider's three
            // parameters.
            return module.provideAlbumNotificationsRepository(firstLevel!!.get(), secondLevel!!.get(), thirdLevel!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, Album>. It combines the local and api Album
     * repositories.
     */
    class ProvideAlbumRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumRepository") {
        private var localRepo: Binding<Repository<String, Album>>? = null
        private var apiRepo: Binding<Repository<String, Album>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            localRepo = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            apiRepo = linker.requestBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
        }

        override fun get(): Repository<String, Album> {
            // Traced for a first request: providesAlbumMemoryDataSource(),
            // provideAlbumDiskRepository(context, logger), provideLocalRepository(memory, disk),
            // provideAlbumsApiRepository(api, helper), then this call.
            return module.provideAlbumRepository(localRepo!!.get(), apiRepo!!.get())
        }
    }

    class ProvideLocalRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalRepository") {
        private var firstLevel: Binding<Repository<String, Album>>? = null
        private var secondLevel: Binding<Repository<String, Album>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Album>>
        }

        override fun get(): Repository<String, Album> {
            // Passes memory then disk to provideLocalRepository, whose name does not mention
            // Album. The key's type argument is what ties it to Album.
            return module.provideLocalRepository(firstLevel!!.get(), secondLevel!!.get())
        }
    }

    class ProvideAlbumsApiNotificationsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumsApiNotificationsRepository") {
        private var api: Binding<AlbumsApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", RepoModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, Album> {
            // Returns a repository that is separate from the api Album instance, even though it
            // has the same dependencies.
            return module.provideAlbumsApiNotificationsRepository(api!!.get(), helper!!.get())
        }
    }

    class ProvideAlbumsApiRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumsApiRepository") {
        private var api: Binding<AlbumsApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.AlbumsApi", RepoModule::class.java, javaClass.classLoader) as Binding<AlbumsApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, Album> {
            // Returns the api Album repository, which forms the outer level of the unqualified
            // Album composition.
            return module.provideAlbumsApiRepository(api!!.get(), helper!!.get())
        }
    }

    class ProvideAlbumDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "provideAlbumDiskRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, Album> {
            // A single disk Album store per graph, shared by the local and Notifications Album
            // repositories.
            return module.provideAlbumDiskRepository(context!!.get(), logger!!.get())
        }
    }

    class ProvidesAlbumMemoryDataSourceProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Album>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Album>",
            true, "com.selbenex.common.injection.RepoModule", "providesAlbumMemoryDataSource") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, Album> {
            // The single in-memory Album store for the graph.
            return module.providesAlbumMemoryDataSource()
        }
    }

    class ProvideLookNotificationRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "provideLookNotificationRepository") {
        private var firstLevel: Binding<Repository<String, Look>>? = null
        private var secondLevel: Binding<Repository<String, Look>>? = null
        private var thirdLevel: Binding<Repository<String, Look>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // Because the memory and disk keys are the same ones that local requests, the
            // Notifications and local Look repositories hold the same two stores.
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            thirdLevel = linker.requestBinding("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
        }

        override fun get(): Repository<String, Look> {
            // Calls provideLookNotificationRepository. Note the singular "Notification", which is
            // spelled the same way in the method string above.
            return module.provideLookNotificationRepository(firstLevel!!.get(), secondLevel!!.get(), thirdLevel!!.get())
        }
    }

    /**
     * Binds the unqualified Repository<String, Look>. It combines the local and api Look
     * repositories.
     */
    class ProvideLookRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "provideLookRepository") {
        private var localLevel: Binding<Repository<String, Look>>? = null
        private var thirdLevel: Binding<Repository<String, Look>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            localLevel = linker.requestBinding("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            thirdLevel = linker.requestBinding("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
        }

        override fun get(): Repository<String, Look> {
            // Traced for a first request: providesLookMemoryDataSource(),
            // provideLookDiskRepository(context, logger), provideLocalLookRepository(memory,
            // disk), provideLookApiRepository(api, helper), then this call. That makes five
            // RepoModule calls.
            return module.provideLookRepository(localLevel!!.get(), thirdLevel!!.get())
        }
    }

    class ProvideLocalLookRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("@javax.inject.Named(value=local)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "provideLocalLookRepository") {
        private var firstLevel: Binding<Repository<String, Look>>? = null
        private var secondLevel: Binding<Repository<String, Look>>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            firstLevel = linker.requestBinding("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
            secondLevel = linker.requestBinding("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>", RepoModule::class.java, javaClass.classLoader) as Binding<Repository<String, Look>>
        }

        override fun get(): Repository<String, Look> {
            // Passes memory then disk and returns the local Look composition.
            return module.provideLocalLookRepository(firstLevel!!.get(), secondLevel!!.get())
        }
    }

    class ProvideLookApiNotificationsRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("@javax.inject.Named(value=api_notifs)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "provideLookApiNotificationsRepository") {
        private var api: Binding<LooksApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", RepoModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, Look> {
            // Used only by the Notifications Look composition in this module.
            return module.provideLookApiNotificationsRepository(api!!.get(), helper!!.get())
        }
    }

    class ProvideLookApiRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("@javax.inject.Named(value=api)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "provideLookApiRepository") {
        private var api: Binding<LooksApi>? = null
        private var helper: Binding<ConnectivityHelper>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            api = linker.requestBinding("com.selbenex.data.networking.LooksApi", RepoModule::class.java, javaClass.classLoader) as Binding<LooksApi>
            helper = linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", RepoModule::class.java, javaClass.classLoader) as Binding<ConnectivityHelper>
        }

        override fun get(): Repository<String, Look> {
            // Returns the api Look repository, which forms the outer level of the unqualified Look
            // composition.
            return module.provideLookApiRepository(api!!.get(), helper!!.get())
        }
    }

    class ProvideLookDiskRepositoryProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("@javax.inject.Named(value=disk)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "provideLookDiskRepository") {
        private var context: Binding<Context>? = null
        private var logger: Binding<Loggable>? = null

        init {
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", RepoModule::class.java, javaClass.classLoader) as Binding<Context>
            logger = linker.requestBinding("com.belnero.common.interfaces.Loggable", RepoModule::class.java, javaClass.classLoader) as Binding<Loggable>
        }

        override fun get(): Repository<String, Look> {
            // One disk Look store per graph, shared by the local and Notifications Look
            // repositories.
            return module.provideLookDiskRepository(context!!.get(), logger!!.get())
        }
    }

    class ProvidesLookMemoryDataSourceProvidesAdapter(private val module: RepoModule) : ProvidesBinding<Repository<String, Look>>("@javax.inject.Named(value=memory)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.Look>",
            true, "com.selbenex.common.injection.RepoModule", "providesLookMemoryDataSource") {
        init {
            setLibrary(true)
        }

        override fun get(): Repository<String, Look> {
            // The single in-memory Look store for the graph, passed to both Look compositions that
            // request it.
            return module.providesLookMemoryDataSource()
        }
    }

    /**
     * These arrays are passed to the ModuleAdapter constructor in the class header, alongside the
     * overrides, complete and library flags (false, false, true).
     */
    companion object {
        /**
         * The single entry point this module declares. The "members/" prefix marks a
         * members-injection key for the named service, so the graph can inject its fields.
         */
        private val INJECTS = arrayOf("members/com.selbenex.common.services.BlacklistCleanupService")
        /**
         * Empty: this module requests no static injections.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        /**
         * Empty: this module includes no other modules. Every key requested from outside, such as
         * Context, Loggable, Gson, the API types and ConnectivityHelper, must therefore be bound
         * by other modules added to the same graph.
         */
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
