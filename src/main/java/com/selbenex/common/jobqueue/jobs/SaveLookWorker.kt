/*
 * Runs one queued save-look job: it reads look, album, stream, draft and serialized analytics from
 * the work input and promotes the draft through PromoteSaveDraft. On success it removes the draft
 * with UndoDrafts and posts the saved look to the "Save looks" Postable. A no-connection error
 * asks for a retry, and any other error ends the job. The lateinit use cases are set by the
 * matching inject adapter and must be in place before executeWork runs.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.tryCatch
import com.selbenex.others.SavePerformedAnalytics
import com.selbenex.params.PromoteSaveDraftParams
import com.selbenex.usecases.save.PromoteSaveDraft
import com.selbenex.usecases.save.UndoDrafts
import com.google.gson.Gson
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named

class SaveLookWorker(context: Context, workerParams: WorkerParameters) :
    ChicWorker(context, workerParams) {

    @Inject
    lateinit var promoteSaveDraft: PromoteSaveDraft

    @Inject
    lateinit var undoDrafts: UndoDrafts

    @Inject
    @field:Named("Save looks")
    lateinit var promoteLooksPostable: Postable

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.SaveLook

    override fun getStartInfo(data: Data): String {
        // Every key is read with an empty-string default. For example, stream s1, look l2 and no
        // draft end the line in "-s1-l2 draft:".
        val draft = data.getString("draft_id", "")
        return "[SaveLookJob] executing job: ${type.tag}-${data.getString("stream_id", "")}-" +
            "${data.getString("look_id", "")} draft:$draft"
    }

    override fun executeWork(data: Data): Result {
        val lookId = data.getString("look_id", "")
        val albumId = data.getString("look_album_id", "")
        val albumName = data.getString("album_name", "")
        val streamId = data.getString("stream_id", "")
        val draft = data.getString("draft_id", "")
        val analytics = data.getString("data", "").getAnalyticsData()
        val result =
            promoteSaveDraft.execute(PromoteSaveDraftParams(lookId, albumId, streamId, albumName, draft, analytics))
        return when (result) {
            is Either.Right -> {
                val savedLook = result.b
                // The draft is deleted after every successful promotion, even when no look comes
                // back. Only the post to the Postable depends on savedLook.look.
                undoDrafts.execute(DeleteLookParams(draft, streamId, true))
                if (savedLook.look != null) {
                    promoteLooksPostable.post(result.b)
                }
                Result.success()
            }
            is Either.Left -> {
                // Only a missing connection counts as transient: WorkManager reschedules a retried
                // job, while a failed one is not run again.
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
    }

    private fun String.getAnalyticsData(): SavePerformedAnalytics {
        // Bad analytics JSON is caught here so it never fails the save. The error is logged under
        // the job tag, and a neutral object is used instead, with NONE driver and screen, empty
        // strings, false and 0L.
        return Either.tryCatch { Gson().fromJson(this, SavePerformedAnalytics::class.java) }.fold({
            logger.e(type.tag, it.message ?: "", it)
            SavePerformedAnalytics(Analytics.Drivers.NONE, Analytics.Screens.NONE, "", false, 0L, "", "", "")
        }, {
            it
        })
    }

    companion object
}
