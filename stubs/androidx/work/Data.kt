/*
 * Part of the stand-in for androidx.work:work-runtime-ktx (see CoroutineWorker).
 */
package androidx.work

/** A [Data] holding each pair's value under its key. */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val dataBuilder = Data.Builder()
    for (pair in pairs) {
        dataBuilder.put(pair.first, pair.second)
    }
    return dataBuilder.build()
}
