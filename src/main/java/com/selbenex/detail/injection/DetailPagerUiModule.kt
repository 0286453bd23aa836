/*
 * Builds the three objects behind the look detail pager from the values the module is created
 * with: a PageRetriever chosen by the source screen, a LookDetailPagerScreenPresenter and a
 * LookDetailPagerScreenView. The presenter receives the retriever that provideDataSource makes.
 * The retriever and the view both start from the same list of looks.
 */
package com.selbenex.detail.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.PageRetriever
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.detail.retrievers.BaseRetriever
import com.selbenex.detail.retrievers.DefaultRetriever
import com.selbenex.detail.retrievers.HashtagParamsRetriever
import com.selbenex.detail.ui.fragments.LookDetailPagerFragment
import com.selbenex.detail.ui.models.LookDetailPageInfo
import com.selbenex.detail.ui.views.LookDetailPagerScreenView
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter
import com.selbenex.usecases.albums.GetAlbumLooks
import com.selbenex.usecases.analytics.VisitedLook
import com.selbenex.usecases.home.FetchLookStreamPages
import com.selbenex.usecases.looks.DeleteLooks
import com.selbenex.usecases.looks.GetRelatedLooks
import com.selbenex.usecases.profile.GetUserLooks
import com.selbenex.usecases.search.GetHashtagLooks
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import java.net.UnknownServiceException

import javax.inject.Named

/**
 * Dagger 1 module that may inject LookDetailPagerFragment. complete = false lets its providers
 * depend on bindings it does not declare itself, such as the use cases and buses. library = true
 * keeps its unused bindings from being reported.
 */
@Module(
        injects = arrayOf(LookDetailPagerFragment::class),
        complete = false,
        library = true
)
/**
 * The constructor values are the only per-instance state: screen chooses the retriever, query goes
 * to the retriever, driver goes to the view, and looks seeds both of them.
 */
class DetailPagerUiModule(private val looks: List<LookDetailPageInfo>, private val screen: Analytics.Screens,
                          private val query: String, private val driver: Analytics.Drivers) {

    @Provides
    fun provideDataSource(@Named("Local") bus: Postable, fetchStreamPagesDelegate: FetchLookStreamPages,
                          getAlbumLooks: GetAlbumLooks, getHashtagLooks: GetHashtagLooks,
                          getRelatedLooks: GetRelatedLooks, getUserLooks: GetUserLooks,
                          log: Logger): PageRetriever {
        // Each group of screens maps to one use case, unchecked-cast to the StandaloneUseCase form
        // the retriever takes. For example, USER_LOOKS gives a DefaultRetriever over getUserLooks,
        // while only SLIDER and HASHTAGS get a HashtagParamsRetriever typed on
        // DiscoverHashtagSearchParams.
        val retriever: BaseRetriever<*> = when (screen) {
            Analytics.Screens.INSPIRATION, Analytics.Screens.FOLLOWING_LOOKS ->
                DefaultRetriever(fetchStreamPagesDelegate as StandaloneUseCase<PaginatedParams, *, *>, bus, query)
            Analytics.Screens.ALBUM, Analytics.Screens.OTHER_ALBUMS, Analytics.Screens.ALBUM_DETAIL ->
                DefaultRetriever(getAlbumLooks as StandaloneUseCase<PaginatedParams, *, *>, bus, query)
            Analytics.Screens.USER_PROFILE, Analytics.Screens.OTHER_PROFILE, Analytics.Screens.OTHER_LOOKS, Analytics.Screens.USER_LOOKS ->
                DefaultRetriever(getUserLooks as StandaloneUseCase<PaginatedParams, *, *>, bus, query)
            Analytics.Screens.SLIDER, Analytics.Screens.HASHTAGS ->
                HashtagParamsRetriever(getHashtagLooks as StandaloneUseCase<DiscoverHashtagSearchParams, LooksError, LooksResponse>, bus, query)
            Analytics.Screens.LOOK_DETAIL ->
                DefaultRetriever(getRelatedLooks as StandaloneUseCase<PaginatedParams, *, *>, bus, query)
            else -> {
                // Any other screen is logged and then fails with UnknownServiceException, so no
                // retriever can be provided for it.
                log.perror("[PageRetriever] Unknown retriever for screen:" + screen.analyticsName())
                throw UnknownServiceException("Unknown retriever for screen:" + screen.analyticsName())
            }
        }
        // looks must not be empty, because last() throws NoSuchElementException on an empty list.
        // The last look's id is handed to clear before the retriever is returned to anyone.
        retriever.clear(looks.last().lookId)
        return retriever
    }

    /**
     * The retriever argument is resolved through the PageRetriever binding, which is
     * provideDataSource, so the presenter pages with the retriever chosen for this screen.
     */
    @Provides
    fun providePresenter(@Named("Local") bus: Bus, @Named("Delete looks") deletionBus: Bus,
                         deleteLooks: DeleteLooks, retriever: PageRetriever):
            LookDetailPagerScreenPresenter {
        return LookDetailPagerScreenPresenter(bus, deletionBus, deleteLooks, retriever)
    }

    @Provides
    fun provideView(@Named("Local") bus: Postable, resources: Resources, sessionPreferences: SessionPreferences,
                    userPreferences: UserPreferences,
                    analytics: Analytics, visitedLook: VisitedLook,
                    toolbarPresenter: ToolbarPresenter): LookDetailPagerScreenView {
        // toMutableList gives the view its own copy, so changes the view makes to its list do not
        // alter looks, which provideDataSource reads on every call.
        return LookDetailPagerScreenView(bus, looks.toMutableList(), userPreferences, sessionPreferences,
                analytics, visitedLook, toolbarPresenter, driver, resources)
    }
}
