package com.selbenex.maintenance

import android.content.Intent
import android.content.SyncResult
import android.widget.TextView
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.syncadapter.HealthSyncAdapter
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.landing.EntryApp
import com.selbenex.maintenance.fragments.MaintenanceFragment
import com.selbenex.maintenance.fragments.UpdateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    private lateinit var entry: EntryApp

    @Before
    fun start() {
        entry = EntryApp()
    }

    @After
    fun stop() = entry.stop()

    /** The sync framework runs the health check; here the test does. */
    private fun checkHealth() {
        HealthSyncAdapter(entry.app, true).onPerformSync(null, HealthSyncAdapter.check(), "", null, SyncResult())
        entry.idle()
    }

    @Test
    fun theMaintenanceScreenShowsWhileTheBackendIsDownAndLeavesWhenItIsBack() {
        Backend.store.down = true
        checkHealth()
        assertTrue(entry.screen is MaintenanceFragment)
        assertEquals(entry.app.getString(R.string.no_connection_title),
                entry.screen.requireView().findViewById<TextView>(R.id.tv_error).text.toString())
        Backend.store.down = false
        checkHealth()
        assertTrue(entry.screen !is MaintenanceFragment)
    }

    @Test
    fun theUpdateScreenShowsForAnInstallableUpdate() {
        entry.controller.newIntent(Intent(entry.app, MainActivity::class.java).setAction("com.selbenex.UPDATE_INSTALLABLE"))
        entry.idle()
        assertTrue(entry.screen is UpdateFragment)
        assertEquals(entry.app.getString(R.string.new_update_available),
                entry.screen.requireView().findViewById<TextView>(R.id.tv_error).text.toString())
    }
}
