/*
 * Bundles version-check results (the down flag, the latest version number and name, and the forced
 * flag), all marked network-sourced.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class CheckVersionResponse(val isDown: Boolean,
                           val latestVersion: Int,
                           val latestVersionName: String,
                           val isForced: Boolean) : Response {
    override val fromNetwork: Boolean get() = true

}
