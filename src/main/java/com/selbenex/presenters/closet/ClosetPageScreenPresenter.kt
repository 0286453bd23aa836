/*
 * Builds a closet page screen from four sub-presenters that share one view, so that view must
 * implement all of their View interfaces. bind hands the view to each sub-presenter and then
 * registers this class on the bus. release unregisters first and then releases the sub-presenters
 * in the same order. Picture-change events from the main bus are posted again, unchanged, to the
 * separate closet bus.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.interfaces.Bus
import com.selbenex.events.ChangeGarmentPictureEvent
import com.selbenex.presenters.SelectablePresenter
import com.belnero.common.interfaces.Postable

class ClosetPageScreenPresenter(private val bus: Bus,
                                private val closetBus : Postable,
                                private val gridPresenter: ClosetGridPresenter,
                                private val deletePresenter: ClosetPageDeletionPresenter,
                                private val selectionPresenter: SelectablePresenter,
                                private val modificationsPresenter: ClosetPageModificationsPresenter) {

    fun bind(view: View) {
        gridPresenter.bind(view)
        deletePresenter.bind(view)
        selectionPresenter.bind(view)
        modificationsPresenter.bind(view)
        bus.register(this)
    }

    fun release() {
        bus.unregister(this)
        gridPresenter.release()
        deletePresenter.release()
        selectionPresenter.release()
        modificationsPresenter.release()
    }

    fun onEventMainThread(event: ChangeGarmentPictureEvent){
        closetBus.post(event)
    }

    interface View: SelectablePresenter.View,
            ClosetGridPresenter.View,
            ClosetPageDeletionPresenter.View,
            ClosetPageModificationsPresenter.View
}
