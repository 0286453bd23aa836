/*
 * Returns the session after a message save, with origin set by the caller and a private success
 * flag.
 */
package com.selbenex.responses.stylesessions

import com.selbenex.model.StyleSession
import com.belnero.kor.usecases.components.Response

class SaveMessageResponse(val session: StyleSession, override val fromNetwork: Boolean,
                          private val success: Boolean) : Response
