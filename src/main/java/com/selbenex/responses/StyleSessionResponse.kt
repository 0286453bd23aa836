package com.selbenex.responses

import com.selbenex.model.StyleSession
import com.belnero.kor.usecases.components.Response

/**
 * Wraps one StyleSession; the caller must pass both the network flag and the private success flag,
 * since neither has a default.
 */
class StyleSessionResponse(val session: StyleSession,
                           override val fromNetwork: Boolean,
                           private val success: Boolean) : Response
