/*
 * Schedules an ensemble whenever a ScheduleEnsembleParams event arrives on the bus, then tells the
 * view to go back. Events arrive only between bind and release.
 */
package com.selbenex.presenters.ensembles

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.usecases.ensembles.ScheduleEnsemble

class ScheduleCombinationSchedulePresenter(private val bus: Bus,
                                           private val scheduleEnsemble: ScheduleEnsemble) {

    interface View {
        fun back()
    }

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        view = null
        bus.unregister(this)
    }

    fun onEventMainThread(params: ScheduleEnsembleParams) {
        // Only the second callback acts. The view may already be null after release, so back() is
        // called through a null-safe access.
        executeAndReturnOnUi(scheduleEnsemble.defer(params),
                { },
                { view?.back() }
        )
    }
}
