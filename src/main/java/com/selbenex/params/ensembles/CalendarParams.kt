/*
 * Holds a 1-based month and a year; the id joins them as year, a dash, then the two-digit month.
 */
package com.selbenex.params.ensembles

import java.util.Calendar

class CalendarParams(val month: Int, val year: Int) {

    val id = String.format("%02d", month).let { "$year-$it" }

    /**
     * Calendar.MONTH counts from zero, so one is added to keep the month 1-based.
     */
    constructor(calendar: Calendar) : this(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))

}
