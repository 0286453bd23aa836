/*
 * Job that copies an ensemble draft stream to a new key. It reads the draft key and album id from
 * input Data, loads the stream from the local repository and saves it again under the album id.
 * Unlike UpdateDraftsWorker, it passes the elements through unchanged, and it outputs the album id
 * under album.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.model.EnsembleDraftStream
import com.belnero.kor.repositories.components.Repository
import javax.inject.Inject
import javax.inject.Named

class UpdateEnsembleDraftsWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    /**
     * The local qualifier matches the key that the adapter requests for this field.
     */
    @Inject
    @field:Named("local")
    lateinit var draftRepository: Repository<String, EnsembleDraftStream>

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.UpdateEnsembleDrafts

    override fun getStartInfo(data: Data) = with(data) {
        val draft = getString("extra_album_draft", "")
        val id = getString("extra_album_id", "")
        "[UpdateEnsembleDrafts] executing job: ${type.tag}-${Math.abs(draft.hashCode())} draft:$draft id:$id"
    }

    override fun executeWork(data: Data): Result {
        // If extra_album_draft is absent, the empty-string default is used as the lookup key.
        val draftId = data.getString("extra_album_draft", "")
        // Stores the draft's ensembles again under the album id
        draftRepository[draftId].map {
            draftRepository.save(EnsembleDraftStream(data.getString("extra_album_id", ""), it.elements))
        }
        // The output key is album, not stream_id as in UpdateDraftsWorker, so a reader of this
        // result must use album.
        return Result.success(Data.Builder()
            .putString("album", data.getString("extra_album_id", ""))
            .build())
    }

    companion object
}
