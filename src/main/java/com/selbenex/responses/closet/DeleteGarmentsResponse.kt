/*
 * Reports deletions as a string-to-string map, with fromNetwork and success defaulting to true.
 */
package com.selbenex.responses.closet

import com.belnero.kor.usecases.components.Response

class DeleteGarmentsResponse(
    val deletions: Map<String, String>,
    override val fromNetwork: Boolean = true,
    private val success: Boolean = true
) : Response
