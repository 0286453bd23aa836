/*
 * Lists the ensembles for one calendar day in a RecyclerView below the calendar widget. bind finds
 * the views and sets up the adapter and decoration, and it must run before populateEvents, because
 * that method forces a non-null calendar and reads its first selected date. populateEvents caches
 * the day-keyed map and redraws the list for the selected day. A day tap logs an analytics event
 * and redraws the list from the cached map, with no new request.
 */
package com.selbenex.ensembles.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener

import arrow.core.getOrElse
import arrow.core.toOption

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.model.StandardModuleRenderable
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.detail.ui.decorators.EnsembleItemDecorator
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.ensembles.ui.model.ScheduleNewEnsemble
import com.selbenex.model.CalendarEvent
import com.selbenex.model.Ensemble
import com.selbenex.others.EnsembleModule
import com.selbenex.presenters.ensembles.CalendarPresenter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarEnsemblesView(private val resources: Resources,
                            private val layoutManagerProvider: LayoutManagerProvider,
                            private val display: Display,
                            val analytics: Analytics,
                            private val elementHandler: ElementHandler<Ensemble>) : CalendarPresenter.View {

    /**
     * Keys are day strings in the yyyy-MM-dd form, the same pattern that refreshEnsembles formats
     * with.
     */
    private var ensembles: Map<String, List<CalendarEvent>> = emptyMap()
    private var calendar: com.applandeo.materialcalendarview.CalendarView? = null
    private var data: RecyclerView? = null
    /**
     * Read once at construction and passed to every EnsembleModule built for the list.
     */
    private val equivalencies = resources.getColorEquivalencies()

    fun bind(view: View) {
        calendar = view.findViewById(R.id.calendar)
        calendar?.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            analytics.logVisitDayInCalendar()
            refreshEnsembles(eventDay.calendar.time)
        } })
        data = view.findViewById(R.id.calendar_data)
        data?.layoutManager = layoutManagerProvider.provideCalendarLayoutManager(view.context)
        data?.adapter = elementHandler.adapter
        // The spacing comes from a dimension resource, and the second flag is true only on a phone
        // held in landscape.
        data?.addItemDecoration(EnsembleItemDecorator(resources.getDimensionPixelSize(R.dimen.ensemble_panel_spacing),
                !display.isTablet() && display.isLandscape()))
    }

    override fun populateEvents(ensembles: Map<String, List<CalendarEvent>>) {
        this.ensembles = ensembles
        refreshEnsembles(calendar?.firstSelectedDate!!.time)
    }

    private fun refreshEnsembles(time: Date) {
        // Locale.US keeps the formatted digits ASCII, so the key matches map keys written in the
        // same pattern whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateOfEnsembles = dateFormat.format(time)
        // This Calendar holds the chosen day and is given to the trailing ScheduleNewEnsemble
        // item.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time.time
        // Clearing first replaces the list instead of adding to the previous day's items.
        elementHandler.clear()
        with(elementHandler) {
            // A day with no entry maps to an empty list, so the list always ends with exactly one
            // ScheduleNewEnsemble item. Each event payload must be an Ensemble, or the cast
            // throws.
            add(ensembles[dateOfEnsembles]
                    .toOption()
                    .getOrElse { listOf() }
                    .map { element: CalendarEvent ->
                        StandardModuleRenderable(EnsembleModule(element.payload as Ensemble,
                                dateOfEnsembles, equivalencies),
                                Analytics.Drivers.NONE,
                                EnsembleEditFragment.Mode.CALENDAR)
                    } + ScheduleNewEnsemble(calendar))
        }
    }
}
