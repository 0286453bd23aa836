package com.selbenex.presenters.ensembles

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.model.CalendarEvent
import com.selbenex.params.ensembles.CalendarParams
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth

/**
 * Presenter that controls the Calendar features. Loading all the events of the Ensembles of a given Month.
 */
class CalendarPresenter constructor(private val bus: Bus,
                                    private val getEnsembles: GetEnsemblesOfAMonth) {
    /**
     * Set in bind and cleared in release, so results that arrive after release are dropped.
     */
    var view: CalendarPresenter.View? = null
        private set

    /**
     * Binds the View.
     * @param view View to bind
     */
    fun bind(view: CalendarPresenter.View) {
        bus.register(this)
        this.view = view
    }

    /**
     * Prevents leaks.
     * Release the bound View.
     */
    fun release() {
        bus.unregister(this)
        this.view = null
    }

    /**
     * Handler for the Events of the current month.
     * @param event [CalendarParams]
     */
    fun onEventMainThread(event: CalendarParams) {
        // Errors are ignored. The ensembles reach the view only if it is still bound when the use
        // case returns.
        executeAndReturnOnUi(getEnsembles.defer(event),
                { },
                { view?.populateEvents(it.ensembles) })
    }

    /**
     * View interface to control the View behaviours.
     */
    interface View {
        /**
         * Populates the Calendar UI with the events of the current Month.
         * @param ensembles
         */
        fun populateEvents(ensembles: Map<String, List<CalendarEvent>>)
    }
}
