/*
 * Builds a use case that fetches one page of an album's followers from AlbumsApi, converts each
 * entry into a User, filters the list against the blacklist repository and caches each user in the
 * users repository. Failures are logged and wrapped in UsersError, and the chain is traced under
 * "get.album.followers". Every call to instantiate assembles a new chain for the given params.
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.users.UsersError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.MutableUser
import com.selbenex.model.User
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheIndividually
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.users.UsersResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Use case to obtain the followers of an album.
 */
class GetAlbumFollowers(internal val log: Logger,
                        internal val api: AlbumsApi,
                        internal val usersRepository: Repository<String,User>,
                        internal val blacklistRepository: Repository<String,BlacklistItem>) : StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<UsersError, UsersResponse> =
            UseCase
                    .Execute {
                        val response = api
                                .run {
                                    // An empty params.last selects the overload that takes only
                                    // query and pageSize; any other value is passed between them
                                    // as an extra argument.
                                    body(if ("" == params.last)
                                        getFollowers(params.query, params.pageSize)
                                    else
                                        getFollowers(params.query, params.last, params.pageSize))
                                }
                                .followers()!!
                        // Each follower is rebuilt through MutableUser, and the result is placed
                        // in a mutable list for the later blacklist and caching steps.
                        UsersResponse(response
                                .map { MutableUser(it).build() }
                                .toMutableList())
                    }
                    .process { blacklist(blacklistRepository, it) }
                    .persist { cacheIndividually(usersRepository, it) }
                    .onError {
                        // A throwable with no message is logged with an empty string.
                        log.e("GetAlbumFollowers", it.message ?: "", it)
                        UsersError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log,"get.album.followers"))
                    .build()
}
