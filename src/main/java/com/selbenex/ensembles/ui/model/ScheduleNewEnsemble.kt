/*
 * Holds the day, month and year for one schedule row; the Calendar constructor adds 1 to
 * Calendar.MONTH, so January is stored as month 1.
 */
package com.selbenex.ensembles.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable
import java.util.Calendar

class ScheduleNewEnsemble(val day: Int, val month: Int, val year: Int) : Renderable {
    override val renderableId: Int
        get() = R.layout.renderer_recycler_schedule_new_ensemble

    constructor(date: Calendar) : this(date[Calendar.DATE], date[Calendar.MONTH] + 1, date[Calendar.YEAR])
}
