/*
 * Base for WorkManager jobs that inject their own dependencies, record how long a job waited and
 * log its start before running the subclass's work. doWork injects the worker, reports the delay
 * since the launch_time entry of the input data to analytics, optionally logs it, then returns
 * whatever executeWork returns. Subclasses supply the job type, the log line and the work itself,
 * and use the helpers here to read input Data.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.OfflineJobs
import javax.inject.Inject

public abstract class ChicWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    protected lateinit var analytics: Analytics

    @Inject
    lateinit var features: Features

    @Inject
    internal lateinit var logger: Logger

    abstract val type: OfflineJobs.JobTypes

    abstract fun getStartInfo(data: Data): String

    abstract fun executeWork(data: Data): Result

    override suspend fun doWork(): Result {
        (applicationContext as SelbenexApplication).graph.inject(this)
        analytics.logOfflineJobPerformance(type.tag, getTimeDifference(inputData))
        if (features.enableJobLogging) {
            logger.pinfo("${getStartInfo(inputData)} delay:${getTimeDifference(inputData)}ms")
        }
        return executeWork(inputData)
    }

    protected fun getTimeDifference(data: Data): Long {
        // If launch_time was never stored, the start is 0 and the result is the whole current
        // epoch time in milliseconds.
        return System.currentTimeMillis() - getStartTime(data)
    }

    protected fun getStartTime(data: Data): Long {
        return data.getLong("launch_time", 0L)
    }

    protected fun getString(data: Data, key: String, defaultValue: String): String {
        return data.getString(key) ?: defaultValue
    }

    protected fun getHashes(data: Data, id: String): List<String> {
        // For example "a_b_" gives [a, b], while a missing key gives an empty list.
        val hashes = getString(data, id, "")
        // Trailing empty segments are dropped, as with Java's String.split
        return if (hashes.isEmpty()) emptyList() else hashes.split("_").dropLastWhile { it.isEmpty() }
            .toList()
    }

    companion object
}
