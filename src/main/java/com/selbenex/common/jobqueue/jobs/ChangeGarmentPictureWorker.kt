/*
 * Sends a queued garment picture change. The work input holds extra_id, extra_category and
 * extra_picture, which feed both the log line and ChangeGarmentPictureParams for the injected use
 * case. The Either result becomes retry on a lost connection, failure on any other error, and
 * success otherwise.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.params.ChangeGarmentPictureParams
import com.selbenex.usecases.closet.ChangeGarmentPictureOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Sends a garment picture change, already applied locally, to the server.
 */
class ChangeGarmentPictureWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var changeGarmentPicture: ChangeGarmentPictureOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.ChangeGarmentPicture

    override fun getStartInfo(data: Data): String {
        val id = getString(data, "extra_id", "")
        val picture = getString(data, "extra_picture", "")
        // The picture hash is not made absolute here, so a negative hash shows as a double dash,
        // as in tag-7--1234. The category is logged but not hashed.
        return "[ChangeGarmentPicture] executing job: ${type.tag}-$id-${picture.hashCode()} category:${getString(data, "extra_category", "")}"
    }

    override fun executeWork(data: Data): Result {
        // The arguments go in the order id, category, picture, and any missing key falls back to
        // the empty default passed to getString.
        val params = ChangeGarmentPictureParams(getString(data, "extra_id", ""), getString(data, "extra_category", ""),
                getString(data, "extra_picture", ""))
        return when (val result = changeGarmentPicture.execute(params)) {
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
