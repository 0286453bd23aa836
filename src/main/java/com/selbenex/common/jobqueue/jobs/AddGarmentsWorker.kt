package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.closet.AddGarmentsOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
* Job for adding garments
*/
class AddGarmentsWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject lateinit var addGarments: AddGarmentsOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.AddGarments

    /**
     * Generates the logging information to be displayed when the job is executed
     *
     * @param data Worker data.
     * @return String with the logging information to display when the job is executed
     */
    override fun getStartInfo(data: Data): String {
        // The hashes string's hash code gives a short log id, with absoluteValue dropping the
        // sign; a missing extra gives 0.
        return "[AddGarments] executing job: ${type.tag}-${data.getString(EXTRA_HASHES).hashCode().absoluteValue} drafts:${getHashes(data, EXTRA_HASHES)}"
    }

    /**
     *  Executes the call to add the garments.
     */
    override fun executeWork(data: Data): Result {
        return when (val response = addGarments.execute(getHashes(data, EXTRA_HASHES))) {
            is Either.Right -> Result.success()
            is Either.Left -> when {
                // Only a lost connection is retried; every other API error fails the job for good.
                response.a.isReasonNoConnection -> Result.retry()
                else -> Result.failure()
            }
        }
    }

    companion object {
        private const val EXTRA_HASHES = "extra_hashes"
    }
}
