/*
 * Supplies the trace name, the use case name and the fetch logic to HashtagsUseCase, which is
 * given the logger and the hashtag repository. The logic asks AlbumsApi for hashtags related to
 * the query text.
 */
package com.selbenex.usecases.albums

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.Hashtag
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.HashtagsResponse
import com.selbenex.usecases.common.HashtagsUseCase
import com.belnero.kor.repositories.components.Repository

/**
 * Gets suggested Hashtags based on a pre-entered text
 */
open class GetRelatedAlbumHashtags(log: Logger,
                                   internal val api: AlbumsApi,
                                   hashtagsApiRepository: Repository<String, Hashtag>) : HashtagsUseCase<PaginatedParams>(log, hashtagsApiRepository) {

    override val traceName: String
        get() = "get.album.hashtag.suggestions"

    override val useCaseName: String
        get() = "GetRelatedAlbumHashtags"

    /**
     * Returns a lambda, so the API call runs only when the base class invokes it. The !! throws if
     * the response has no hashtags list.
     */
    override fun logic(params: PaginatedParams): () -> HashtagsResponse = {
        HashtagsResponse(emptyList(), api.getRelatedHashtags(params.query, params.pageSize).body().hashtags!!, "")
    }
}
