package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.data.networking.LoginApi
import com.selbenex.errors.accounting.LogoutError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.User
import com.selbenex.responses.LogoutResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Delete the Account of the user
 *
 * Logs the user out, blacklists and removes the local user and then asks the API
 * to delete the account. Failures of the remote deletion are ignored.
 */
open class DeleteAccount(internal val log: Logger,
                         internal val loginApi: LoginApi,
                         internal val blacklistItemRepository: Repository<String, BlacklistItem>,
                         internal val userRepository: Repository<String, User>,
                         internal val logout: Logout,
                         internal val sessionPreferences: SessionPreferences) : StandaloneUseCase<String, LogoutError, LogoutResponse> {

    override fun instantiate(params: String): UseCase<LogoutError, LogoutResponse> =
            UseCase.Execute<LogoutError, LogoutResponse> {
                // Read before logout runs, so the remote delete uses the token held when the use
                // case started.
                val token = sessionPreferences.token
                logout.execute(Analytics.LogoutCauses.NORMAL.getAnalyticsName())
                // The id is blacklisted before the local user is deleted, and the same id keys
                // both repositories and the remote call.
                blacklistItemRepository.save(BlacklistItem(params))
                userRepository.delete(params)

                try {
                    // Any exception from the remote call is swallowed, so the use case still
                    // returns a LogoutResponse.
                    loginApi.delete(params, token).executeCall()
                } catch(e: Exception) {
                    // The local account is already gone; remote errors are ignored
                }

                LogoutResponse()
            }.onError {
                // A null message is logged as an empty string.
                log.e("DeleteAccount", it.message ?: "", it)
                LogoutError(it)
            }.withIntrospection(ChicPerformanceModule(log, "delete.account")).build()
}
