/*
 * Sends a batch of album deletions to the API and maps the outcome to a WorkManager result,
 * posting the API's success value through the "Delete looks" Postable.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.albums.DeleteAlbumsOnApi
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.absoluteValue

/**
 * Handles the dispatching of delete album commands.
 */
public class DeleteAlbumsWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    internal lateinit var deleteAlbumsOnApi: DeleteAlbumsOnApi

    @Inject
    @field:Named("Delete looks")
    internal lateinit var postable: Postable

    override val type: OfflineJobs.JobTypes
        get() = OfflineJobs.JobTypes.DeleteAlbums

    override fun getStartInfo(data: Data): String {
        // The underscore-joined value under "looks" is split, so "a_b" is logged as [a, b] with
        // that list's hash in the job id.
        val looks = getHashes(data, "looks")
        return "[DeleteAlbumsJob] executing job: ${type.tag}-${looks.hashCode().absoluteValue} hashes:$looks"
    }

    override fun executeWork(data: Data): Result {
        return when (val result = deleteAlbumsOnApi.execute(getHashes(data, "looks"))) {
            is Either.Left -> {
                // A missing connection yields retry so WorkManager runs the job again later; other
                // errors fail it.
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            is Either.Right -> {
                // The success value is posted unchanged, and no output data is returned.
                postable.post(result.b)
                Result.success()
            }
        }
    }

    companion object
}
