/*
 * Resolves each id to the cache file album-<id>.json directly inside the root folder.
 */
package com.selbenex.data.utils

import com.belnero.kor.repositories.utils.CacheFolderImpl

import java.io.File

class AlbumStreamJsonStringFolder(root: String) : CacheFolderImpl<String>(root) {
    override fun getFile(id: String): File =
        File(root, "album-$id.json")
}
