/*
 * Worker that reads one session id from its input and passes it straight to
 * PromoteSessionDraftOnline, turning the Either result into retry, failure or success.
 * getStartInfo and executeWork read the same key, extra_session_id, so they must change together.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.PromoteSessionDraftOnline
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Promotes a finished style session draft on the server.
 */
class PromoteSessionWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var promoteSession: PromoteSessionDraftOnline

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.StyleSessionPromotion

    override fun getStartInfo(data: Data): String {
        val session = getString(data, "extra_session_id", "")
        return "[SessionPromotionJob] executing job: ${type.tag}$session"
    }

    override fun executeWork(data: Data): Result {
        // An empty id still reaches the use case; nothing here rejects it before the call.
        return when (val result = promoteSession.execute(getString(data, "extra_session_id", ""))) {
            is Either.Left -> {
                // Only a no-connection error is retried. Any other error ends the work for good.
                if (result.a.isReasonNoConnection) {
                    // Result.retry() has WorkManager run the worker again later under the work
                    // request's backoff policy.
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            is Either.Right -> Result.success()
        }
    }

    companion object
}
