/*
 * Carries the user returned by a referral check, always marked as coming from network.
 */
package com.selbenex.responses

import com.selbenex.model.User
import com.belnero.kor.usecases.components.Response

class CheckReferralResponse(val user: User) : Response {
    override val fromNetwork: Boolean get() = true
}
