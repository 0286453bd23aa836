/*
 * Runs the month calendar widget. On first bind it sets the start date, and it posts a request
 * with the visible page's parameters on the bus when fetchInitial is called or the page changes.
 * populateEvents caches the returned day-keyed map and marks each day with a dot.
 */
package com.selbenex.ensembles.ui.views

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.selbenex.R
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.utils.getVector
import com.selbenex.model.CalendarEvent
import com.selbenex.presenters.ensembles.CalendarPresenter
import com.selbenex.utils.toCalendarParams
import com.belnero.common.interfaces.Postable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarView(private val bus: Postable, private val current: Calendar) : CalendarPresenter.View {

    private var ensembles: Map<String, List<CalendarEvent>> = emptyMap()
    private var calendar: com.applandeo.materialcalendarview.CalendarView? = null
    private var close: ImageView? = null
    /**
     * Makes sure setDate(current) runs only on the first bind, so binding again does not jump the
     * widget back to the starting date.
     */
    private var bound: Boolean = false

    fun bind(view: View) {
        calendar = view.findViewById(R.id.calendar)
        close = view.findViewById(R.id.close_day)

        // The same listener is used for both directions, so paging either way asks for events for
        // the newly shown page.
        val changePageListener = object : OnCalendarPageChangeListener { override fun onChange() = requestEvents() }

        if (!bound) {
            calendar?.setDate(current)
        }
        calendar?.setOnForwardPageChangeListener(changePageListener)
        calendar?.setOnPreviousPageChangeListener(changePageListener)
        calendar?.setPreviousButtonImage(ColorDrawable(android.R.color.white))
        calendar?.setForwardButtonImage(view.resources.getVector(com.selbenex.common.R.drawable.ic_chevron_right)!!)
        // Puts the cached events onto the newly found widget, so the dots survive a rebind before
        // fresh data arrives.
        populateEvents(ensembles)
        close?.setOnClickListener(BackListener());
        bound = true
    }

    private fun requestEvents() {
        // Posts the same calendar parameters as fetchInitial.
        bus.post(calendar?.currentPageDate?.toCalendarParams())
    }

    fun fetchInitial() {
        bus.post(calendar?.currentPageDate?.toCalendarParams())
    }

    override fun populateEvents(ensembles: Map<String, List<CalendarEvent>>) {
        this.ensembles = ensembles
        calendar?.let {
            var dates: List<EventDay> = listOf()
            // Each key is parsed with the yyyy-MM-dd pattern, and a malformed key throws
            // ParseException. A day with 2 events gets ensemble_dot, while a day with 1 event gets
            // inspiration_dot. The local calendar hides the field with the same name.
            for ((dateText, elements) in this.ensembles.toList()) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateText)
                dates += EventDay(calendar, if (elements.size > 1) R.drawable.ensemble_dot else R.drawable.inspiration_dot)
            }
            // The whole event list is replaced, so days that are no longer in the map lose their
            // dots.
            it.setEvents(dates)
        }
    }
}
