/*
 * Pages the albums the user follows into an album grid through the inherited getAlbums paginator.
 * A FetchEvent asks for the page after the paginator's last element, refreshData starts over with
 * a forced network fetch, and each AlbumsResponse from the bus is passed to the view.
 */
package com.selbenex.presenters.home

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.events.FetchEvent
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.albums.AlbumGridPresenter
import com.selbenex.responses.albums.AlbumsResponse

class FollowedAlbumsPresenter(bus: Bus, getAlbums: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>, analytics: Analytics)
    : AlbumGridPresenter(bus, getAlbums, analytics) {

    @Override
    override fun onEventMainThread(event: FetchEvent) {
        getAlbums.fetch(bus, PaginatedParams.requestComingPage(getAlbums.lastElement))
    }

    @Override
    override fun refreshData() {
        getAlbums.clearFetching("")
        getAlbums.fetch(bus, PaginatedParams.Builder().forceNetwork().build())
    }

    fun onEventMainThread(response: AlbumsResponse) {
        // Clears the fetching state, passing this page's last hash, before the albums reach the
        // view.
        getAlbums.clearFetching(response.lastHash())
        view.onAlbumsReceived(response.elements, query, "")
    }

    override fun getScreen(): Analytics.Screens {
        return Analytics.Screens.FOLLOWED_ALBUMS
    }
}
