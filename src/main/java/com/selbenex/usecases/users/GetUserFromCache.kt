/*
 * Reads a user only from the injected repository, with no network fallback, and wraps it in a
 * UserResponse marked as not from the network. A missing entry is thrown as a 404 KorError, so
 * onError logs it and wraps it in a UserError with the requested ID.
 */
package com.selbenex.usecases.users

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.users.UserError
import com.selbenex.model.User
import com.selbenex.params.GetUserParams
import com.selbenex.responses.UserResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class GetUserFromCache(internal val log: Logger,
                            internal val repository: Repository<String, User>): StandaloneUseCase<GetUserParams, UserError, UserResponse> {

    override fun instantiate(params: GetUserParams): UseCase<UserError, UserResponse> {
        return UseCase.Execute({
            // Throwing on a miss sends a cache miss through onError like any other failure.
            repository[params.userId]
                    .map { UserResponse(it, false) }
                    .getOrHandle { throw KorError(404, "User not found", "") }
        })
                .onError {
                    log.e("GetUserFromCache", it.message ?: "", it)
                    UserError(it, params.userId)
                }
                .withIntrospection(ChicPerformanceModule(log, "get.user.from.cache"))
                .build()
    }

}
