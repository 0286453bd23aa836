/*
 * Background job that stores a saved draft stream again under an album id. executeWork reads the
 * draft key and album id from the job's input Data and looks up the stream in saveDraftRepository.
 * Inside map it saves a new SaveDraftStream keyed by the album id, with each element copied and
 * its album set to that id, and then outputs the album id as stream_id. getStartInfo builds a log
 * line from the same two input keys.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.model.SaveDraftStream
import com.belnero.kor.repositories.components.Repository
import javax.inject.Inject

class UpdateDraftsWorker(context: Context, workerParams: WorkerParameters) :
    ChicWorker(context, workerParams) {

    /**
     * Set by the InjectAdapter; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var saveDraftRepository: Repository<String, SaveDraftStream>

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.UpdateSaveDrafts

    /**
     * A missing key falls back to an empty string, and the log tag ends with the absolute value of
     * the draft key's hashCode as a short marker for each draft.
     */
    override fun getStartInfo(data: Data) = with(data) {
        val draft = getString("extra_album_draft", "")
        val id = getString("extra_album_id", "")

        "[UpdateSaveDrafts] executing job: ${type.tag}-${Math.abs(draft.hashCode())} draft:$draft id:$id"
    }

    override fun executeWork(data: Data): Result {
        // Stores the draft stream again under the album id, pointing every draft at that album
        saveDraftRepository[data.getString("extra_album_draft", "")].map {
            saveDraftRepository.save(
                SaveDraftStream(
                    data.getString("extra_album_id", ""),
                    it.elements.map {
                        // Only album is replaced; every other field of each element is kept by
                        // copy.
                        it.copy(
                            album = data.getString("extra_album_id", "")
                        )
                    }.toMutableList()
                )
            )
        }
        // Success is returned whatever the repository lookup yielded, and the album id travels on
        // as stream_id output for any work chained after this job.
        return Result.success(
            Data.Builder()
                .putString("stream_id", data.getString("extra_album_id", ""))
                .build()
        )
    }

    companion object
}
