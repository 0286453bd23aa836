/*
 * Runs a queued album rename against the server. The work input carries album_id and name:
 * getStartInfo turns them into a log line, and executeWork sends them through the injected
 * EditAlbumOnApi. A no-connection failure asks WorkManager to retry, any other failure is final,
 * and success ends the work.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.usecases.albums.EditAlbumOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Sends an album rename, already applied locally, to the server.
 */
class ChangeAlbumNameWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    /**
     * Filled by the inject adapter after WorkManager builds the worker, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var editAlbum: EditAlbumOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.EditAlbumName

    override fun getStartInfo(data: Data): String {
        val albumId = getString(data, "album_id", "")
        val name = getString(data, "name", "")
        // The id hashes the plain concatenation, so album "1" named "2x" and album "12" named "x"
        // log the same suffix.
        return "[ChangeAlbumNameJob] executing job: ${type.tag}-${(albumId + name).hashCode().absoluteValue} albumId:$albumId name:$name"
    }

    override fun executeWork(data: Data): Result {
        // The original name is not needed by the server, only the new one.
        val body = EditAlbumBody(getString(data, "album_id", ""), "", getString(data, "name", ""))
        return when (val result = editAlbum.execute(body)) {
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
