/*
 * Pages users from the inherited getFashionistas paginator into the view, eight per request, and
 * then loads a short album preview for each user. Each UsersResponse goes through the base
 * handling and is added to the view. It then triggers one batch album request for that page's
 * users, whose result arrives later as a BatchAlbumsResponse.
 */
package com.selbenex.presenters.home

import com.selbenex.bodies.BatchParams
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.users.UsersError
import com.selbenex.events.FetchEvent
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.fashionistas.FashionistasPresenter
import com.selbenex.responses.BatchAlbumsResponse
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.albums.BatchUserAlbums
import com.selbenex.usecases.profile.FollowUser

/**
 * Top Savers Presenter logic.
 */
class TopSaversPresenter(bus: Bus, getFashionistas: Paginator<PaginatedParams, UsersError, UsersResponse>, followUser: FollowUser,
                         private val batchUserAlbums: BatchUserAlbums, analytics: Analytics)
: FashionistasPresenter(bus, followUser, analytics, getFashionistas) {
  private val MAX_ALBUMS_PER_USER = 3

  @Override
  override fun onEventMainThread(response: UsersResponse) {
    super.onEventMainThread(response)
    view.addFashionistas(response.elements)

    // One BatchParams per page: the ids of this page's users in response order, capped at three
    // albums each.
    batchUserAlbums.async(bus, BatchParams(response.elements.map { it.id }.toList(), MAX_ALBUMS_PER_USER))
  }

  private val QUERY_SIZE = 8

  init {
    this.followUser.screen = Analytics.Screens.TOP_SAVERS
  }

  @Override
  override fun onEventMainThread(event: FetchEvent) {
    getFashionistas.fetch(bus, PaginatedParams.requestComingPage(getFashionistas.lastElement, QUERY_SIZE))
  }

  /**
   * The bound view must implement this class's View, because the base view type is cast to it
   * here.
   */
  fun onEventMainThread(response: BatchAlbumsResponse) {
    (view as View).addUsersAlbums(response.albums)
  }

  interface View : FashionistasPresenter.View {

    fun addUsersAlbums(albums: Map<String, List<Album>>)
  }
}
