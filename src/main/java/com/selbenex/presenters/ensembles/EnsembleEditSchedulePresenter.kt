package com.selbenex.presenters.ensembles

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.usecases.ensembles.ScheduleEnsemble

/**
 * Presenter in charge of scheduling an Ensemble
 *
 */
class EnsembleEditSchedulePresenter constructor(private val bus: Bus,
                                                private val scheduleEnsemble: ScheduleEnsemble) {

    var view: View? = null
        private set

    /**
     * Binds the View.
     * @param view View to bind
     */
    fun bind(view: View) {
        // Here the view is assigned before registering on the bus.
        this.view = view
        bus.register(this)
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
     * Schedules an Ensemble and notifies the View once it has been scheduled.
     * @param params [ScheduleEnsembleParams]
     */
    fun onEventMainThread(params: ScheduleEnsembleParams) {
        // The view is told the day, month and year taken from the request params, not from the use
        // case's response. Failures produce no notification.
        executeAndReturnOnUi(scheduleEnsemble.defer(params),
                {},
                { view?.notifyEnsembleScheduled(params.day, params.month, params.year) })
    }

    interface View {
        fun notifyEnsembleScheduled(day: Int, month: Int, year: Int)
    }
}
