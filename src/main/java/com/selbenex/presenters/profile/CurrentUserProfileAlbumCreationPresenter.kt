/*
 * Connects the current user's profile to album creation by listening on two buses and relaying
 * their events to the view. An OnAlbumCreatedEvent runs CreateAlbum with each name pair plus an
 * empty third field. It then reports either the error or the first album of the response. The
 * other events only forward header, draft-commit and new-album updates. bind registers the
 * presenter and sets the view; release unregisters it and drops the view.
 */
package com.selbenex.presenters.profile

import arrow.core.Tuple3
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.albums.CreateAlbumError
import com.selbenex.events.AlbumsReceived
import com.selbenex.events.DraftSubstitution
import com.selbenex.events.NewProfileAlbumEvent
import com.selbenex.events.OnAlbumCreatedEvent
import com.selbenex.params.CreateAlbumParams
import com.selbenex.responses.CreateAlbumResponse
import com.selbenex.usecases.albums.CreateAlbum

class CurrentUserProfileAlbumCreationPresenter(
    private val bus: Bus,
    private val modificationBus: Bus,
    private val createAlbum: CreateAlbum
) : ProfileAlbumCreationPresenter {

    /**
     * Null before bind and after release; every handler reaches the view through a safe call, so
     * events that arrive while no view is bound are ignored.
     */
    var view: ProfileAlbumCreationPresenter.View? = null
        private set

    override fun bind(view: ProfileAlbumCreationPresenter.View) {
        bus.register(this)
        modificationBus.register(this)

        this.view = view
    }

    override fun release() {
        bus.unregister(this)
        modificationBus.unregister(this)

        this.view = null
    }

    fun onEventMainThread(event: OnAlbumCreatedEvent) = executeAndReturnOnUi(
        this.createAlbum.defer(CreateAlbumParams(
            event.names
                .map { Tuple3(it.first, it.second, "") }
                .toMutableList())),
        { error: CreateAlbumError -> this.view?.onAlbumCreationError(error) },
        { response: CreateAlbumResponse -> this.view?.onAlbumCreated(response.albums.first().first) }
    )

    fun onEventMainThread(event: AlbumsReceived) {
        this.view?.showHeader()
    }

    fun onEventMainThread(event: DraftSubstitution) {
        this.view?.commit(event.draftId, event.realId)
    }

    fun onEventMainThread(event: NewProfileAlbumEvent) {
        this.view?.onAlbumCreated(event.album)
    }
}
