/*
 * Worker that rebuilds a garment-to-category map from two queued lists and sends it through
 * DeleteGarmentsOnApi. The WorkManager Result depends only on the Either the use case returns:
 * Right succeeds, and Left is retried or failed depending on its reason.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.usecases.closet.DeleteGarmentsOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Sends the deletion of closet garments to the server.
 */
class DeleteGarmentsWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var deleteGarments: DeleteGarmentsOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.GarmentDeletion

    override fun getStartInfo(data: Data): String {
        val garments = getHashes(data, "garments")
        // Only the garment list goes into the job key; the categories do not change it.
        return "[DeleteGarmentsJob] executing job: ${type.tag}-${garments.hashCode().absoluteValue} garments:$garments"
    }

    override fun executeWork(data: Data): Result {
        // Garment ids and categories were queued as two lists in the same order.
        val params = DeleteGarmentParams(getHashes(data, "garments").zip(getHashes(data, "categories")).toMap())
        return when (val result = deleteGarments.execute(params)) {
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
