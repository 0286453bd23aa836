package com.selbenex.common

import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.OfflineJobs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An offline job queued through the app's OfflineJobs runs its worker on WorkManager and reaches
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    @Test
    fun deleteLooksJobDeletesOnTheBackend() {
        val app = RuntimeEnvironment.getApplication() as SelbenexApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Backend.store.add("looks", JsonObject().apply { addProperty("hash", "l1") })

        app.get(OfflineJobs::class.java).attemptDeleteLooks(listOf("l1"), "")
        val work = WorkManager.getInstance(app).getWorkInfosByTag(OfflineJobs.JobTypes.DeleteLooks.tag).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)

        assertEquals(null, Backend.store.look("l1"))
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { Backend.start() }
        @AfterClass @JvmStatic fun stop() { Backend.stop() }
    }
}
