/*
 * Sends a password-recovery request for the given string through the password API and returns an
 * empty RecoverResponse once the call has run. A raised error is logged and wrapped in a
 * RecoverError, and each run is timed under the recover.password key.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.PasswordApi
import com.selbenex.errors.accounting.RecoverError
import com.selbenex.responses.RecoverResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class RecoverPassword(internal val log: Logger,
                      internal val api: PasswordApi) : StandaloneUseCase<String, RecoverError, RecoverResponse> {

    override fun instantiate(params: String): UseCase<RecoverError, RecoverResponse> = UseCase.Execute<RecoverError, RecoverResponse> {
        executeCall(api.recover(params))
        RecoverResponse()
    }.onError {
        // If the error has no message, the throwable is still passed along so its stack trace is
        // logged.
        log.e("RecoverPassword", it.message ?: "", it)
        RecoverError(it)
    }.withIntrospection(ChicPerformanceModule(log, "recover.password"))
            .build()
}
