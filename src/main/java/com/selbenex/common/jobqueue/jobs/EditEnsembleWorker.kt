/*
 * Worker that builds an EditCombinationBody of album, ensemble hash and garment ids from its input
 * and sends it through EditEnsembleOnApi. Unlike the delete workers, it reads its list with
 * Data.getStringArray rather than getHashes.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.bodies.EditCombinationBody
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.ensembles.EditEnsembleOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Sends an ensemble's new garments to the server.
 */
class EditEnsembleWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var editEnsemble: EditEnsembleOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.EditEnsemble

    override fun getStartInfo(data: Data): String {
        val hash = getString(data, "hash", "")
        // The log key is the ensemble hash itself, not a hash of the garment list, so every edit
        // of one ensemble logs the same key.
        return "[EditEnsemble] executing job: ${type.tag}-$hash album:${getString(data, "album", "")}"
    }

    override fun executeWork(data: Data): Result {
        // The garment ids were queued as a String array, which Data keeps as is.
        val garments = data.getStringArray("garments")?.toList() ?: emptyList()
        val body = EditCombinationBody(getString(data, "album", ""), getString(data, "hash", ""), garments)
        return when (val result = editEnsemble.execute(body)) {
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
