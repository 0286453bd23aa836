/*
 * Maps a key to its file and lists the folder's files for operations on the whole folder.
 */
package com.belnero.kor.repositories.components

import java.io.File

/**
 * Folder that keeps one file per key.
 */
interface CacheFolder<K> {

    fun getFile(id: K): File

    fun files(): List<File>
}
