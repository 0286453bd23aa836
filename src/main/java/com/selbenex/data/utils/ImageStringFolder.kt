/*
 * Uses the id unchanged as the file name under root, adding no extension.
 */
package com.selbenex.data.utils

import com.belnero.kor.repositories.utils.CacheFolderImpl

import java.io.File

class ImageStringFolder(root: String) : CacheFolderImpl<String>(root) {

    override fun getFile(id: String): File {
        return File(root, id)
    }

}
