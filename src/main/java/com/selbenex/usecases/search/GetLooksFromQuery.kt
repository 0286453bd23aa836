/*
 * Loads a page of looks matching the query through HashtagsApi.getLooksFromQuery. GetHashtagLooks
 * picks this path when its mode is false. The second argument is the fixed string "looks", and the
 * results come back as a LooksResponse with true as its second argument.
 */
package com.selbenex.usecases.search

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.common.LooksUseCase
import com.belnero.kor.repositories.components.Repository

class GetLooksFromQuery(
    log: Logger,
    blackListRepository: Repository<String, BlacklistItem>,
    repository: Repository<String, Look>,
    internal val api: HashtagsApi
) : LooksUseCase<DiscoverHashtagSearchParams>(log, blackListRepository, repository) {

    companion object {}

    override val useCaseName = "GetLooksFromQuery"

    override val traceName = "get.hashtag.query.looks"

    /**
     * With an empty last the first page is requested. Otherwise last is sent as the cursor, as in
     * ("q", "looks", "x", 20).
     */
    override fun logic(params: DiscoverHashtagSearchParams): (() -> LooksResponse) = {
        LooksResponse(
                (if ("" == params.last)
                    api.getLooksFromQuery(params.query, "looks", params.pageSize)
                else
                    api.getLooksFromQuery(params.query, "looks", params.last, params.pageSize)
                        ).body().looks, true)
    }
}
