/*
 * Fetches a user's record from the users API, then in the persist step copies it into user
 * preferences, the user repository and analytics before returning the response. setProfileData
 * rewrites the response's profile fields in place, so the preference writes and analytics calls
 * that follow read the adjusted values. Failures are logged and wrapped in
 * InitializeUserDataError, whose status code decides how much detail is logged.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserInfoRetriever
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.accounting.InitializeUserDataError
import com.selbenex.model.User
import com.selbenex.params.InitializeUserDataParams
import com.selbenex.responses.accounting.InitializeUserDataResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Retrieves all relevant information about the user.
 * This gets propagated to whatever requires the similar data in any part of the app.
 */
class InitializeUserData(internal val log: Logger,
                         internal val api: UsersApi,
                         internal val userRepository: Repository<String, User>,
                         internal val sessionPreferences: SessionPreferences,
                         internal val userPreferences: UserPreferences,
                         internal val analytics: Analytics) : StandaloneUseCase<InitializeUserDataParams, InitializeUserDataError, InitializeUserDataResponse> {

    override fun instantiate(params: InitializeUserDataParams): UseCase<InitializeUserDataError, InitializeUserDataResponse> =
            UseCase.Execute<InitializeUserDataError, InitializeUserDataResponse> {
                InitializeUserDataResponse(api.get(params.userId).body())
            }.persist { response ->
                if (response.user.isFacebookConnected) {
                    userPreferences.connectFacebook()
                }
                if (response.user.isGoogleConnected) {
                    userPreferences.connectGoogle()
                }
                // A creation always marks the user premium; for example, isCreation true with
                // isPremium false still stores true.
                userPreferences.premium = params.isCreation || response.user.isPremium
                // This must run before the email, avatar and profile-property writes below,
                // because they read response fields that this call overwrites.
                setProfileData(response, params.userInfoRetriever, response.user, params)
                userRepository.save(response.user)
                userPreferences.saveEmail(response.email)
                userPreferences.saveAvatar(response.avatar)
                userPreferences.saveSignUpDate(response.signUpTime)
                // The alias and identify calls below read fashionistaId back from preferences, so
                // this save has to come first.
                userPreferences.saveFashionistaId(response.fashionistaId)
                userPreferences.consumeInvitation()
                userPreferences.country = response.user.country

                if (params.isCreation) {
                    // Aliasing happens only when the account is being created, whereas identify
                    // runs on every load.
                    analytics.alias(userPreferences.fashionistaId)
                }
                analytics.identify(userPreferences.fashionistaId, userPreferences.username, sessionPreferences.token)
                analytics.setProfileProperties(userPreferences.username,
                        response.email, response.name,
                        response.signUpTime, response.user.country)
                response

            }.onError { error ->
                log.e("InitializeUserData", error.message ?: "", error)
                val wrap = InitializeUserDataError(error)
                // The error message and first stack frame are added only when statusCode is -1;
                // any other code logs just the user id and status.
                log.perror("[Data failed] userId:" + params.userId + ", status:"
                        + wrap.statusCode + if (wrap.statusCode == -1) " message:" + (error.message ?: "") + " error:" + error.stackTrace[0] else "")
                wrap
            }.withIntrospection(ChicPerformanceModule(log, "initialize.data")).build()


    internal fun setProfileData(response: InitializeUserDataResponse,
                                infoRetriever: UserInfoRetriever,
                                user: User,
                                params: InitializeUserDataParams) {

        // Server values are used unless all three hold: this is a creation, the retriever is
        // available, and the login type is not REGULAR. For example, a REGULAR creation with an
        // available retriever still keeps the server email, name and avatar.
        val raw = (!params.isCreation || !infoRetriever.available) || params.type == LoginParams.Type.REGULAR
        with(response) {
            userId = user.id
            email = if (raw) user.email else infoRetriever.email
            name = if (raw) user.name else infoRetriever.name
            avatar = if (raw) user.avatar else infoRetriever.avatar
            fashionistaId = user.fashionistaId
        }

    }

}
