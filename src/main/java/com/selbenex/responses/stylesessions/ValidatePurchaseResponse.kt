/*
 * Carries only the origin set by the caller and a private success flag.
 */
package com.selbenex.responses.stylesessions

import com.belnero.kor.usecases.components.Response

class ValidatePurchaseResponse(override val fromNetwork: Boolean, private val success: Boolean) : Response
