/*
 * Loads a page of looks for a hashtag, passing the query and source to HashtagsApi with the third
 * argument fixed to true. The looks are taken out of the response body and wrapped in a
 * LooksResponse whose second argument is true.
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

class GetLooksFromHashtag(
    log: Logger,
    blackListRepository: Repository<String, BlacklistItem>,
    repository: Repository<String, Look>,
    internal val api: HashtagsApi
) : LooksUseCase<DiscoverHashtagSearchParams>(log, blackListRepository, repository) {

    override val useCaseName = "SearchHashtags"

    override val traceName = "get.hashtag.looks"

    /**
     * An empty last requests the first page. Any other value is sent as the cursor just before
     * pageSize, and the request waits until the lambda runs.
     */
    override fun logic(params: DiscoverHashtagSearchParams): (() -> LooksResponse) = {
        (if ("" == params.last)
            api.getLooksOf(params.query, params.source, true, params.pageSize)
        else
            api.getLooksOf(params.query, params.source, true, params.last, params.pageSize)
                ).body().looks.let {
            LooksResponse(it, true)
        }
    }
}
