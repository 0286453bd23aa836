/*
 * Links a Google account by sending the given string to the connect API and then recording the
 * connection in user preferences. The response carries only the GOOGLE type. Errors are logged and
 * wrapped in ConnectError with that same type, and timing is reported under connect.google.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.ConnectApi
import com.selbenex.errors.accounting.ConnectError
import com.selbenex.responses.ConnectResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ConnectGoogle(internal val log: Logger,
                      internal val api: ConnectApi,
                      internal val preferences: UserPreferences)
    : StandaloneUseCase<String, ConnectError, ConnectResponse> {

    override fun instantiate(params: String): UseCase<ConnectError, ConnectResponse> {
        // The call's result is discarded: success depends only on executeCall not throwing.
        return UseCase.Execute { api.connectGoogle(params).executeCall()
            ConnectResponse(ConnectResponse.Type.GOOGLE)
        }.persist {
            // Preferences change in the persist step, and the response passes through untouched.
            preferences.connectGoogle()
            it
        }.onError {
            log.e("ConnectGoogle", it.message ?: "", it)
            ConnectError(it, ConnectResponse.Type.GOOGLE)
        }.withIntrospection(ChicPerformanceModule(log, "connect.google"))
            .build()
    }
}
