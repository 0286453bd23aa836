/*
 * Robolectric tests of the ensemble editor in a WardrobeApp seeded with three garments, the album
 * a1 named Work and the combination e1 holding g1, g3 and g4. The tests open the editor through
 * EnsembleEditNavigator and tap its controls. They then check the results in Backend.store, in the
 * latest toast with the TargetSdk29Toast shadow installed, and on the calendar screen.
 */
package com.selbenex.ensembles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.TargetSdk29Toast
import com.selbenex.closet.WardrobeApp
import com.selbenex.closet.WardrobeApp.Companion.garment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.EnsembleEditNavigator
import com.selbenex.ensembles.ui.fragments.CalendarFragment
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.DateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TargetSdk29Toast::class])
class EnsembleTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts from this same seeded
     * app.
     */
    private val app = WardrobeApp("""{
        "garments": [${garment("g1", "Striped shirt", "5")}, ${garment("g3", "Blue jeans", "1")}, ${garment("g4", "Red boots", "6")}],
        "albums": [{"hash": "a1", "name": "Work", "author": "ana"}],
        "combinations": [{"id": "e1", "owner": "ana", "type": "custom", "garments": ["g1", "g3", "g4"]}]}""")

    @After
    fun stop() = app.stop()

    @Test
    fun anEnsembleOfClosetGarmentsIsMadeEditedAndDeleted() {
        // Made: the closet garments open as an ensemble that the save button keeps in an album.
        app.open(EnsembleEditNavigator.openEphemeral(listOf("g1", "g3"), listOf("5", "1"), listOf("g1.jpg", "g3.jpg"),
                listOf(false, false), "", Analytics.Drivers.MY_CLOSET))
        assertTrue(app.screen is EnsembleEditFragment)
        app.click(R.id.saveEnsemble)
        val sheet = app.screen.requireView()
        // Laid out first so that the sheet's list has a first row to tap.
        app.layOut()
        app.click(sheet.findViewById<RecyclerView>(R.id.data).getChildAt(0))
        // single fails the test unless exactly one combination landed in a1.
        val made = Backend.store.list("combinations").single { it["album"]?.asString == "a1" }
        assertEquals(listOf("g1", "g3"), made.getAsJsonArray("garments").map { it.asString })

        // Edited: the boots are taken out of e1.
        app.open(EnsembleEditNavigator.openEnsemble("e1", "", Analytics.Drivers.MY_CLOSET))
        app.click(R.id.addEnsemble)
        // Child 2 is the third slot, g4, the boots.
        app.click(app.view<ViewGroup>(R.id.v_ensemble_detail).getChildAt(2))
        // The slot's menu (an AppCompat popup): its second row takes the garment out.
        app.click((shadowOf(app.app).latestPopupWindow.contentView as ListView).getChildAt(1))
        app.click(app.activity.findViewById<android.view.View>(R.id.action_save))
        val ensemble = Backend.store.find("combinations", "e1")!!
        // After the save, e1 keeps g1 and g3 in that order.
        assertEquals(listOf("g1", "g3"), ensemble.getAsJsonArray("garments").map { it.asString })

        // Deleted.
        app.click(app.activity.findViewById<View>(R.id.action_delete))
        assertNull(Backend.store.find("combinations", "e1"))
    }

    @Test
    fun anUnsavedEnsembleCanStillBeSavedAfterTheUserComesBackToIt() {
        app.open(EnsembleEditNavigator.openEphemeral(listOf("g1", "g3"), listOf("5", "1"), listOf("g1.jpg", "g3.jpg"),
                listOf(false, false), "", Analytics.Drivers.MY_CLOSET))
        app.open(EnsembleEditNavigator.openEnsemble("e1", "", Analytics.Drivers.MY_CLOSET))
        // Back pops e1's editor, and idle lets the ephemeral editor come back before its save
        // button is used.
        app.activity.onBackPressed()
        app.idle()

        app.click(R.id.saveEnsemble)
        app.layOut()
        // The sheet still lists Work, so saving still works for the editor that was left and then
        // returned to.
        assertTrue(app.texts(app.screen.requireView()).contains("Work"))
    }

    @Test
    fun anEnsembleLeftWithOneGarmentCannotBeSaved() {
        app.open(EnsembleEditNavigator.openEnsemble("e1", "", Analytics.Drivers.MY_CLOSET))
        app.click(R.id.addEnsemble)
        // Two of its three garments are taken out through their slots' menus.
        for (slot in listOf(2, 1)) {
            // Slot 2 and then slot 1 are emptied, leaving only g1.
            app.click(app.view<ViewGroup>(R.id.v_ensemble_detail).getChildAt(slot))
            app.click((shadowOf(app.app).latestPopupWindow.contentView as ListView).getChildAt(1))
        }
        // Done is off and the edit button tells how many garments are still missing.
        assertFalse(app.activity.findViewById<android.view.View>(R.id.action_save).isEnabled)
        // One garment left and one more needed implies that an ensemble takes at least two.
        assertEquals("Pick 1 more garments", app.view<android.widget.TextView>(R.id.addEnsemble).text.toString())
        // Nothing was saved, so the stored e1 still holds all three garments.
        assertEquals(3, Backend.store.find("combinations", "e1")!!.getAsJsonArray("garments").size())
    }

    @Test
    fun anEnsemblePlannedForADayToastsThatDayAndItsTapOpensItsMonth() {
        app.open(EnsembleEditNavigator.openEnsemble("e1", "", Analytics.Drivers.MY_CLOSET))
        app.click(R.id.scheduleCombinationButton)
        // The picker starts on today: its OK plans the ensemble for today.
        app.click(ShadowDialog.getLatestDialog().findViewById<View>(com.applandeo.materialcalendarview.R.id.positiveButton))
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the + 1: March is 2 and is written 03, zero padded
        // like the day.
        assertEquals("%04d-%02d-%02d".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]),
                Backend.store.list("calendar").single()["date"].asString)

        // The toast, shown at the screen's width, names the day; a tap on it opens the calendar.
        val toast = ShadowToast.getLatestToast().view!!
        val metrics = app.activity.resources.displayMetrics
        // The width is fixed to the display's and the height left free, then the toast is laid out
        // so the message view has its real bounds.
        toast.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        toast.layout(0, 0, toast.measuredWidth, toast.measuredHeight)
        val message = (toast as ViewGroup).getChildAt(0) as TextView
        // Checked against the locale's short date for today, at the end of the message.
        assertTrue(message.text.endsWith(DateFormat.getDateInstance(DateFormat.SHORT).format(today.time)))
        // Robolectric puts no toast in a window, so its text is pressed rather than tapped.
        message.performClick()
        app.idle()
        // The cast fails unless the toast's click left the calendar on top.
        val calendar = (app.screen as CalendarFragment).requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(R.id.calendar)
        // Only the year and month are compared, since the calendar page shows a whole month.
        assertEquals(listOf(today[Calendar.YEAR], today[Calendar.MONTH]), calendar.currentPageDate.let { listOf(it[Calendar.YEAR], it[Calendar.MONTH]) })
    }
}
