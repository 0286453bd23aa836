/*
 * Loads one page of the latest looks from LooksApi and returns it as a LooksResponse, while
 * LooksUseCase receives the logger, blacklist and look repositories.
 */
package com.selbenex.usecases.looks

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.LooksApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.common.LooksUseCase
import com.belnero.kor.repositories.components.Repository

class GetRecentLooks(log: Logger,
                     internal val api: LooksApi,
                     repository: Repository<String, Look>,
                     blackListRepository: Repository<String, BlacklistItem>) : LooksUseCase<PaginatedParams>(log, blackListRepository, repository) {
    /**
     * These names label the use case and its trace.
     */
    override val useCaseName = "get.recent.looks"
    override val traceName = "GetRecentLooks"

    /**
     * Returns a lambda for the base class to run, not a response. An empty last cursor requests
     * the first page; any other value requests the page after it. The elements of the body become
     * the list, and the flag is always true.
     */
    override fun logic(params: PaginatedParams) = {
        LooksResponse(body((if ("" == params.last)
            api.latest(params.pageSize)
        else
            api.latest(params.last, params.pageSize))).elements, true)
    }
}
