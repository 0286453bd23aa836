package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selbenex.bodies.AddMessagesBody
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.data.networking.StyleSessionApi
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject

/**
 * This worker is used to save the last question of a style session.
 */
class AddLastQuestionWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject lateinit var api : StyleSessionApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.StyleSessionLastQuestion

    /**
     * Generates the log message to display when the worker is instantiated.
     *
     * @param data Worker data.
     * @return Log information for the worker.
     */
    override fun getStartInfo(data: Data): String {
        // A missing session id is logged as an empty string.
        return "[AddLastQuestion] executing job: ${type.tag}-${getString(data, EXTRA_SESSION_ID, "")}"
    }

    /**
     * Executes the worker.
     * @param data Worker data.
     * @return Appropriate result when synch of the last question succeeds, fails or should be retried.
     */
    override fun executeWork(data: Data): Result {
        // IOException means the call could not complete, so the job is retried; a KorError ends it
        // without retrying. Other exceptions are not caught here.
        return try {
            val sessionId = getString(data, EXTRA_SESSION_ID, "")
            val message = Gson().fromJson<AddMessagesBody>(getString(data, EXTRA_MESSAGES, ""), AddMessagesBody::class.java)
            api.lastQuestion(sessionId, message).executeCall()
            Result.success()
        } catch (e: IOException) {
            Result.retry()
        } catch (e: KorError) {
            Result.failure()
        }
    }

    companion object {
        private const val EXTRA_SESSION_ID = "extra_session_id"
        private const val EXTRA_MESSAGES = "extra_messages"
    }
}
