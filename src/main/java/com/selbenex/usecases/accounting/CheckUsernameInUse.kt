/*
 * Answers whether a username is taken by checking the repository for that key. It returns a
 * UserResponse around a placeholder user built only from the requested username. A failing lookup
 * is caught inside the execute block, so onError maps to UserError only what escapes that block.
 */
package com.selbenex.usecases.accounting

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.users.UserError
import com.selbenex.model.MutableAuthor
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.responses.UserResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class CheckUsernameInUse(internal val log: Logger,
                         internal val repository: Repository<String, User>)
    : StandaloneUseCase<String, UserError, UserResponse> {

    override fun instantiate(params: String): UseCase<UserError, UserResponse> {
        return UseCase.Execute { try{
            val user = MutableUser(MutableAuthor().withUsername(params).build()).build()
            // The repository is keyed by username, so contains(params) gives the in-use flag. The
            // second argument is true in both branches.
            UserResponse(user, true, repository.contains(params))
        } catch (e: Exception) {
            // A failed lookup still answers, leaving the in-use flag at its default
            val user = MutableUser(MutableAuthor().withUsername(params).build()).build()
            UserResponse(user, true)
        }
        }.onError {
            log.e("CheckUserNameInUse", it.message ?: "", it)
            // The username travels with the error so the caller knows which check failed.
            UserError(it, params)
        }.withIntrospection(ChicPerformanceModule(log, "check.username.in.use")).build()
    }
}
