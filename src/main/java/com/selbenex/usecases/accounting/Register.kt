/*
 * Registers an account by email, Google or Facebook. instantiate first rejects blacklisted
 * usernames. performRegister then picks the endpoint from the body's type and runs the call. Only
 * after that are analytics events logged and a RegisterResponse built from the submitted
 * credentials. Errors become a LoginError tagged with the register type.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.bodies.accounting.RegisterBody
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.exceptions.ScheduledForDeletionException
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.accounting.LoginError
import com.selbenex.model.BlacklistItem
import com.selbenex.responses.RegisterResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import java.io.IOException

open class Register(private val log: Logger,
                    private val api: UsersApi,
                    private val sessionPreferences: SessionPreferences,
                    private val userPreferences: UserPreferences,
                    internal val analytics: Analytics,
                    internal val blacklistRepository: Repository<String, BlacklistItem>,
                    private val clock: Clock) : StandaloneUseCase<RegisterBody, LoginError, RegisterResponse> {

    override fun instantiate(params: RegisterBody): UseCase<LoginError, RegisterResponse> = UseCase.Execute<LoginError, RegisterResponse> {
        // This check runs before any network call, so a username scheduled for deletion never
        // reaches the API. The thrown exception is turned into a LoginError by onError below.
        if (blacklistRepository.contains(params.username)) {
            throw ScheduledForDeletionException()
        }
        performRegister(params)
        // These events are logged only after performRegister returns, so a failed registration
        // records neither event.
        analytics.logRegisterCompleted(params.type.analyticsName)
        analytics.logRegisterPerformed(params.type.analyticsName, params.username)
        RegisterResponse(params.username, params.password, params.email)
    }.onError {
        // Every branch builds the same LoginError with the flag set to true, so the result differs
        // only in the wrapped error.
        when (it) {
            is KorError -> LoginError(true, params.type, it)
            is ScheduledForDeletionException -> LoginError(true, params.type, it)
            is IOException -> LoginError(true, params.type, it)
            else -> LoginError(true, params.type, it as Exception)
        }
    }.withIntrospection(ChicPerformanceModule(log,
            when (params.type) {
                // Any type other than GOOGLE or FACEBOOK is timed as register.email.
                LoginParams.Type.GOOGLE -> "register.google"
                LoginParams.Type.FACEBOOK -> "register.facebook"
                else -> "register.email"
            }))
            .build()

    @Throws(KorError::class, IOException::class)
    private fun performRegister(body: RegisterBody) {
        // Google and Facebook registrations send the provider id instead of a password. Every
        // other type uses the password endpoint.
        val call = when (body.type) {
            LoginParams.Type.GOOGLE -> api.registerGoogle(body.username, body.email, body.language(), body.gId)
            LoginParams.Type.FACEBOOK -> api.registerFacebook(body.username, body.email, body.language(), body.fbId)
            else -> api.register(body.username, body.email, body.password, body.language())
        }
        executeCall(call)
    }
}
