/*
 * Stand-in for the part of androidx.work:work-runtime-ktx that the code uses (CoroutineWorker,
 * OneTimeWorkRequestBuilder, workDataOf): the registry serves no ktx of the work-runtime 2.3.4 in
 * use. Written the way that library writes them, on top of work-runtime 2.3.4.
 */
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A worker whose work is a suspending [doWork], run on [coroutineContext]; stopping the worker
 * cancels it.
 */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {

    private val job = Job()
    private val future: SettableFuture<Result> = SettableFuture.create()

    init {
        future.addListener(Runnable { if (future.isCancelled) job.cancel() }, taskExecutor.backgroundExecutor)
    }

    open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

    final override fun startWork(): ListenableFuture<Result> {
        CoroutineScope(coroutineContext + job).launch {
            try {
                future.set(doWork())
            } catch (t: Throwable) {
                future.setException(t)
            }
        }
        return future
    }

    abstract suspend fun doWork(): Result

    final override fun onStopped() {
        super.onStopped()
        future.cancel(false)
    }
}
