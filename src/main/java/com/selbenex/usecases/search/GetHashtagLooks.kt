/*
 * Runs a look search for a query by handing it to GetLooksFromHashtag or GetLooksFromQuery, chosen
 * by a mutable mode flag. Both execute overloads let only a non-null, non-blank query reach the
 * base class.
 */
package com.selbenex.usecases.search

import arrow.core.Either
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.errors.looks.LooksError
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Gets hashtags looks
 */
class GetHashtagLooks(
    private val log: Logger,
    private val api: HashtagsApi,
    private val repository: Repository<String, Look>,
    private val blacklistRepository: Repository<String, BlacklistItem>
) : StandaloneUseCase<DiscoverHashtagSearchParams, LooksError, LooksResponse> {

    /**
     * True selects the hashtag search and false the query search. It stays set for every later
     * call on this instance, so it must be set before the search it should affect.
     */
    private var mode = true

    /**
     * Returns this so the mode can be chained onto construction.
     */
    fun setMode(mode: Boolean): GetHashtagLooks {
        this.mode = mode
        return this
    }

    /**
     * query?.isBlank() gives null for a null query, so the negated check passes only for text such
     * as "boots". Null, "" or "  " return an empty list with false as the second argument.
     */
    override fun execute(params: DiscoverHashtagSearchParams): Either<LooksError, LooksResponse> =
        if (!(params.query?.isBlank() != false))
            super.execute(params)
        else
            Either.right(LooksResponse(mutableListOf(), false))

    /**
     * For a null or blank query nothing is posted to the postable.
     */
    override fun execute(postable: Postable, params: DiscoverHashtagSearchParams) {
        if (!(params.query?.isBlank() != false))
            super.execute(postable, params)
    }

    /**
     * The mode is read here, and each call builds a fresh delegate from the same four
     * dependencies.
     */
    override fun instantiate(params: DiscoverHashtagSearchParams): UseCase<LooksError, LooksResponse> =
        if (mode)
            GetLooksFromHashtag(log, blacklistRepository, repository, api)
                .instantiate(params)
        else
            GetLooksFromQuery(log, blacklistRepository, repository, api)
                .instantiate(params)
}
