/*
 * Push installation contract: create one from an installation token, promote it with a token and
 * user id, and delete it with all three values. Create and promote declare IOException and
 * KorError, but delete declares no checked exceptions.
 */
package com.selbenex.common.interfaces

import com.selbenex.common.exceptions.KorError

import java.io.IOException

interface PushHandler {
    fun deleteInstallation(installationToken: String, userId: String,
                           token: String)

    @Throws(IOException::class, KorError::class)
    fun createInstallation(installationToken: String)

    @Throws(IOException::class, KorError::class)
    fun promoteInstallation(token: String, userId: String)
}
