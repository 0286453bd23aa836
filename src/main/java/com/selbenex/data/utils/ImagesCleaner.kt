/*
 * Deletes the files in the cache folder that the expiration policy reports as expired, in one pass
 * per cleanup call.
 */
package com.selbenex.data.utils

import com.belnero.kor.repositories.components.CacheFolder
import com.belnero.kor.repositories.components.ExpirationPolicy

class ImagesCleaner(private val folder: CacheFolder<String>, private val policy: ExpirationPolicy<String>) {

    fun cleanup() {
        // The policy is asked about each file's bare name, not its path.
        val filtered = folder.files().filter { policy.isExpired(it.name) }
        filtered.forEach {
            it.delete()
        }
    }

}
