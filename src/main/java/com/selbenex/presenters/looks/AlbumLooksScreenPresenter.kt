/*
 * Composes an album's looks screen from sub-presenters that each own one concern: grid, refresh,
 * header, following, deletion, selection, drafts and ensembles. One View interface merges their
 * view contracts, so bind can hand the same view to each sub-presenter under the type it expects.
 * release unbinds all of them along with the screen's own bus registration. On the bus the screen
 * handles DraftSubstitution, rewriting the album id held by itself and several sub-presenters. Its
 * other public calls forward to a single sub-presenter or do nothing.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.events.DraftSubstitution
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.FollowAlbumModulePresenter
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.responses.looks.LooksResponse

class AlbumLooksScreenPresenter(private val bus: Bus,
                                private val basePresenter: BaseGridPresenter<PaginatedParams, LooksError, LooksResponse>,
                                private val refreshablePresenter: AlbumLooksRefreshablePresenter,
                                private val headerPresenter: AlbumLooksHeaderPresenter,
                                private val followPresenter: FollowAlbumModulePresenter,
                                private val deletePresenter: AlbumLooksDeletionPresenter,
                                private val lookSelectionPresenter: SelectablePresenter,
                                private val lookDeletionPresenter: AlbumLooksLookDeletionPresenter,
                                private val draftPresenter: AlbumLooksDraftPresenter,
                                private val ensemblesPresenter: EnsemblesModulePresenter,
                                private var albumId: String) {

    /**
     * The casts in bind rely on the screen's view implementing this combined interface; it adds no
     * members of its own.
     */
    interface View : EnsemblesModulePresenter.View, FollowUserModulePresenter.View, SelectablePresenter.View,
            AlbumLooksDeletionPresenter.View, AlbumLooksDraftPresenter.View, AlbumLooksGridPresenter.View,
            AlbumLooksHeaderPresenter.View, AlbumLooksLookDeletionPresenter.View, RefreshableLooksPresenter.View {

    }

    fun bind(view: View) {
        bus.register(this)
        // The cast succeeds only if the view is also a BaseGridPresenter.View, and the ensembles
        // presenter is bound to this same grid-typed reference.
        val gridView = view as BaseGridPresenter.View
        basePresenter.bind(gridView)
        refreshablePresenter.bind(view)
        headerPresenter.bind(view)
        followPresenter.bind(view as FollowUserModulePresenter.View)
        deletePresenter.bind(view as AlbumLooksDeletionPresenter.View)
        lookSelectionPresenter.bind(view as SelectablePresenter.View)
        lookDeletionPresenter.bind(view as AlbumLooksLookDeletionPresenter.View)
        draftPresenter.bind(view as AlbumLooksDraftPresenter.View)
        ensemblesPresenter.bind(gridView)
    }

    /**
     * Mirrors bind one for one, so a sub-presenter added there must also be released here or it
     * stays registered and keeps the view.
     */
    fun release() {
        bus.unregister(this)
        basePresenter.release()
        refreshablePresenter.release()
        headerPresenter.release()
        followPresenter.release()
        deletePresenter.release()
        lookSelectionPresenter.release()
        lookDeletionPresenter.release()
        draftPresenter.release()
        ensemblesPresenter.release()
    }

    /**
     * Hiding the screen triggers no work.
     */
    fun onFragmentNotVisible() {

    }

    /**
     * Back presses are never consumed here, leaving them to the caller.
     */
    fun interceptBack(): Boolean {
        return false
    }

    /**
     * Forwards to deletePresenter only; lookDeletionPresenter instead starts its own deletion from
     * a DeleteEvent on the bus.
     */
    fun performDeletion() {
        deletePresenter.performDeletion()
    }

    fun changeTitle(newName: String) {
        headerPresenter.changeName(newName)
    }

    fun onEventMainThread(event: DraftSubstitution) {
        // A draft album got its real id: propagate it to every presenter that queries by album id
        if (albumId == event.draftId) {
            albumId = event.realId
            lookDeletionPresenter.albumId = event.realId
            deletePresenter.albumId = event.realId
            headerPresenter.albumId = event.realId
            refreshablePresenter.albumId = event.realId
            (basePresenter as AlbumLooksGridPresenter).albumId = event.realId
        }
    }
}
