/*
 * Resolves a user for a referral check by the given string, reading the user repository first and
 * asking the users API only when the repository returns a failure. The response wraps that user.
 * The persist step writes the user back to the repository. Failures are logged, wrapped in
 * CheckReferralError and timed under check.referral.
 */
package com.selbenex.usecases.accounting

import arrow.core.getOrElse
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.accounting.CheckReferralError
import com.selbenex.model.User
import com.selbenex.responses.CheckReferralResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class CheckReferral(internal val log: Logger,
                    internal val api: UsersApi,
                    internal val userRepository: Repository<String, User>
) : StandaloneUseCase<String, CheckReferralError, CheckReferralResponse> {

    override fun instantiate(params: String): UseCase<CheckReferralError, CheckReferralResponse> {
        // Uses the stored user when present, otherwise asks the API
        return UseCase.Execute { userRepository.get(params).map { CheckReferralResponse(it) }.getOrElse {
                CheckReferralResponse(api.get(params).body())
            }
        }.persist {
            // A repository hit is saved again as well, and the response itself is passed on
            // unchanged.
            userRepository.save(it.user)
            it
        }.onError {
            // An exception with no message is logged with an empty string.
            log.e("CheckReferral", it.message ?: "", it)
            CheckReferralError(it)
        }.withIntrospection(ChicPerformanceModule(log, "check.referral"))
            .build()
    }
}
