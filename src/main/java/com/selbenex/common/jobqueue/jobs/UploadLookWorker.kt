/*
 * Uploads a look draft in the background. executeWork passes the draft id and picture from input
 * Data to uploadLook and folds the outcome into a WorkManager result. A no-connection failure asks
 * for a retry and any other failure ends the job. On success it posts a LookDraftSubstitution
 * built from the draft id and the returned hash and picture, then reports success.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.events.LookDraftSubstitution
import com.selbenex.params.upload.UploadLookParams
import com.selbenex.usecases.upload.UploadLook
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named

class UploadLookWorker(private val context: Context, workerParams: WorkerParameters) :
    ChicWorker(context, workerParams) {

    @Inject
    @field:Named("Delete looks")
    lateinit var postable: Postable

    @Inject
    lateinit var uploadLook: UploadLook

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.UploadLook

    override fun getStartInfo(data: Data) = with(data) {
        val id = getString("extra_draft", "")
        "[UploadLook] executing job: ${type.tag}-${Math.abs(id.hashCode())} id:$id"
    }

    /**
     * lookId is held in a local because both the upload params and the success event need it.
     */
    override fun executeWork(data: Data): Result {
        val lookId = data.getString("extra_draft", "")
        return uploadLook.execute(UploadLookParams(lookId, data.getString("extra_picture", ""))).fold(
            {
                // Retry lets WorkManager run the job again later, while any other error gives a
                // final failure.
                if (it.isReasonNoConnection) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            },
            {
                // The event is posted before success is returned, so it goes out even though this
                // job's result has no output Data.
                postable.post(LookDraftSubstitution(lookId, it.hash, it.picture))
                Result.success()
            }
        )
    }

    companion object
}
