/*
 * Wires the notifications screen for Dagger, building a screen presenter from list, refresh, read
 * and follow presenters, and a screen view from configuration, list, refresh and follow-author
 * views. The list and refresh presenters receive the same singleton Paginator, so both work on one
 * pager built around GetNotifications. Every view here that takes an ElementHandler gets the one
 * singleton handler, whose item list is also handed to the recycler adapter. Providers without
 * @Singleton build a new object on each injection, while the three singleton providers yield one
 * instance per object graph.
 */
package com.selbenex.notifications.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.NullModelProvider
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
import com.selbenex.presenters.notifications.NotificationsListPresenter
import com.selbenex.presenters.notifications.NotificationsReadPresenter
import com.selbenex.presenters.notifications.NotificationsScreenPresenter
import com.selbenex.presenters.notifications.RefreshableNotificationsPresenter
import com.selbenex.responses.NotificationsResponse
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.notifications.GetNotifications
import com.selbenex.usecases.notifications.ReadNotifications
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.search.BatchUserLooks
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import com.belnero.brender.components.Renderable
import dagger.Module
import dagger.Provides

import java.util.ArrayList

import javax.inject.Named
import javax.inject.Singleton

@Module
class NotificationsUiModule {

    /**
     * Combines the four presenter bindings below into the screen presenter; each injection yields
     * a new one, though the paginator its list and refresh parts hold is shared.
     */
    @Provides
    fun providesPresenter(basePresenter: BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>,
                          refreshablePresenter: RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>,
                          readPresenter: NotificationsReadPresenter,
                          followPresenter: NotificationsFollowUserModule)
            = NotificationsScreenPresenter(basePresenter, refreshablePresenter, readPresenter, followPresenter)

    /**
     * Bound under the generic BaseGridPresenter type, so anything injecting that type receives
     * this notifications list implementation.
     */
    @Provides
    fun provideListPresenter(@Named("Local") bus: Bus,
                             paginator: Paginator<PaginatedParams, NotificationsError, NotificationsResponse>,
                             batchUserLooks: BatchUserLooks): BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>
            = NotificationsListPresenter(bus, paginator, batchUserLooks)

    /**
     * The argument order changes here: the RefreshableNotificationsPresenter constructor takes the
     * use case before the paginator, so the two must not be swapped when editing this call.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    paginator: Paginator<PaginatedParams, NotificationsError, NotificationsResponse>,
                                    fetchLatest: GetNotifications): RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>
            = RefreshableNotificationsPresenter(bus, fetchLatest, paginator)

    @Provides
    fun provideNotificationsReadPresenter(readNotifications: ReadNotifications) = NotificationsReadPresenter(readNotifications)

    /**
     * Overloads the other provideFollowModule further down; the two differ in parameter and return
     * types, so Dagger binds each to its own type.
     */
    @Provides
    fun provideFollowModule(@Named("Local") bus: Bus, followUser: FollowUser, followAlbums: FollowAlbum) = NotificationsFollowUserModule(bus, followUser, followAlbums)

    /**
     * One instance per graph, so the list presenter and the refresh presenter page through the
     * same Paginator instead of each owning a private one.
     */
    @Provides
    @Singleton
    fun providePaginator(getNotifications: GetNotifications): Paginator<PaginatedParams, NotificationsError, NotificationsResponse> = Paginator(getNotifications)

    /**
     * The configuration view is a singleton, while the list, refresh and follow-author views are
     * built fresh for each screen view requested.
     */
    @Provides
    fun provideView(configurationView: NotificationsConfigurationView,
                    baseView: NotificationsListView,
                    refreshableView: BaseRefreshableView,
                    followAuthorView: FollowNotificationAuthorView)
            = NotificationsScreenView(configurationView, baseView, refreshableView, followAuthorView)

    /**
     * The Postable named Local injected into the views is a separate binding from the Bus named
     * Local injected into the presenters.
     */
    @Provides
    fun provideListView(@Named("Local") bus: Postable,
                        resources: Resources,
                        elementHandler: ElementHandler<Notification>,
                        helperView: ErrorHelperView,
                        sessionPreferences: SessionPreferences,
                        fragmentManager: ChicFragmentManager)
            = NotificationsListView(bus, resources, elementHandler, helperView, sessionPreferences, fragmentManager)

    /**
     * Singleton, so the preloader and scroll listener built inside exist once per graph together
     * with this view.
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable,
                         resources: Resources,
                         elementHandler: ElementHandler<Notification>,
                         layoutManagerProvider: LayoutManagerProvider,
                         glide: RequestManager,
                         eventListener: PostEventListener,
                         helperView: ErrorHelperView): NotificationsConfigurationView {
        // Called as a plain method, so this preloader is built here rather than obtained from the
        // graph's ChicImagePreloader binding.
        val preloader = provideImagePreloader(glide)
        // Gives the injected PostEventListener the Local Postable before that same listener is
        // wrapped in the scroll listener below.
        eventListener.setBus(bus)
        return NotificationsConfigurationView(resources, layoutManagerProvider, elementHandler, PaginatedRecyclerScrollListener(eventListener, 4), preloader, helperView)
    }

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Notification>) = BaseRefreshableView(bus, elementHandler)

    @Provides
    fun provideImagePreloader(glide: RequestManager)
            = ChicImagePreloader(glide, NullModelProvider(), BypassSizeProvider(), 10)

    @Provides
    fun provideFollowModule(elementHandler: ElementHandler<Notification>) = FollowNotificationAuthorView(elementHandler)

    /**
     * Singleton so that the configuration, list, refresh and follow-author views all receive one
     * handler and one adapter.
     */
    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<Notification> {
        // This single list instance is passed both into RecyclerAdapterData for the adapter and
        // directly into ElementHandler.
        val items = ArrayList<Renderable>()
        val data = RecyclerAdapterData(items)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(items, adapter)
    }

}
