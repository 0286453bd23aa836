/*
 * Creates root on construction and lists only its regular files. A root that cannot be listed
 * gives an empty list rather than null.
 */
package com.belnero.kor.repositories.utils

import com.belnero.kor.repositories.components.CacheFolder
import java.io.File

/**
 * Folder under root, created when missing. Subclasses name each key's file.
 */
abstract class CacheFolderImpl<K>(root: String) : CacheFolder<K> {

    val root: File = File(root)

    init {
        this.root.mkdirs()
    }

    override fun files(): List<File> = root.listFiles()?.filter { it.isFile } ?: emptyList()
}
