/*
 * While bound, listens on the bus for garment deletion requests; each one is logged and run
 * through the delete use case, and then either the error is shown on the view or the result is
 * posted to the closet bus and the view goes back.
 */
package com.selbenex.presenters.discover

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.responses.closet.DeleteGarmentsResponse
import com.selbenex.usecases.closet.DeleteGarments
import com.belnero.common.interfaces.Postable

/**
 * Presenter for the Toolbar used on the closet results screen
 */
class ClosetResultsToolbarPresenter(private val bus: Bus, val closetBus: Postable, private val deleteGarments: DeleteGarments, private val analytics: Analytics) {

    interface View {
        fun back()
        fun showDeletionError(it: BaseError)
    }

    var view: View? = null
        private set

    /**
     * Registration lasts until release unregisters, so deletion events reach this presenter only
     * while bound.
     */
    fun bind(view: View) {
        bus.register(this)
        this.view = view
    }

    fun release() {
        bus.unregister(this)
        view = null
    }

    fun onEventMainThread(event: DeleteGarmentParams) {
        // Logging happens before the delete runs, so failed deletions are logged too.
        analytics.logGarmentDeleted(Analytics.Screens.CLOSET_RESULTS.analyticsName())
        executeAndReturnOnUi(
                deleteGarments.defer(event),
                error = { it: BaseError ->
                    view?.showDeletionError(it)
                },
                success = { response: DeleteGarmentsResponse ->
                    closetBus.post(response)
                    view?.back()
                })
    }

}
