/*
 * Drives the full-closet tab presenter for the garment-selection screen. While bound, it listens
 * on the bus so that each closet response triggers a new category request.
 */
package com.selbenex.presenters.ensembles

import com.selbenex.common.interfaces.Bus
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.selbenex.responses.closet.ClosetResponse

class FullEnsembleGarmentSelectionScreenPresenter(private val bus: Bus,
                                                  private val tabsPresenter: FullClosetTabsPresenter) {

    interface View : FullClosetTabsPresenter.View

    /**
     * Registering on the bus lets onEventMainThread receive events, and release must be called to
     * unregister.
     */
    fun bind(view: View) {
        bus.register(this)
        tabsPresenter.bind(view)
    }

    fun release() {
        bus.unregister(this)
        tabsPresenter.release()
    }

    /**
     * Closet response received. We have to request the categories again.
     */
    fun onEventMainThread(response: ClosetResponse) {
        tabsPresenter.requestCategories(true)
    }

}
