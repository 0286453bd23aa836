package com.selbenex.ensembles

import androidx.recyclerview.widget.RecyclerView
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.WardrobeApp
import com.selbenex.closet.WardrobeApp.Companion.garment
import com.selbenex.common.ui.navigation.CalendarNavigator
import com.selbenex.common.ui.navigation.ScheduleCombinationNavigator
import com.selbenex.ensembles.ui.fragments.CalendarFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val today = Calendar.getInstance()
    private val date = "%04d-%02d-%02d".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
    private val app = WardrobeApp("""{
        "garments": [${garment("g1", "Striped shirt", "5")}, ${garment("g3", "Blue jeans", "1")}],
        "combinations": [{"id": "e1", "owner": "ana", "type": "persisted", "garments": ["g1", "g3"]}],
        "calendar": [{"id": "c1", "user": "ana", "date": "$date", "combination": "e1"}]}""")

    @After
    fun stop() = app.stop()

    @Test
    fun theCalendarShowsTheScheduledEnsembleOfTheDay() {
        app.open(CalendarNavigator(today.timeInMillis))

        assertTrue(app.screen is CalendarFragment)
        // The ensemble of the day and the slot to schedule a new one.
        assertEquals(2, app.view<RecyclerView>(R.id.calendar_data).adapter!!.itemCount)
    }

    @Test
    fun aCombinationIsScheduledForADay() {
        app.open(ScheduleCombinationNavigator("ana", 20, today[Calendar.MONTH] + 1, today[Calendar.YEAR]))

        val list = app.view<RecyclerView>(R.id.data)
        // The ensemble is picked on the module inside the cell, as a tap on it does.
        (list.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        app.idle()
        app.click(R.id.schedule)

        val entry = Backend.store.list("calendar").first()
        assertEquals("%04d-%02d-20".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1), entry["date"].asString)
    }
}
