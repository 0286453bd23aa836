package com.selbenex.usecases.users

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.users.UserError
import com.selbenex.model.User
import com.selbenex.params.GetUserParams
import com.selbenex.responses.UserResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class GetUser(internal val log: Logger,
                   private val repository: Repository<String, User>,
                   private val currentUserRepository: Repository<String, User>,
                   internal val usersApi: UsersApi,
                   internal val preferences: UserPreferences,
                   internal val analytics: Analytics) : StandaloneUseCase<GetUserParams, UserError, UserResponse> {

    /**
     * Looks the user up in the matching repository and falls back to the api when it is not stored there,
     * unless the data is being forced from the network, in which case the api is requested directly.
     * Data coming from the network is persisted, and for the current user its profile is saved in the preferences.
     * @param params GetUserParams with the user ID to look for
     * @return A use case resolving to a UserError or a UserResponse
     */
    override fun instantiate(params: GetUserParams): UseCase<UserError, UserResponse> {
        return UseCase.Execute({
            // Forced reads skip the repository and are flagged as network data, so the persist
            // step below always stores them.
            if (params.forceNetwork) UserResponse(usersApi.get(params.userId).body(), true)
            else selectRepository(params.userId)[params.userId]
                    .map { UserResponse(it, false) }
                    .getOrElse { UserResponse(usersApi.get(params.userId).body(), true) }
        })
                .persist {
                    if (it.fromNetwork) {
                        // Only network results are written back, into the same repository the read
                        // used; cached hits are never re-saved.
                        selectRepository(params.userId).save(it.user)
                    }
                    // Profile data and analytics properties come only from a fresh network copy of
                    // the current user, never from a cached or other user.
                    if (preferences.isCurrentUser(params.userId) && it.fromNetwork) {
                        analytics.setProfileProperties(params.userId, it.user.email, it.user.name, it.user.joined.time, it.user.country)
                        preferences.saveAvatar(it.user.avatar)
                        preferences.saveEmail(it.user.email)
                        preferences.saveSignUpDate(it.user.joined.time)
                        preferences.setPremium(it.user.isPremium)
                        preferences.setCountry(it.user.country)
                    }
                    // This check runs for every result, cached or fetched, and for any user.
                    if (preferences.hasToSendRenewal(it.user.renewed.time)) {
                        analytics.logRenewal()
                    }
                    it
                }
                .onError {
                    // A null message is logged as an empty string; the error keeps the requested
                    // id.
                    log.e("GetUser", it.message ?: "", it)
                    UserError(it, params.userId)
                }
                .withIntrospection(ChicPerformanceModule(log, "get.user"))
                .build()
    }



    /**
     * The current user is stored apart from other users, keyed by the same id.
     */
    private fun selectRepository(userId: String) = if (preferences.isCurrentUser(userId)) {
        currentUserRepository
    } else {
        repository
    }

}
