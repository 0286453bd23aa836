/*
 * This Dagger module builds the follow screen from a query string given at construction, which
 * both user-list presenters receive. The screen presenter is composed of grid, refreshable and
 * follow-user presenters, and the screen view of configuration, grid, refreshable and
 * follow-module views. The paginator, configuration view and element handler are singletons, so
 * every consumer in one graph shares them. Everything else is rebuilt on each request.
 */
package com.selbenex.profiles.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.UserModelProvider
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.FollowModuleView
import com.selbenex.common.ui.views.UsersGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.users.UsersError
import com.selbenex.model.User
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.notifications.ui.views.FollowConfigurationView
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.profile.follow.FollowScreenPresenter
import com.selbenex.presenters.users.RefreshableUsersPresenter
import com.selbenex.presenters.users.UsersGridPresenter
import com.selbenex.profiles.ui.model.DummyFollowableUser
import com.selbenex.profiles.ui.views.FollowGridView
import com.selbenex.profiles.ui.views.FollowScreenView
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.FollowUser
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The constructor's query is the module's only state. It is passed unchanged to UsersGridPresenter
 * and RefreshableUsersPresenter.
 */
@Module
class FollowUiModule(private val query : String) {

    @Provides
    fun providePresenter(usersPresenter: UsersGridPresenter, refreshableUsersPresenter: RefreshableUsersPresenter,
                         followModulePresenter: FollowUserModulePresenter) = FollowScreenPresenter(usersPresenter, refreshableUsersPresenter, followModulePresenter)

    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus, paginator: Paginator<PaginatedParams, UsersError, UsersResponse>) =
            UsersGridPresenter(bus, paginator, query)

    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    getUsers: StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>,
                                    paginator: Paginator<PaginatedParams, UsersError, UsersResponse>) =
            RefreshableUsersPresenter(bus, getUsers, paginator, query)

    @Provides
    fun provideFollowModulePresenter(@Named("Local") bus: Bus, followUser: FollowUser) = FollowUserModulePresenter(bus, followUser)

    @Provides
    @Singleton
    fun providePaginator(useCase: StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>) = Paginator(useCase)

    @Provides
    fun provideView(configurationView: FollowConfigurationView, baseView: UsersGridView,
                    refreshableView: BaseRefreshableView, followModuleView: FollowModuleView) = FollowScreenView(configurationView, baseView, refreshableView, followModuleView)

    @Provides
    fun provideFollowModuleView(elementHandler: ElementHandler<User>, snackbarBuilder: SnackbarBuilder) =
            FollowModuleView(elementHandler, snackbarBuilder)

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<User>) =
            BaseRefreshableView(bus, elementHandler)

    /**
     * The cast fixes the declared return type as UsersGridView. Without it, Kotlin would infer
     * FollowGridView, the binding key would become FollowGridView, and provideView's UsersGridView
     * parameter would go unbound.
     */
    @Provides
    fun provideGridView(@Named("Local") bus: Postable, elementHandler: ElementHandler<User>, helperView: ErrorHelperView) =
            FollowGridView(bus, elementHandler, helperView) as UsersGridView

    /**
     * The preloader is created by a direct call to provideImagePreloader using
     * elementHandler.list, not injected, so it reads renderables from the singleton handler. The
     * scroll listener receives the result of eventListener.setBus(bus).
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources, elementHandler: ElementHandler<User>,
                         layoutManagerProvider: LayoutManagerProvider, glide: RequestManager, images: Images,
                         eventListener: PostEventListener, helperView: ErrorHelperView) =
            FollowConfigurationView(resources, layoutManagerProvider, elementHandler,
                    PaginatedRecyclerScrollListener(eventListener.setBus(bus), 4), provideImagePreloader(resources, glide, images, elementHandler.list), helperView)

    /**
     * This method is not a singleton. Each injection or direct call builds a new preloader from
     * the renderables list it is given.
     */
    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager,
                              images: Images, renderables: MutableList<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide,
                UserModelProvider(images, resources, renderables),
                BypassSizeProvider(), 10)
    }

    @Singleton
    @Provides
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<User> {
        // The list starts pre-filled with 12 dummy users
        val list: MutableList<Renderable> = MutableList(12, { DummyFollowableUser() })
        // The same list object is passed both to the adapter data here and to the handler below.
        val data = RecyclerAdapterData(list)
        // The adapter is built from the Local bus and the renderer factory taken from the graph.
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(list, adapter)
    }
}
