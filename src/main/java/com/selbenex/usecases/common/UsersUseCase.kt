/*
 * Applies the same pipeline as the look use cases to users. The subclass's logic yields a
 * UsersResponse, which is filtered through the blacklist repository and cached user by user in
 * repository. The whole is built into a traced use case whose errors become UsersError.
 */
package com.selbenex.usecases.common

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.users.UsersError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.User
import com.selbenex.persistors.cacheIndividually
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class UsersUseCase<in P>(internal val log: Logger,
                                  internal val blackListRepository: Repository<String, BlacklistItem>,
                                  internal val repository: Repository<String, User>) : StandaloneUseCase<P, UsersError, UsersResponse> {

    override fun instantiate(params: P): UseCase<UsersError, UsersResponse> =
            UseCase
                    .Execute(logic(params))
                    .process { blacklist(blackListRepository, it) }
                    .persist { cacheIndividually(repository, it) }
                    .onError {
                        // A throwable with a null message is logged under useCaseName with an
                        // empty string, then wrapped in UsersError.
                        log.e(useCaseName, it.message
                                ?: "", it)
                        UsersError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, traceName))
                    .build()

    abstract fun logic(params: P): () -> UsersResponse

    abstract val useCaseName: String

    abstract val traceName: String
}
