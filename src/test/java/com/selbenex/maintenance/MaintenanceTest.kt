/*
 * Checks the two screens MainActivity shows in place of the app. The first is the maintenance
 * screen, shown while Backend.store answers as down, with Retry leading on once the backend is
 * back. The second is the update screen, shown for an UPDATE_INSTALLABLE intent. Each test builds
 * its app holder and stops it in finally, so the activity and the backend are torn down even when
 * an assertion fails.
 */
package com.selbenex.maintenance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.landing.EntryApp
import com.selbenex.launcher.Host
import com.selbenex.maintenance.fragments.MaintenanceFragment
import com.selbenex.maintenance.fragments.UpdateFragment
import com.selbenex.profiles.PeopleApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {

    /**
     * A logged user starts the app, which keeps the system account and requests the health sync;
     * the host runs it as the sync manager does.
     */
    @Test
    fun theMaintenanceScreenShowsWhileTheBackendIsDownAndRetryGoesOnWhenItIsBack() {
        val people = PeopleApp()
        try {
            // Set before the requested syncs run, so their calls find the backend down as well.
            Backend.store.down = true
            Host.runRequestedSyncs(people.app)
            // Checked with no extra wait, because runRequestedSyncs ends by draining the main
            // looper.
            assertTrue(people.screen is MaintenanceFragment)
            assertEquals(people.app.getString(R.string.no_connection_title),
                    people.screen.requireView().findViewById<TextView>(R.id.tv_error).text.toString())
            // Retry while it is still down: the screen shows its error and Retry again.
            val retry = people.screen.requireView().findViewById<View>(R.id.bt_error)
            people.click(retry)
            // The screen's fades run on the clock: it moves on while the down answer comes back.
            people.waitFor("the error and Retry") {
                // Each poll moves the clock 300 ms so the fade animations advance; idle() alone
                // runs only what is already due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                retry.isShown && !people.screen.requireView().findViewById<View>(R.id.pb_progress).isShown
            }
            // With the backend answering again, the same Retry button is tapped, and the app moves
            // on to HomeFragment.
            Backend.store.down = false
            people.click(retry)
            people.waitFor("home") { people.screen is HomeFragment }
        } finally {
            people.stop()
        }
    }

    @Test
    fun theUpdateScreenShowsForAnInstallableUpdate() {
        val entry = EntryApp()
        try {
            // newIntent hands the running activity the intent, as Android does for an activity
            // that is already started.
            entry.controller.newIntent(Intent(entry.app, MainActivity::class.java).setAction("com.selbenex.UPDATE_INSTALLABLE"))
            // Drains the main looper so the activity's answer to the intent has shown before the
            // assertions.
            entry.idle()
            assertTrue(entry.screen is UpdateFragment)
            assertEquals(entry.app.getString(R.string.new_update_available),
                    entry.screen.requireView().findViewById<TextView>(R.id.tv_error).text.toString())
        } finally {
            entry.stop()
        }
    }
}
