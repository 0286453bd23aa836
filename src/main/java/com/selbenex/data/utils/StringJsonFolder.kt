/*
 * Resolves each id to <id>.json under root, first creating the root directories if they are
 * missing.
 */
package com.selbenex.data.utils

import com.belnero.kor.repositories.utils.CacheFolderImpl

import java.io.File

class StringJsonFolder(root: String) : CacheFolderImpl<String>(root) {

    override fun getFile(id: String): File {
        if (!root.exists()) {
            root.mkdirs();
        }
        return File(root, "$id.json")
    }
}
