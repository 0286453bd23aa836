/*
 * Joins the calendar widget view and the day-ensembles view into one screen. It calls bind and
 * populateEvents on both views, with the calendar first, and leaves initial fetching to the
 * calendar view.
 */
package com.selbenex.ensembles.ui.views

import android.view.View

import com.selbenex.model.CalendarEvent
import com.selbenex.presenters.ensembles.CalendarScreenPresenter

class CalendarScreenView(private val calendarView: CalendarView,
                         private val ensemblesView: CalendarEnsemblesView) : CalendarScreenPresenter.View {
    fun bind(view: View) {
        calendarView.bind(view)
        ensemblesView.bind(view)
    }

    override fun populateEvents(ensembles: Map<String, List<CalendarEvent>>) {
        calendarView.populateEvents(ensembles)
        ensemblesView.populateEvents(ensembles)
    }

    fun fetchInitial() {
        calendarView.fetchInitial()
    }
}
