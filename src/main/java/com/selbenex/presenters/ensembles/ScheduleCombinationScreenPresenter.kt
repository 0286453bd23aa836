/*
 * Puts the schedule-combination screen together from four presenters: grid, refresh, selection and
 * scheduling. Each one is bound to the same view, which implements all of their View interfaces,
 * and they are released in the same order.
 */
package com.selbenex.presenters.ensembles

import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.SelectablePresenter

class ScheduleCombinationScreenPresenter(private val gridPresenter: EnsemblesGridPresenter,
                                         private val refreshablePresenter: RefreshableEnsemblesPresenter,
                                         private val selectablePresenter: SelectablePresenter,
                                         private val schedulePresenter: ScheduleCombinationSchedulePresenter) {

    interface View : SelectablePresenter.View,
            EnsemblesGridPresenter.View,
            RefreshableEnsemblesPresenter.View,
            ScheduleCombinationSchedulePresenter.View

    fun bind(view: View) {
        // The grid and refresh presenters both receive this view, so ensembles from paging and
        // from refreshing reach one screen.
        gridPresenter.bind(view as BaseGridPresenter.View)
        refreshablePresenter.bind(view as RefreshablePresenter.View)
        selectablePresenter.bind(view)
        schedulePresenter.bind(view)
    }

    fun release() {
        // Each presenter bound above is released here in the same order.
        gridPresenter.release()
        refreshablePresenter.release()
        selectablePresenter.release()
        schedulePresenter.release()
    }
}
