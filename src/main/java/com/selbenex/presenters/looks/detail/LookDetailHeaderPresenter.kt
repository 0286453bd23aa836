/*
 * Loads one look by id for a detail header, passes the look or its error to the view, and starts
 * app indexing for it. bind registers on the bus, keeps the view and starts the load. release
 * undoes both, so results that arrive later reach no view through the null-safe calls. A delete
 * click removes the look, queues an offline delete too when that feature is on, then sends the
 * view back.
 */
package com.selbenex.presenters.looks.detail

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.AppIndexer
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.DeleteError
import com.selbenex.errors.looks.GetLookError
import com.selbenex.events.OnDeleteClicked
import com.selbenex.model.Look
import com.selbenex.params.BasicRequest
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.looks.GetLook
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

class LookDetailHeaderPresenter(private val bus: Bus,
                                private val deletionBus: Postable,
                                private val getLook: GetLook,
                                private val deleteLooks: StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>,
                                val appIndexer: AppIndexer,
                                val logger: Logger,
                                private val features: Features,
                                private val offlineJobs: OfflineJobs,
                                val lookId: String,
                                private val albumId: String) {

    var view: LookDetailHeaderPresenter.View? = null
    /**
     * Holds the id returned by startIndexing for the last loaded look; it stays null until a load
     * succeeds.
     */
    var indexingId: String? = null

    fun bind(view: LookDetailHeaderPresenter.View) {
        bus.register(this)
        this.view = view
        requestLook()
    }

    fun release() {
        bus.unregister(this)
        view = null
    }

    fun requestLook() {
        getLook.defer(BasicRequest(lookId)).executeAndReturnOnUi({
            view?.onLookErrorReceived(it)
        }, { response ->
            if (response.look.author == null) {
                logger.perror("[LookDetail] hash:${response.look.id} network:${response.fromNetwork}")
            }
            view?.onLookReceived(response.look)
            // The caption is passed as both text arguments, and both addresses are built from
            // lookId.
            indexingId = appIndexer.startIndexing(response.look.caption, response.look.caption, "https://outfits.example/looks/$lookId", "android-app://com.selbenex/https/outfits.example/looks/$lookId")
        })
    }

    fun onEventMainThread(deleteClicked: OnDeleteClicked) {
        // The delete is started but not awaited: the view goes back at once, and the outcome is
        // posted to deletionBus rather than returned here.
        deleteLooks.async(deletionBus, DeleteLookParams(lookId, albumId))
        if (features.offlineEnabled) {
            offlineJobs.attemptDeleteLooks(listOf(lookId), albumId)
        }
        view?.back()
    }

    interface View {
        fun back()

        fun onLookReceived(look: Look)

        fun onLookErrorReceived(error: GetLookError)

    }

    companion object
}
