/*
 * Takes a key's age from its file's modification time, which persists across restarts. Example:
 * lifetime 60000 and a file written 90 seconds ago gives 90000 > 60000, so the key has expired.
 */
package com.belnero.kor.repositories.utils

import com.belnero.kor.repositories.components.CacheFolder
import com.belnero.kor.repositories.components.ExpirationPolicy

/**
 * A key expires lifetime milliseconds after its file was last written. A missing file counts as
 * expired.
 */
class FileTimeExpirationPolicy<K>(private val folder: CacheFolder<K>, private val lifetime: Long) : ExpirationPolicy<K> {

    override fun isExpired(key: K): Boolean {
        val file = folder.getFile(key)
        return !file.exists() || System.currentTimeMillis() - file.lastModified() > lifetime
    }
}
