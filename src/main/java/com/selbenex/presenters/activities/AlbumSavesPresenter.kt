/*
 * Presents the album-saves activity feed: it reuses ActivityPresenter's wiring of bus, paginator,
 * follow use case and analytics, and sets only the analytics screen and how the next page is
 * requested.
 */
package com.selbenex.presenters.activities

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.ActivityError
import com.selbenex.events.FetchEvent
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.ActivityResponse
import com.selbenex.usecases.albums.FollowAlbum

class AlbumSavesPresenter(bus: Bus,
                          getActivity: Paginator<PaginatedParams, ActivityError, ActivityResponse>,
                          analytics: Analytics,
                          followAlbum: FollowAlbum)
    : ActivityPresenter(bus, getActivity, followAlbum, analytics) {
    override fun getScreen(): Analytics.Screens = Analytics.Screens.ALBUM_SAVES


    override fun onEventMainThread(fetchEvent: FetchEvent) {
        // Each fetch event requests the page that follows the paginator's last element, for the
        // inherited id.
        getActivity.fetch(bus, PaginatedParams.requestComingPage(id, getActivity.lastElement))
    }
}
