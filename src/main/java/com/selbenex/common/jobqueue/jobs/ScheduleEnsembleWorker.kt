/*
 * Sends one queued ensemble schedule to the API. The day, month, year, draft and garment ids are
 * read from the work input and passed to ScheduleEnsembleOnApi. Its Either result becomes success,
 * retry on a missing connection, or failure otherwise.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.params.ensembles.ScheduleEnsembleOnApiParams
import com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi
import javax.inject.Inject
import kotlin.math.absoluteValue

class ScheduleEnsembleWorker(context: Context, workerParams: WorkerParameters) :
    ChicWorker(context, workerParams) {

    @Inject
    lateinit var schedule: ScheduleEnsembleOnApi

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.ScheduleEnsemble

    override fun getStartInfo(data: Data): String {
        // Garments are logged as the absolute hash of the list rather than its contents. A missing
        // array logs 0, because the hash of null is 0.
        return "[ScheduleEnsemble] executing job: ${type.tag}-" +
            "${data.getStringArray("garments")?.toList().hashCode().absoluteValue} " +
            "day:${data.getInt("year", 0)}-${data.getInt("month", 0)}-${data.getInt("day", 0)}"
    }

    override fun executeWork(data: Data): Result {
        val day = data.getInt("day", 0)
        val month = data.getInt("month", 0)
        val year = data.getInt("year", 0)
        val draft = data.getString("draft", "")
        // Missing date fields default to 0, and a missing garment array becomes an empty list, so
        // the API call is still made with those values.
        val garments = data.getStringArray("garments")?.toList() ?: emptyList()
        return when (val result = schedule.execute(ScheduleEnsembleOnApiParams(day, month, year, draft, garments))) {
            is Either.Right -> Result.success()
            is Either.Left -> {
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
    }

    companion object
}
