/*
 * Tests the calendar and scheduling screens of a WardrobeApp. Its store holds two garments, one
 * ensemble e1 made of both, and a calendar entry for e1 on today's date. today is read once per
 * test instance, and every entry and expected date is built from it. Tests that need an empty day
 * clear the store's calendar list first. The last two tests fire the daily alarm by hand and read
 * the notifications it posts.
 */
package com.selbenex.ensembles

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.WardrobeApp
import com.selbenex.closet.WardrobeApp.Companion.garment
import com.selbenex.common.push.services.NotificationFactoryService
import com.selbenex.common.ui.navigation.CalendarNavigator
import com.selbenex.common.ui.navigation.ScheduleCombinationNavigator
import com.selbenex.ensembles.ui.fragments.CalendarFragment
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val today = Calendar.getInstance()
    /**
     * Calendar.MONTH is zero-based, hence the +1. For example, month index 2 is written as "03",
     * with the year padded to four digits and the day to two.
     */
    private val date = "%04d-%02d-%02d".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
    /**
     * The date is placed into the calendar entry, so c1 schedules e1 on today's date.
     */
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
        // The navigator takes day 20 and the one-based month and year. The entry written must
        // therefore be dated the 20th of this month.
        app.open(ScheduleCombinationNavigator("ana", 20, today[Calendar.MONTH] + 1, today[Calendar.YEAR]))

        val list = app.view<RecyclerView>(R.id.data)
        // The first row's first cell is the ensemble picked before schedule is tapped.
        app.click((list.getChildAt(0) as android.view.ViewGroup).getChildAt(0))
        app.click(R.id.schedule)

        val entry = Backend.store.list("calendar").first()
        assertEquals("%04d-%02d-20".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1), entry["date"].asString)
    }

    @Test
    fun anEnsembleScheduledFromTheCalendarShowsOnItsDayBackThere() {
        // The calendar is emptied before the screen opens, so today shows only the slot for a new
        // ensemble, giving an item count of 1.
        Backend.store.list("calendar").clear()
        app.open(CalendarNavigator(today.timeInMillis))
        val day = app.view<RecyclerView>(R.id.calendar_data)
        assertEquals(1, day.adapter!!.itemCount)

        // The day's row is below the month: a drag brings its "schedule a new ensemble" cell in.
        app.drag(app.screen.requireView(), 300)
        // The day's first child is that slot. Tapping it opens the list of ensembles to schedule
        // from.
        app.click(day.getChildAt(0))
        app.layOut()
        val row = (app.view<RecyclerView>(R.id.data).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertTwoGarmentsShow(row)
        app.click(row)
        app.click(R.id.schedule)
        assertTrue(app.screen is CalendarFragment)
        // Back on the calendar, the day holds the newly scheduled ensemble plus the slot: 2 items.
        assertEquals(2, day.adapter!!.itemCount)
        app.drag(app.screen.requireView(), 300)
        // After the drag, the day's first child is the scheduled ensemble's row, which must show
        // the same two garments.
        assertTwoGarmentsShow(tappable(day.getChildAt(0)) as ViewGroup)
    }

    @Test
    fun theEnsembleOfTheDayOpensWithDeleteFromCalendarInReach() {
        app.open(CalendarNavigator(today.timeInMillis))
        app.drag(app.screen.requireView(), 300)
        app.click(app.view<RecyclerView>(R.id.calendar_data).getChildAt(0))
        assertTrue(app.screen is EnsembleEditFragment)

        // Unscheduled on the device (the server's part is a queued job), the app returns to the calendar.
        app.click(R.id.scheduleCombinationButton)
        assertTrue(app.screen is CalendarFragment)
    }

    @Test
    fun theDailyAlarmNotifiesEachEnsembleOfTheDayAndTheirSummary() {
        Backend.store.add("combinations", JsonParser.parseString("""{"id": "e2", "owner": "ana", "type": "persisted", "garments": ["g3"]}""").asJsonObject)
        Backend.store.add("calendar", JsonParser.parseString("""{"id": "c2", "user": "ana", "date": "$date", "combination": "e2"}""").asJsonObject)
        // Notifications on the daily_combination channel are the ones for each ensemble.
        // Everything else falls into the summary group.
        val (ensembles, summary) = fireDailyAlarm().partition { it.channelId == "daily_combination" }
        // Each ensemble's text lists its garment names joined by ", ". e1 gives "Striped shirt,
        // Blue jeans" and e2 gives "Blue jeans".
        assertEquals(setOf("Striped shirt, Blue jeans", "Blue jeans"), ensembles.map { it.extras.getString(Notification.EXTRA_TEXT) }.toSet())
        // single fails unless there is exactly one summary, and its number must count the day's
        // two ensembles.
        assertEquals(2, summary.single().number)
    }

    @Test
    fun aDayWithNoEnsembleHasNoDailyNotification() {
        Backend.store.list("calendar").clear()
        // With no entry for today, the service must post no notification at all.
        assertTrue(fireDailyAlarm().isEmpty())
    }

    /** Android's part when the daily alarm comes: the service its PendingIntent names gets its intent. */
    private fun fireDailyAlarm(): List<Notification> {
        // The next alarm the app scheduled is taken as the daily one. The !! fails the test when
        // no alarm was set.
        val alarm = shadowOf(app.app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // The service is built from the intent saved in the alarm's PendingIntent, then started
        // once with flags 0 and start id 1.
        Robolectric.buildService(NotificationFactoryService::class.java, shadowOf(alarm.operation).savedIntent).create().startCommand(0, 1)
        // idle runs the work the service posted before the notifications are read.
        app.idle()
        return shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications
    }
}

/** Each garment of a two-garment ensemble row shows at the size its picture is loaded (84dp): not 0 px, not the whole row. */
fun assertTwoGarmentsShow(row: ViewGroup) {
    // 84 dp converted to pixels at the test's density. For example, a density of 2.0 gives 168, so
    // each cell must measure 168 by 168.
    val size = (84 * row.resources.displayMetrics.density).toInt()
    // Only FrameLayout children count as garment cells. Exactly two must be found, each with
    // garmentPic at that width and height.
    assertEquals(listOf(size to size, size to size), row.children.filterIsInstance<FrameLayout>()
        .map { it.findViewById<View>(R.id.garmentPic).run { width to height } }.toList())
}
