/*
 * Fits LruRepository's populator type: it sorts the folder's files by modification time, oldest
 * first, and maps each one to its name without extension.
 */
package com.belnero.kor.repositories.utils

import com.belnero.kor.repositories.components.CacheFolder

/**
 * Gives the keys already on disk, oldest first, taken from file names without their extension.
 */
class StringFilePopulator(private val folder: CacheFolder<String>) : () -> List<String> {

    override fun invoke(): List<String> =
            folder.files().sortedBy { it.lastModified() }.map { it.nameWithoutExtension }
}
