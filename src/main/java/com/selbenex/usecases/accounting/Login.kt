/*
 * Builds a login use case that sends credentials to the server through one of three executor
 * functions, picked by the login type. It then rejects usernames found in the blacklist repository
 * and saves the returned user data to preferences. The steps are chained on a UseCase builder in
 * this order: the call, a process step for the blacklist check, a persist step, an error mapper
 * producing LoginError, and a performance module. Each per-type choice is a `when` on params.type
 * where every type other than FACEBOOK and GOOGLE falls through to email.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.accounting.FacebookLoginParams
import com.selbenex.bodies.accounting.GoogleLoginParams
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.bodies.accounting.RegularLoginParams
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.exceptions.ScheduledForDeletionException
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.LoginApi
import com.selbenex.errors.accounting.LoginError
import com.selbenex.executors.loginWithEmail
import com.selbenex.executors.loginWithFacebook
import com.selbenex.executors.loginWithGoogle
import com.selbenex.model.BlacklistItem
import com.selbenex.persistors.saveEssentialUserData
import com.selbenex.responses.LoginResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.IOException
import java.net.UnknownHostException

/**
 * Two Logger instances are injected: log feeds the performance module, while logger reports errors
 * and is handed to saveEssentialUserData.
 */
class Login(private val log: Logger,
            internal val api: LoginApi,
            internal val blacklistRepository: Repository<String, BlacklistItem>,
            private val clock: Clock,
            internal val logger: Logger,
            internal val userPreferences: UserPreferences,
            internal val sessionPreferences: SessionPreferences,
            internal val analytics: Analytics) : StandaloneUseCase<LoginParams, LoginError, LoginResponse> {

    override fun instantiate(params: LoginParams): UseCase<LoginError, LoginResponse> {
        return UseCase.Execute {
            when (params.type) {
                // Precondition: the params subclass must match its type, otherwise these casts
                // throw ClassCastException inside the executed block.
                LoginParams.Type.FACEBOOK -> api.loginWithFacebook(params as FacebookLoginParams)
                LoginParams.Type.GOOGLE -> api.loginWithGoogle(params as GoogleLoginParams)
                else -> api.loginWithEmail(params as RegularLoginParams)
            }
        }
                // Blacklisted users are scheduled for deletion
                .process { response ->
                    if (blacklistRepository.contains(response.username)) {
                        // Throwing here instead of returning the response keeps a blacklisted
                        // login out of the persist step and sends it to onError.
                        throw ScheduledForDeletionException()
                    }
                    response
                }
                .persist { r ->
                    userPreferences.saveEssentialUserData(
                            sessionPreferences, analytics, logger, params, r,
                            when (params.type) {
                                // Label passed with the saved user data, e.g. GOOGLE params yield
                                // "GoogleLogin"; every other non-Facebook type gets
                                // "RegularLogin".
                                LoginParams.Type.FACEBOOK -> "FacebookLogin"
                                LoginParams.Type.GOOGLE -> "GoogleLogin"
                                else -> "RegularLogin"
                            }
                    )
                    // The response is returned unchanged, so the caller gets the server's
                    // LoginResponse after saving.
                    r
                }
                .onError { error ->
                    if (!isKnownException(error)) {
                        // Logs only unexpected failures, recording type, username, message and the
                        // top stack frame.
                        logger.perror("[Login delegate error] " +
                                "type:${params.type.analyticsName}, userId:${params.username}, " +
                                "error:${error.message}, point:${error.stackTrace[0]}")
                    }
                    // Every branch builds the same LoginError from the creation flag and type;
                    // they differ only in the static type of the error passed in.
                    when (error) {
                        is KorError -> LoginError(params.isCreation, params.type, error)
                        is ScheduledForDeletionException -> LoginError(params.isCreation, params.type, error)
                        is IOException -> LoginError(params.isCreation, params.type, error)
                        else -> LoginError(params.isCreation, params.type, error as Exception)
                    }
                }
                .withIntrospection(ChicPerformanceModule(log, when (params.type){
                    // Metric name per type, e.g. GOOGLE is timed as login.google.
                    LoginParams.Type.FACEBOOK -> "login.facebook"
                    LoginParams.Type.GOOGLE -> "login.google"
                    else -> "login.email"
                }))
                .build()
    }

    /**
     * UnknownHostException is treated as known, but any other IOException is still logged above.
     */
    private fun isKnownException(error: Throwable) =
            error is KorError || error is UnknownHostException
}
