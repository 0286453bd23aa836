/*
 * Keeps store times only in memory, under the instance lock. In a new instance every key counts as
 * expired until it is saved again.
 */
package com.belnero.kor.repositories.utils

import com.belnero.kor.repositories.components.ExpirationPolicy

/**
 * A key expires lifetime milliseconds after it was stored. With renewOnSave every save restarts
 * its time; without it only the first save counts. A key never stored counts as expired.
 */
class TimeExpirationPolicy<K>(private val lifetime: Long, private val renewOnSave: Boolean) : ExpirationPolicy<K> {

    private val times = HashMap<K, Long>()

    @Synchronized
    override fun isExpired(key: K): Boolean {
        val time = times[key] ?: return true
        // Example: lifetime 1000, saved at 5000. At 6000 the key is fresh, since 1000 is not >
        // 1000; at 6001 it has expired.
        return System.currentTimeMillis() - time > lifetime
    }

    @Synchronized
    override fun saved(key: K) {
        if (renewOnSave || !times.containsKey(key)) times[key] = System.currentTimeMillis()
    }

    @Synchronized
    override fun removed(key: K) {
        times.remove(key)
    }
}
