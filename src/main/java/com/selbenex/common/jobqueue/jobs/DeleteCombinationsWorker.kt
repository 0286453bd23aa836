/*
 * Worker that turns its queued input into a DeleteLookParams of combination hashes and an album id
 * and hands it to the delete use case. getStartInfo and executeWork read the same two keys,
 * "combinations" and "album", so a key renamed in one must change in the other.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.save.DeleteEnsemblesOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Sends the deletion of ensembles from an album to the server.
 */
class DeleteCombinationsWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var deleteEnsembles: DeleteEnsemblesOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.DeleteCombinations

    override fun getStartInfo(data: Data): String {
        val combinations = getHashes(data, "combinations")
        // The middle part is the list's content hash made positive: for the list [a, b] it is
        // 31*(31*1+97)+98 = 4066. Int.MIN_VALUE stays negative under absoluteValue.
        return "[DeleteEnsembles] executing job: ${type.tag}-${combinations.hashCode().absoluteValue}-${getString(data, "album", "")} combinations:$combinations"
    }

    override fun executeWork(data: Data): Result {
        val params = DeleteLookParams(getHashes(data, "combinations"), getString(data, "album", ""))
        return when (val result = deleteEnsembles.execute(params)) {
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
