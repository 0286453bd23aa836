/*
 * Resolves each id to the cache file <id>_albums.json inside root, without creating the folder.
 */
package com.selbenex.data.utils

import com.belnero.kor.repositories.utils.CacheFolderImpl

import java.io.File

class CurrentUserAlbumsJsonStringFolder(root: String) : CacheFolderImpl<String>(root) {

    override fun getFile(id: String): File {
        return File(root, "${id}_albums.json")
    }
}
