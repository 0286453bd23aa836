/*
 * Worker that sends a list of look hashes and an album id through DeleteLooksOnApi and maps the
 * returned Either onto a WorkManager Result. It builds the same DeleteLookParams type as
 * DeleteCombinationsWorker, with the looks in place of combinations.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.looks.DeleteLooksOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Sends the deletion of looks, from an album or altogether, to the server.
 */
class DeleteLooksWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var deleteLooks: DeleteLooksOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.DeleteLooks

    override fun getStartInfo(data: Data): String {
        val looks = getHashes(data, "looks")
        // The job key is the tag plus the positive content hash of the look list. Two jobs with
        // equal lists therefore log the same key whatever their album, which is appended
        // separately.
        return "[DeleteLooksJob] executing job: ${type.tag}-${looks.hashCode().absoluteValue} hashes:$looks album:${getString(data, "album", "")}"
    }

    override fun executeWork(data: Data): Result {
        val params = DeleteLookParams(getHashes(data, "looks"), getString(data, "album", ""))
        return when (val result = deleteLooks.execute(params)) {
            is Either.Left -> {
                // Only a no-connection error is retried. Any other error ends the work for good.
                if (result.a.isReasonNoConnection) {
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
