/*
 * Connects Facebook for the user on the server by sending the given string in a
 * ConnectFacebookBody, then records the connection in user preferences. The chain runs the API
 * call and returns a FACEBOOK ConnectResponse. Its persist step marks Facebook as connected, and
 * onError logs the failure and wraps it in a ConnectError. The whole use case is built with a
 * ChicPerformanceModule named connect.facebook.
 */
package com.selbenex.register.usecases

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.accounting.ConnectFacebookBody
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.ConnectApi
import com.selbenex.errors.accounting.ConnectError
import com.selbenex.responses.ConnectResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ConnectFacebook(internal val log: Logger,
                      internal val api: ConnectApi,
                      internal val userPreferences: UserPreferences) : StandaloneUseCase<String, ConnectError, ConnectResponse> {

    override fun instantiate(params: String) = UseCase.Execute {
        api.connectFacebook(ConnectFacebookBody(params)).executeCall()
        ConnectResponse(ConnectResponse.Type.FACEBOOK)
    }.persist {
        userPreferences.connectFacebook()
        // Returns the same response so callers get it unchanged after the preference is saved.
        it
    }.onError {
        // An exception without a message is logged with an empty text but still passes the
        // exception itself.
        log.e("ConnectFacebook", it.message ?: "", it)
        ConnectError(it, ConnectResponse.Type.FACEBOOK)
    }.withIntrospection(ChicPerformanceModule(log, "connect.facebook")).build()
}
