/*
 * Forwards binding and release to one CalendarPresenter, so the screen view only has to implement
 * populateEvents.
 */
package com.selbenex.presenters.ensembles

/**
 * Wrapper Presenter for the screen
 */
class CalendarScreenPresenter constructor(private val calendarPresenter: CalendarPresenter)
{

    fun bind(view: View) {
        calendarPresenter.bind(view)
    }

    fun release() {
        calendarPresenter.release()
    }

    interface View : CalendarPresenter.View {}
}
