/*
 * Passes DeleteEvents from the main bus on to the closet bus while the screen is bound, and leaves
 * tab loading to the tabs presenter. bind registers on the bus before it binds the tabs presenter,
 * and release unregisters before it releases that presenter.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.interfaces.Bus
import com.selbenex.events.DeleteEvent
import com.belnero.common.interfaces.Postable

class FullClosetScreenPresenter(private val bus: Bus,
                                private val closetBus: Postable,
                                private val tabsPresenter: FullClosetTabsPresenter
) {

    fun bind(view: View) {
        bus.register(this)
        tabsPresenter.bind(view)
    }

    fun release() {
        bus.unregister(this)
        tabsPresenter.release()
    }

    fun onEventMainThread(event: DeleteEvent) {
        closetBus.post(event)
    }

    interface View : FullClosetTabsPresenter.View
}
