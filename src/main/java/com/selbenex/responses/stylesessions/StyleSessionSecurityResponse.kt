/*
 * Maps string keys to integer availabilities, with a public success flag; origin is always
 * network.
 */
package com.selbenex.responses.stylesessions

import com.belnero.kor.usecases.components.Response

class StyleSessionSecurityResponse(val availabilities: Map<String, Int>, val success: Boolean) : Response {
    override val fromNetwork: Boolean
        get() = true
}
