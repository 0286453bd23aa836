/*
 * Worker that saves garment ids into an album through SaveEnsembleOnApi. getStartInfo and
 * executeWork both take the album from album(), so the logged key and the request name the same
 * album, even when it came from an earlier worker.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.params.save.SaveEnsembleApiParams
import com.selbenex.usecases.save.SaveEnsembleOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Saves an ensemble's garments into an album on the server.
 */
class SaveEnsembleWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var saveEnsemble: SaveEnsembleOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.SaveCombination

    override fun getStartInfo(data: Data): String {
        val garments = getHashes(data, "garment_ids")
        // Here the key hashes the ids joined by underscores rather than the list itself: [a, b]
        // becomes "a_b", whose String hash is (97*31+95)*31+98 = 96260.
        return "[SaveCombination] executing job: ${type.tag}-${garments.joinToString("_").hashCode().absoluteValue}-${album(data)}"
    }

    override fun executeWork(data: Data): Result {
        val params = SaveEnsembleApiParams(album(data), "", getHashes(data, "garment_ids"))
        return when (val result = saveEnsemble.execute(params)) {
            is Either.Left -> {
                // Only a no-connection error is retried. Any other error ends the work for good.
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    // In a chain, WorkManager then also fails any work queued to run after this
                    // one.
                    Result.failure()
                }
            }
            is Either.Right -> Result.success()
        }
    }

    /**
     * Behind CreateAlbumWorker in a chain, the created album's id arrives as "extra_album_id" and
     * replaces the draft album.
     */
    private fun album(data: Data): String = data.getString("extra_album_id") ?: getString(data, "album", "")

    companion object
}
