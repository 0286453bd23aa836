/*
 * Part of the stand-in for androidx.work:work-runtime-ktx (see CoroutineWorker).
 */
package androidx.work

/** A [OneTimeWorkRequest.Builder] for the worker type [W]. */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder() = OneTimeWorkRequest.Builder(W::class.java)
