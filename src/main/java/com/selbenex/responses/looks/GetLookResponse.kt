/*
 * Wraps a single Look as a use-case response, defaulting to a successful network result.
 */
package com.selbenex.responses.looks

import com.selbenex.model.Look
import com.belnero.kor.usecases.components.Response

class GetLookResponse(val look: Look,
                      private val success: Boolean = true,
                      override val fromNetwork: Boolean = true) : Response
