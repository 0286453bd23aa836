/*
 * Loads a user's profile looks, puts that user's upload drafts ahead of the published looks, and
 * pushes the result to a bound View. bind registers with both buses and starts a load, and release
 * undoes both so later results and events reach no view. requestLooks runs the draft and look
 * loads in parallel on the IO dispatcher and hands the merged list back on the UI thread. The bus
 * handlers then change the shared looks list in place or replace it (prepend a new draft, swap a
 * draft for its real look, drop deleted looks), and each change pushes the whole list to the view
 * again.
 */
package com.selbenex.presenters.profile

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import arrow.fx.extensions.io.concurrent.parMapN
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.LooksError
import com.selbenex.events.LookDraftSubstitution
import com.selbenex.events.RefreshEvent
import com.selbenex.model.User
import com.selbenex.others.ProfileLook
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.responses.GetDraftResponse
import com.selbenex.usecases.profile.GetUserLooks
import com.selbenex.usecases.upload.GetAllUploadDrafts
import kotlinx.coroutines.Dispatchers

class ProfileLooksPresenter(
    private val bus: Bus,
    private val deletionBus: Bus,
    private val getDrafts: GetAllUploadDrafts,
    private val getLooks: GetUserLooks,
    private val userId: String
) {

    /**
     * Null before bind and after release, so every view call uses a safe call and is skipped while
     * unbound.
     */
    var view: View? = null
        private set

    /**
     * Shared by the loader and every event handler; a finished load replaces it entirely, which
     * discards earlier event-driven edits.
     */
    var looks = mutableListOf<ProfileLook>()

    fun bind(view: View) {
        bus.register(this)
        deletionBus.register(this)
        this.view = view

        // Elvis binds tighter than <, so this reads isNotEmpty && count < (maxLooks ?: 1): the
        // network is forced only for a partial cached list, e.g. 3 looks with maxLooks 10 gives
        // true, while an empty list gives false.
        val shouldGetFromNetwork = looks.isNotEmpty() && looks.count() < this.view?.maxLooks ?: 1
        requestLooks(shouldGetFromNetwork)
    }

    fun release() {
        bus.unregister(this)
        deletionBus.unregister(this)
        view = null
    }

    fun requestLooks(forceNetwork: Boolean) {
        val paginatedParamsBuilder = PaginatedParams.Builder(userId)
            .request((view?.maxLooks ?: 1))

        if (forceNetwork) {
            paginatedParamsBuilder.forceNetwork()
        }

        val paginatedParams = paginatedParamsBuilder.build()

        // Drafts go first; a failure loading drafts is ignored, a failure loading looks is reported
        val io = parMapN(
            Dispatchers.IO,
            getDrafts.defer(""),
            getLooks.defer(paginatedParams)
        ) { (getDraftsEither, getLooksEither) ->

            when (getLooksEither) {
                is Either.Right -> getDraftsEither
                    .map { getDraftsResponse -> getDraftsResponse.elements }
                    .getOrElse { mutableListOf() }
                    .map { draft -> ProfileLook(draft) }
                    .plus(getLooksEither
                        .map { looksResponse -> looksResponse.elements }
                        .getOrElse { mutableListOf() }
                        .map { look -> ProfileLook(look) }
                    ).toMutableList()
                    .right()
                is Either.Left -> getLooksEither.a.left()
            }
        }

        executeAndReturnOnUi(io,
            { result ->
                when (result) {
                    is Either.Right -> {
                        // Stores the merged mutable list so that later events can edit it by
                        // index.
                        looks = result.b
                        view?.onLooksReceived(looks)
                    }
                    is Either.Left -> view?.onLooksError(result.a)
                }
            }
        )
    }

    // region Events handlers
    fun onEventMainThread(event: RefreshEvent) {
        // A refresh always bypasses any cache.
        requestLooks(true)
    }

    fun onEventMainThread(user: User) {
        view?.updateMoreClickListener(user.isFollowing, user.followers)
    }

    fun onEventMainThread(response: GetDraftResponse) {
        // The new draft goes first, matching the order the loader uses, and the list is copied
        // into a new mutable list.
        looks = listOf(response.draft)
            .map { ProfileLook(it) }
            .plus(looks)
            .toMutableList()
        view?.onLooksReceived(looks)
    }

    fun onEventMainThread(event: LookDraftSubstitution) {
        // Every entry whose id matches is replaced at its own index; the list size does not
        // change, so the loop keeps its place.
        looks.forEachIndexed { i, look ->
            if (look.id == event.draftId) {
                looks[i] = ProfileLook(event.realId, event.pic, false)
            }
        }
        view?.onLooksReceived(looks)
    }

    fun onEventMainThread(response: DeleteLooksResponse) {
        // Keeps only looks whose id is not among the response hashes; with no matches the list is
        // copied unchanged.
        looks = looks.filter { look -> !response.hashes().contains(look.id) }.toMutableList()
        view?.onLooksReceived(looks)
        // The view gets both the remaining list and the removed ids, in that order.
        view?.onLooksRemoved(response.hashes())
    }
    // endregion

    interface View {
        val maxLooks: Int
        fun updateMoreClickListener(following: Boolean, followers: Int)
        fun onLooksReceived(looks: List<ProfileLook>)
        fun onLooksRemoved(looks: List<String>)
        fun onLooksError(error: LooksError)
    }

}
