/*
 * Runs one offline album creation against the API and turns its outcome into a WorkManager result.
 * The name, suggestion and draft code come from the input Data. On success the new album's id is
 * both posted as a DraftSubstitution for the draft and returned as output.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.events.DraftSubstitution
import com.selbenex.params.CreateAlbumParams
import com.selbenex.usecases.albums.CreateAlbumOnApi
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.absoluteValue

public class CreateAlbumWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var createAlbum: CreateAlbumOnApi

    @Inject
    @field:Named("Delete looks")
    lateinit var postable: Postable

    override val type: OfflineJobs.JobTypes
        get() = OfflineJobs.JobTypes.CreateAlbum

    override fun getStartInfo(data: Data): String {
        val name = getString(data, "extra_name", "")
        // The job id is the tag plus the absolute hash of the name, so two jobs with the same name
        // show the same id in the log.
        return "[CreateAlbum] executing job: ${type.tag}-${name.hashCode().absoluteValue} name:$name"
    }

    override fun executeWork(data: Data): Result {
        val name = getString(data, "extra_name", "")
        // Missing keys fall back to 0 and empty strings rather than failing the job.
        val suggestion = data.getInt("extra_suggestion", 0)
        val parentCode = getString(data, "extra_draft", "")
        return when (val result = createAlbum.execute(CreateAlbumParams(name, suggestion, parentCode))) {
            is Either.Left -> {
                // Only a lost connection is retried; any other error ends the job as failed.
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            is Either.Right -> {
                val response = result.b
                val parentId = getString(data, "extra_draft", "")
                // The first entry of response.albums supplies the new id used both here and in the
                // output data.
                postable.post(DraftSubstitution(parentId, response.albums[0].first.id))
                Result.success(
                        Data.Builder()
                                .putString(
                                        "extra_album_id", response.albums[0].first.id
                                ).build()
                )
            }
        }
    }

    companion object
}
