/*
 * Dagger 1 module that assembles a FindFriendsPresenter with two paginators, and a
 * FindFriendsScreenView whose recycler adapter, image preloader and view are all built around one
 * shared list. Its provider parameters are resolved by FindFriendsUiModule$$ModuleAdapter, which
 * requests each one by key in this same order before calling these methods.
 */
package com.selbenex.profiles.injection

import android.content.res.Resources
import android.telephony.TelephonyManager

import arrow.core.Either
import arrow.core.Left

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.UserModelProvider
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.fashionistas.FindFriendsPresenter
import com.selbenex.profiles.ui.views.FindFriendsScreenView
import com.selbenex.profiles.usecases.GetContacts
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.profile.PostUserPhone
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.RendererFactory
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import com.belnero.brender.components.Renderable
import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FindFriendsUiModule {

    @Provides
    fun providePresenter(@Named("Local") bus: Bus,
                         followUser: FollowUser,
                         analytics: Analytics,
                         getContacts: GetContacts,
                         postUserPhone: PostUserPhone): FindFriendsPresenter {
        // Argument position matters here: the paginator over DummyUseCase goes fourth and the
        // paginator over getContacts goes fifth, so swapping them changes which source each
        // paginator pages through.
        return FindFriendsPresenter(bus,
                followUser,
                analytics,
                Paginator(DummyUseCase),
                Paginator(getContacts),
                postUserPhone
        )
    }

    @Provides
    fun provideView(factory: RendererFactory,
                    @Named("Local") bus: Postable,
                    resources: Resources,
                    toolbarPresenter: ToolbarPresenter,
                    helperView: ErrorHelperView,
                    telephonyManager: TelephonyManager,
                    analytics: Analytics,
                    sessionPreferences: SessionPreferences,
                    snackbarBuilder: SnackbarBuilder,
                    glide: RequestManager,
                    images: Images
    ): FindFriendsScreenView {
        // One mutable list is handed to RecyclerAdapterData, to the view and to UserModelProvider,
        // so a change made through any one of them is seen by the other two. Giving any of them a
        // copy instead would split that state.
        val list  = ArrayList<Renderable>()
        // The same Local Postable is passed to the renderer adapter, to the view and, wrapped in a
        // PostEventListener, to the scroll listener, so all three are handed one object.
        return FindFriendsScreenView(RecyclerRendererAdapter(RecyclerAdapterData(list), factory, bus),
                bus,
                PaginatedRecyclerScrollListener(PostEventListener(bus),
                        8),
                resources,
                toolbarPresenter,
                list,
                helperView,
                telephonyManager,
                analytics,
                sessionPreferences,
                snackbarBuilder,
                ChicImagePreloader(
                        glide,
                        UserModelProvider(
                                images,
                                resources,
                                list
                        ),
                        BypassSizeProvider(),
                        10
                )
        )
    }

    /**
     * A placeholder use case whose execution always fails with a [UsersError].
     */
    private object DummyUseCase : StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {
        /**
         * Returns a Left holding a UsersError built around a fresh Exception, so this synchronous
         * path never yields a response.
         */
        override fun execute(params: PaginatedParams): Either<UsersError, UsersResponse> = Left(UsersError(Exception()))

        /**
         * The Postable variant posts nothing to the Postable it is given.
         */
        override fun execute(postable: Postable, params: PaginatedParams) {

        }

        /**
         * Builds a UseCase whose work returns a UsersResponse over an empty list, with onError
         * wrapping any thrown error in a UsersError.
         */
        override fun instantiate(params: PaginatedParams) = UseCase.Execute { UsersResponse(ArrayList()) }.onError{ UsersError(it)}.build()
    }
}
