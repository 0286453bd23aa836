/*
 * Runs the health sync adapter once, against the backend that the companion starts for the class,
 * and checks what it writes into the SyncResult. The result starts with three I/O errors, so a
 * count of zero afterwards can only come from onPerformSync.
 */
package com.selbenex.common

import android.accounts.Account
import android.content.SyncResult
import android.os.Bundle
import com.selbenex.backend.Backend
import com.selbenex.common.syncadapter.HealthSyncAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The health sync adapter checks the backend stand-in; an answering backend clears the sync's
 * I/O error count, so the sync manager stops retrying.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    @Test
    fun healthSyncSeesTheBackendUp() {
        // The adapter is built directly on the Robolectric application instead of through a sync
        // service.
        val adapter = HealthSyncAdapter(RuntimeEnvironment.getApplication(), true)
        val result = SyncResult().apply { stats.numIoExceptions = 3 }

        // Called directly on the test thread rather than through the sync manager, with a null
        // provider client and an empty extras bundle.
        adapter.onPerformSync(Account("user", "com.selbenex"), Bundle(), "com.selbenex.sync.health.provider", null, result)

        assertEquals(0L, result.stats.numIoExceptions)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { Backend.start() }
        @AfterClass @JvmStatic fun stop() { Backend.stop() }
    }
}
