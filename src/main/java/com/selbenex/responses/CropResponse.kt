/*
 * Carries the path string of a crop result, flagged as network-sourced.
 */
package com.selbenex.responses

import com.belnero.kor.usecases.components.Response

class CropResponse(val path: String): Response {
    override val fromNetwork: Boolean get() = true
}
