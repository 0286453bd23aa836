/*
 * Uploads a queued avatar picture. The work input carries only the picture source under
 * extra_avatar, and executeWork pairs it with the username held in UserPreferences before calling
 * UploadAvatarOnline. A missing connection means retry, and any other error fails the work for
 * good.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.params.UploadAvatarParams
import com.selbenex.usecases.profile.UploadAvatarOnline
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Uploads the session user's new avatar picture.
 */
class ChangeAvatarWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var uploadAvatar: UploadAvatarOnline

    @Inject
    lateinit var userPreferences: UserPreferences

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.ChangeAvatar

    override fun getStartInfo(data: Data): String {
        val source = getString(data, "extra_avatar", "")
        // The id hashes only the source, so two uploads of the same picture log the same id.
        return "[ChangeAvatar] executing job: ${type.tag}-${source.hashCode().absoluteValue} source:$source"
    }

    override fun executeWork(data: Data): Result {
        // The username is read when the work runs, not when it was queued, so the upload goes
        // under whatever user the preferences hold at that moment.
        val params = UploadAvatarParams(userPreferences.username, getString(data, "extra_avatar", ""))
        return when (val result = uploadAvatar.execute(params)) {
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
