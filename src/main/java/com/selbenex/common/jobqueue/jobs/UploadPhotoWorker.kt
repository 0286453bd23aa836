/*
 * Uploads a draft's picture. executeWork sends the draft id and picture from input Data to
 * uploadPhoto. It returns retry on a no-connection failure, failure on any other error, and on
 * success outputs the returned url.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.params.UploadLookPhotoParams
import com.selbenex.usecases.upload.UploadLookPhoto
import javax.inject.Inject

class UploadPhotoWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {
    @Inject
    lateinit var uploadPhoto: UploadLookPhoto

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.UploadPhoto

    override fun getStartInfo(data: Data) = with(data) {
        val id = getString("extra_draft", "")
        "[UploadPicture] executing job: ${type.tag}-${Math.abs(id.hashCode())} id:$id"
    }

    override fun executeWork(data: Data): Result {
        // Both input keys default to empty strings when absent, and these values go straight into
        // the params.
        return uploadPhoto.execute(UploadLookPhotoParams(data.getString("extra_draft", ""), data.getString("extra_picture", ""))).fold({
            if (it.isReasonNoConnection) {
                Result.retry()
            } else {
                Result.failure()
            }
        }, {
            // The url is written under extra_picture, the same key this job reads its picture
            // from, so chained work that reads that key gets the url.
            Result.success(Data.Builder()
                .putString("extra_picture", it.url)
                .build())
        })
    }

    companion object
}
