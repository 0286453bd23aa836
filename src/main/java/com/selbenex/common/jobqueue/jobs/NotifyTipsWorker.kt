/*
 * Control runs from the queued title and content strings through NotificationData.Builder to
 * BuildTipsNotification and, when that succeeds, on to the NotificationPostable.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.internal.NotificationPostable
import com.selbenex.common.push.models.NotificationData
import com.selbenex.push.usecases.BuildTipsNotification
import javax.inject.Inject

/**
 * Shows a tip as a notification: the title and content it was queued with, built by
 * BuildTipsNotification and posted like every other built notification.
 */
class NotifyTipsWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var tipsNotification: BuildTipsNotification

    @Inject
    lateinit var bus: NotificationPostable

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.NotifyTips

    override fun getStartInfo(data: Data): String {
        // The title alone forms the job key, so tips with equal titles log the same key.
        return "[NotifyTips] executing job: ${type.tag}-${getString(data, "title", "")}"
    }

    override fun executeWork(data: Data): Result {
        val notification = NotificationData.Builder()
            .title(getString(data, "title", ""))
            .content(getString(data, "content", ""))
            .build()
        // Any Left fails the work without a retry, whatever its reason, and nothing is posted.
        // Posting happens before success is returned.
        return when (val result = tipsNotification.execute(notification)) {
            is Either.Right -> {
                bus.post(result.b)
                Result.success()
            }
            is Either.Left -> Result.failure()
        }
    }
}
