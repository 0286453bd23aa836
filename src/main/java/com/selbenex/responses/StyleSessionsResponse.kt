package com.selbenex.responses

import com.selbenex.interfaces.Streameable
import com.selbenex.model.StyleSession
import com.belnero.kor.usecases.components.Response

/**
 * Streams StyleSessions as a Response; unlike ProductsResponse, fromNetwork and success have no
 * defaults and must be passed.
 */
class StyleSessionsResponse(override val elements: List<StyleSession>,
                            override val fromNetwork: Boolean,
                            private val success: Boolean) : Streameable<StyleSession>, Response
