package com.selbenex.notifications.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.model.Notification
import com.selbenex.notifications.ui.views.FollowNotificationAuthorView
import com.selbenex.notifications.ui.views.NotificationsConfigurationView
import com.selbenex.notifications.ui.views.NotificationsListView
import com.selbenex.notifications.ui.views.NotificationsScreenView
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.notifications.NotificationsFollowUserModule
import com.selbenex.presenters.notifications.NotificationsReadPresenter
import com.selbenex.presenters.notifications.NotificationsScreenPresenter
import com.selbenex.responses.NotificationsResponse
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.notifications.GetNotifications
import com.selbenex.usecases.notifications.ReadNotifications
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.search.BatchUserLooks
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

/**
 * A manager of modules and bindings, used by the Dagger framework.  For internal use only.
 *
 * @generated
 */
class `NotificationsUiModule$$ModuleAdapter`() : ModuleAdapter<NotificationsUiModule>(NotificationsUiModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    override fun newModule(): NotificationsUiModule? {
        return NotificationsUiModule()
    }

    override fun getBindings(map: BindingsGroup, module: NotificationsUiModule) {
        map.contributeProvidesBinding("com.selbenex.presenters.notifications.NotificationsScreenPresenter", ProvidesPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", ProvideListPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", ProvideRefreshablePresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.notifications.NotificationsReadPresenter", ProvideNotificationsReadPresenterProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.presenters.notifications.NotificationsFollowUserModule", ProvideFollowModuleProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", ProvidePaginatorProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.notifications.ui.views.NotificationsScreenView", ProvideViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.notifications.ui.views.NotificationsListView", ProvideListViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.notifications.ui.views.NotificationsConfigurationView", ProvidesBaseViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", ProvideRefreshableViewProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", ProvideImagePreloaderProvidesAdapter(module))
        map.contributeProvidesBinding("com.selbenex.notifications.ui.views.FollowNotificationAuthorView", ProvideFollowModuleProvidesAdapter2(module))
        map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Notification>", ProvideElementHandlerProvidesAdapter(module))
    }

    /**
     * A manager of the {@link NotificationsUiModule#providesPresenter} binding.
     *
     * @generated
     */
    class ProvidesPresenterProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<NotificationsScreenPresenter>("com.selbenex.presenters.notifications.NotificationsScreenPresenter", false, "com.selbenex.notifications.injection.NotificationsUiModule", "providesPresenter") {
        init {
            setLibrary(true);
        }

        private var basePresenter: Binding<BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>>? = null
        private var refreshablePresenter: Binding<RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>>? = null
        private var readPresenter: Binding<NotificationsReadPresenter>? = null
        private var followPresenter: Binding<NotificationsFollowUserModule>? = null

        override fun attach(linker: Linker) {
            basePresenter = (linker.requestBinding("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>>
            refreshablePresenter = (linker.requestBinding("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>>
            readPresenter = (linker.requestBinding("com.selbenex.presenters.notifications.NotificationsReadPresenter", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsReadPresenter>
            followPresenter = (linker.requestBinding("com.selbenex.presenters.notifications.NotificationsFollowUserModule", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsFollowUserModule>
        }

        override fun get(): NotificationsScreenPresenter {
            return module.providesPresenter(basePresenter!!.get(), refreshablePresenter!!.get(), readPresenter!!.get(), followPresenter!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideListPresenter} binding.
     *
     * @generated
     */
    class ProvideListPresenterProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>>("com.selbenex.presenters.BaseGridPresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideListPresenter") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Bus>? = null
        private var paginator: Binding<Paginator<PaginatedParams, NotificationsError, NotificationsResponse>>? = null
        private var batchUserLooks: Binding<BatchUserLooks>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            paginator = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, NotificationsError, NotificationsResponse>>
            batchUserLooks = (linker.requestBinding("com.selbenex.usecases.search.BatchUserLooks", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BatchUserLooks>
        }

        override fun get(): BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse> {
            return module.provideListPresenter(bus!!.get(), paginator!!.get(), batchUserLooks!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideRefreshablePresenter} binding.
     *
     * @generated
     */
    class ProvideRefreshablePresenterProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>>("com.selbenex.presenters.RefreshablePresenter<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideRefreshablePresenter") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Bus>? = null
        private var paginator: Binding<Paginator<PaginatedParams, NotificationsError, NotificationsResponse>>? = null
        private var fetchLatest: Binding<GetNotifications>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            paginator = (linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Paginator<PaginatedParams, NotificationsError, NotificationsResponse>>
            fetchLatest = (linker.requestBinding("com.selbenex.usecases.notifications.GetNotifications", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetNotifications>
        }

        override fun get(): RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse> {
            return module.provideRefreshablePresenter(bus!!.get(), paginator!!.get(), fetchLatest!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideNotificationsReadPresenter} binding.
     *
     * @generated
     */
    class ProvideNotificationsReadPresenterProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<NotificationsReadPresenter>("com.selbenex.presenters.notifications.NotificationsReadPresenter", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideNotificationsReadPresenter") {
        init {
            setLibrary(true);
        }

        private var readNotifications: Binding<ReadNotifications>? = null

        override fun attach(linker: Linker) {
            readNotifications = (linker.requestBinding("com.selbenex.usecases.notifications.ReadNotifications", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ReadNotifications>
        }

        override fun get(): NotificationsReadPresenter {
            return module.provideNotificationsReadPresenter(readNotifications!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideFollowModule} binding.
     *
     * @generated
     */
    class ProvideFollowModuleProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<NotificationsFollowUserModule>("com.selbenex.presenters.notifications.NotificationsFollowUserModule", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideFollowModule") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Bus>? = null
        private var followUser: Binding<FollowUser>? = null
        private var followAlbums: Binding<FollowAlbum>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            followUser = (linker.requestBinding("com.selbenex.usecases.profile.FollowUser", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FollowUser>
            followAlbums = (linker.requestBinding("com.selbenex.usecases.albums.FollowAlbum", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FollowAlbum>
        }

        override fun get(): NotificationsFollowUserModule {
            return module.provideFollowModule(bus!!.get(), followUser!!.get(), followAlbums!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#providePaginator} binding.
     *
     * @generated
     */
    class ProvidePaginatorProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<Paginator<PaginatedParams, NotificationsError, NotificationsResponse>>("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.notifications.NotificationsError, com.selbenex.responses.NotificationsResponse>", true, "com.selbenex.notifications.injection.NotificationsUiModule", "providePaginator") {
        init {
            setLibrary(true);
        }

        private var getNotifications: Binding<GetNotifications>? = null

        override fun attach(linker: Linker) {
            getNotifications = (linker.requestBinding("com.selbenex.usecases.notifications.GetNotifications", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<GetNotifications>
        }

        override fun get(): Paginator<PaginatedParams, NotificationsError, NotificationsResponse> {
            return module.providePaginator(getNotifications!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideView} binding.
     *
     * @generated
     */
    class ProvideViewProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<NotificationsScreenView>("com.selbenex.notifications.ui.views.NotificationsScreenView", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideView") {
        init {
            setLibrary(true);
        }

        private var configurationView: Binding<NotificationsConfigurationView>? = null
        private var baseView: Binding<NotificationsListView>? = null
        private var refreshableView: Binding<BaseRefreshableView>? = null
        private var followAuthorView: Binding<FollowNotificationAuthorView>? = null

        override fun attach(linker: Linker) {
            configurationView = (linker.requestBinding("com.selbenex.notifications.ui.views.NotificationsConfigurationView", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsConfigurationView>
            baseView = (linker.requestBinding("com.selbenex.notifications.ui.views.NotificationsListView", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsListView>
            refreshableView = (linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<BaseRefreshableView>
            followAuthorView = (linker.requestBinding("com.selbenex.notifications.ui.views.FollowNotificationAuthorView", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<FollowNotificationAuthorView>
        }

        override fun get(): NotificationsScreenView {
            return module.provideView(configurationView!!.get(), baseView!!.get(), refreshableView!!.get(), followAuthorView!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideListView} binding.
     *
     * @generated
     */
    class ProvideListViewProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<NotificationsListView>("com.selbenex.notifications.ui.views.NotificationsListView", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideListView") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<Notification>>? = null
        private var helperView: Binding<ErrorHelperView>? = null
        private var sessionPreferences: Binding<SessionPreferences>? = null
        private var fragmentManager: Binding<ChicFragmentManager>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Notification>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Notification>>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
            sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
            fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        }

        override fun get(): NotificationsListView {
            return module.provideListView(bus!!.get(), resources!!.get(), elementHandler!!.get(), helperView!!.get(), sessionPreferences!!.get(), fragmentManager!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#providesBaseView} binding.
     *
     * @generated
     */
    class ProvidesBaseViewProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<NotificationsConfigurationView>("com.selbenex.notifications.ui.views.NotificationsConfigurationView", true, "com.selbenex.notifications.injection.NotificationsUiModule", "providesBaseView") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Postable>? = null
        private var resources: Binding<Resources>? = null
        private var elementHandler: Binding<ElementHandler<Notification>>? = null
        private var layoutManagerProvider: Binding<LayoutManagerProvider>? = null
        private var glide: Binding<RequestManager>? = null
        private var eventListener: Binding<PostEventListener>? = null
        private var helperView: Binding<ErrorHelperView>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            resources = (linker.requestBinding("android.content.res.Resources", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Resources>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Notification>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Notification>>
            layoutManagerProvider = (linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<LayoutManagerProvider>
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
            eventListener = (linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<PostEventListener>
            helperView = (linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ErrorHelperView>
        }

        override fun get(): NotificationsConfigurationView {
            return module.providesBaseView(bus!!.get(), resources!!.get(), elementHandler!!.get(), layoutManagerProvider!!.get(), glide!!.get(), eventListener!!.get(), helperView!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideRefreshableView} binding.
     *
     * @generated
     */
    class ProvideRefreshableViewProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<BaseRefreshableView>("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideRefreshableView") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Postable>? = null
        private var elementHandler: Binding<ElementHandler<Notification>>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Postable>
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Notification>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Notification>>
        }

        override fun get(): BaseRefreshableView {
            return module.provideRefreshableView(bus!!.get(), elementHandler!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideImagePreloader} binding.
     *
     * @generated
     */
    class ProvideImagePreloaderProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<ChicImagePreloader>("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideImagePreloader") {
        init {
            setLibrary(true);
        }

        private var glide: Binding<RequestManager>? = null

        override fun attach(linker: Linker) {
            glide = (linker.requestBinding("com.bumptech.glide.RequestManager", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<RequestManager>
        }

        override fun get(): ChicImagePreloader {
            return module.provideImagePreloader(glide!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideFollowModule} binding.
     *
     * @generated
     */
    class ProvideFollowModuleProvidesAdapter2(private val module: NotificationsUiModule) : ProvidesBinding<FollowNotificationAuthorView>("com.selbenex.notifications.ui.views.FollowNotificationAuthorView", false, "com.selbenex.notifications.injection.NotificationsUiModule", "provideFollowModule") {
        init {
            setLibrary(true);
        }

        private var elementHandler: Binding<ElementHandler<Notification>>? = null

        override fun attach(linker: Linker) {
            elementHandler = (linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Notification>", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ElementHandler<Notification>>
        }

        override fun get(): FollowNotificationAuthorView {
            return module.provideFollowModule(elementHandler!!.get())
        }

    }

    /**
     * A manager of the {@link NotificationsUiModule#provideElementHandler} binding.
     *
     * @generated
     */
    class ProvideElementHandlerProvidesAdapter(private val module: NotificationsUiModule) : ProvidesBinding<ElementHandler<Notification>>("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Notification>", true, "com.selbenex.notifications.injection.NotificationsUiModule", "provideElementHandler") {
        init {
            setLibrary(true);
        }

        private var bus: Binding<Bus>? = null
        private var factory: Binding<ChicRendererFactory>? = null

        override fun attach(linker: Linker) {
            bus = (linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<Bus>
            factory = (linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", com.selbenex.notifications.injection.NotificationsUiModule::class.java, javaClass.classLoader) ?: return) as Binding<ChicRendererFactory>
        }

        override fun get(): ElementHandler<Notification> {
            return module.provideElementHandler(bus!!.get(), factory!!.get())
        }

    }


    companion object {
        private val INJECTS = arrayOf("members/com.selbenex.notifications.ui.fragments.NotificationsFragment")
        private val STATIC_INJECTIONS = arrayOfNulls<Class<*>>(0)
        private val INCLUDES = arrayOfNulls<Class<*>>(0)
    }
}
