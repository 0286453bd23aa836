/*
 * Response to closing a session; the caller sets both origin and the private success flag.
 */
package com.selbenex.responses.stylesessions

import com.belnero.kor.usecases.components.Response

class CloseSessionResponse(override val fromNetwork: Boolean, private val success: Boolean) : Response
