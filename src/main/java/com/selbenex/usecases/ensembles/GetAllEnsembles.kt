/*
 * Lists all ensembles page by page, either from the network or from the stream cached under the
 * fixed id "all_combinations". The overrides here give the base EnsembleUseCase its names, the
 * stream id and the two retrieval paths.
 */
package com.selbenex.usecases.ensembles

import arrow.core.getOrElse

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.EnsembleDraft
import com.selbenex.model.EnsembleStream
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.usecases.closet.EnsembleUseCase
import com.belnero.kor.repositories.components.Repository

/**
 * Retrieves all the combinations
 *
 * Fetches from network or from the cached stream.
 */
class GetAllEnsembles(log: Logger,
                      private val api: ClosetApi,
                      blackListRepository: Repository<String, BlacklistItem>,
                      repository: Repository<String, EnsembleStream>) : EnsembleUseCase<PaginatedParams>(log, blackListRepository,
        repository) {

    companion object {}

    override val useCaseName = "GetAllCombinations"

    override val traceName = "get.all.combinations"

    override fun retrieveFromNetwork(params: PaginatedParams): EnsemblesResponse {
        // An empty last cursor requests the first page, and any other value requests the page
        // after it. A null elements list makes the !! throw.
        val combinations = (if ("" == params.last) api.getAllCombinations(params.query, params.pageSize)
        else api.getAllCombinations(params.query, params.last, params.pageSize)).body()
                .elements!!.toMutableList()
        // Drafts are always empty here. The flags passed are true, true, whereas the cache path
        // passes false.
        return EnsemblesResponse(combinations, mutableListOf<EnsembleDraft>(), true, true)
    }

    /**
     * The stream argument is not used; the cache is read again under "all_combinations", and a
     * missing entry yields an empty list.
     */
    override fun retrieveFromCache(params: PaginatedParams, stream: EnsembleStream) =
            EnsemblesResponse(repository["all_combinations"].map { it.elements }
                    .getOrElse { mutableListOf() }, mutableListOf(), false)


    /**
     * Every query and page size maps to this single id, so they never get separate cached streams.
     */
    override fun streamId(params: PaginatedParams) = "all_combinations"
}
