/*
 * Runs one offline delete-looks job end to end under Robolectric. The test opens a session for
 * "ana", adds a look to the backend store, and queues the worker with the same tag and input keys
 * the dispatcher uses. It then polls WorkManager until the job finishes and checks that the look
 * is gone. The companion starts the backend once before the class and stops it after every test
 * has run, so all tests in the class share one store.
 */
package com.selbenex.common

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.jobqueue.jobs.DeleteLooksWorker
import com.selbenex.launcher.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An offline job runs its worker on WorkManager (as the manifest's WorkManagerInitializer sets it
 * up): the worker injects itself from the app's graph and reaches the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    @Test
    fun deleteLooksJobDeletesOnTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        // Providers are installed and the session is opened before anything is queued. The worker
        // therefore finds them already in place whenever WorkManager starts it.
        Host.installProviders(app)
        Host.openSession(app, "ana")
        // The seeded look's author is the same "ana" the session was opened for, and its hash "l1"
        // is the one the job is given.
        Backend.store.add("looks", JsonObject().apply { addProperty("hash", "l1"); addProperty("author", "ana") })
        val workManager = WorkManager.getInstance(app)

        // Queued as ChicJobDispatcher.attemptDeleteLooks queues it: hashes joined by "_".
        workManager.enqueue(OneTimeWorkRequestBuilder<DeleteLooksWorker>()
                .addTag(OfflineJobs.JobTypes.DeleteLooks.tag)
                .setInputData(workDataOf("looks" to "l1", "album" to "", "launch_time" to System.currentTimeMillis()))
                .build())

        // The state comes from polling by the job's tag. A null here means no work, or more than
        // one work item, carried that tag.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(workManager, OfflineJobs.JobTypes.DeleteLooks.tag))
        assertEquals(null, Backend.store.look("l1"))
    }

    /**
     * Polls at most 100 times, idling the main looper and then sleeping 100 ms each round, so the
     * wait is bounded at about ten seconds. It returns the first finished state it sees, whether
     * succeeded, failed or cancelled. singleOrNull gives null when the tag matches no work or
     * several. The read after the loop can return an unfinished state, and the caller's assertion
     * then fails on it.
     */
    private fun finished(workManager: WorkManager, tag: String): WorkInfo.State? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfosByTag(tag).get().singleOrNull()?.state
            if (state != null && state.isFinished) return state
            Thread.sleep(100)
        }
        return workManager.getWorkInfosByTag(tag).get().singleOrNull()?.state
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { Backend.start() }
        @AfterClass @JvmStatic fun stop() { Backend.stop() }
    }
}
