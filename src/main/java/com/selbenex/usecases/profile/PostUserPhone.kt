/*
 * Sends the given phone string to the users API and returns an empty PostPhoneResponse once the
 * call completes. Any failure is logged and wrapped in an anonymous BaseError subclass, and the
 * run is traced under "upload.user.phone".
 */
package com.selbenex.usecases.profile

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.BaseError
import com.selbenex.responses.PostPhoneResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Uploads the user phone
 */
class PostUserPhone(
    internal val log: Logger,
    internal val usersApi: UsersApi,
) : StandaloneUseCase<String, BaseError, PostPhoneResponse> {

    override fun instantiate(params: String): UseCase<BaseError, PostPhoneResponse> = UseCase.Execute {
        executeCall(usersApi.postPhone(params))
        PostPhoneResponse()
    }.onError {
        // orEmpty keeps the logged message non-null when the throwable carries none.
        log.e("PostUserPhone", it.message.orEmpty(), it)
        object : BaseError(it) {}
    }.withIntrospection(ChicPerformanceModule(log, "upload.user.phone")).build()
}
