/*
 * Loads one page of a user's looks from the albums API or from a cached LookStream and wraps them
 * in a LooksResponse for the LookStreamUseCase base. params.query selects the user, keys the
 * stream, and decides between the current user's repository and the general stream repository, so
 * one user's stream is always looked up in the same place.
 */
package com.selbenex.usecases.profile

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.common.LookStreamUseCase
import com.belnero.kor.repositories.components.Repository

/**
 * Use Case in charge of loading the looks from a given user
 */
open class GetUserLooks(
    log: Logger,
    blacklistRepository: Repository<String, BlacklistItem>,
    lookRepository: Repository<String, Look>,
    private val streamRepository: Repository<String, LookStream>,
    private val currentUserLooksRepository: Repository<String, LookStream>,
    private val api: AlbumsApi,
    private val userPreferences: UserPreferences,
) : LookStreamUseCase<PaginatedParams>(log, blacklistRepository, lookRepository) {

    /**
     * Null entries in the API body are dropped and the rest are copied into a mutable list; true
     * is passed here, while the cache path passes false.
     */
    override fun retrieveFromNetwork(params: PaginatedParams): LooksResponse =
        LooksResponse(
            body(
                if ("" == params.last) {
                    // An empty last means the overload without that argument is called.
                    api.getLooksOf(params.query, params.pageSize)
                } else {
                    api.getLooksOf(params.query, params.last, params.pageSize)
                }
            ).filterNotNull().toMutableList(), true
        )

    /**
     * The cached elements are returned as they are, without the null filtering that the network
     * path applies.
     */
    override fun retrieveFromCache(params: PaginatedParams, stream: LookStream): LooksResponse =
        LooksResponse(stream.elements, false)

    override fun lookStreamId(params: PaginatedParams): String = params.query

    /**
     * The current user's looks go to their own repository and every other user's go to
     * streamRepository.
     */
    override fun selectStreamRepository(params: PaginatedParams): Repository<String, LookStream> {
        return if (userPreferences.isCurrentUser(params.query)) {
            currentUserLooksRepository
        } else {
            streamRepository
        }
    }

    override val traceName: String = "get.user.looks"

    override val useCaseName: String = "GetUserLooks"
}
