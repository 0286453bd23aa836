/*
 * Fetches combinative hashtag suggestions for a query and searches them for one whose name equals
 * the query. When none does, it appends a query-mode hashtag built from the query itself. The
 * response records whether the match came from the server. postProcess then rebuilds in query mode
 * every suggestion whose id contains "+". Logging and the repository are handled by
 * HashtagsUseCase.
 */
package com.selbenex.usecases.search

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.DiscoverApi
import com.selbenex.model.Hashtag
import com.selbenex.model.MutableHashtag
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.HashtagsResponse
import com.selbenex.usecases.common.HashtagsUseCase
import com.belnero.kor.repositories.components.Repository

class GetSuggestions(
    log: Logger,
    repository: Repository<String, Hashtag>,
    private val api: DiscoverApi
) : HashtagsUseCase<PaginatedParams>(log, repository) {
    override val useCaseName = "GetCombinativeSuggestions"
    override val traceName = "get.combinative.hashtag.suggestions"

    override fun logic(params: PaginatedParams): () -> HashtagsResponse = {
        val hashtags = getCombinativeHashtags(params)
        var match = findMatch(params.query, hashtags)
        val found = match != null
        if (match == null) {
            // With no match, the query becomes both arguments and the result goes to the end of
            // the list, so found is false but the list still contains the match.
            match = MutableHashtag(params.query, params.query).enableQueryMode().build()
            hashtags.add(match)
        }
        postProcess(HashtagsResponse(mutableListOf(), hashtags, match, params.query, found))
    }

    /**
     * This is a linear scan that returns the first hashtag whose name equals the query exactly, or
     * null for an empty list or no hit.
     */
    private fun findMatch(query: String, hashtags: List<Hashtag>): Hashtag? {
        val size = hashtags.size
        var match: Hashtag? = null
        for (i in 0 until size) {
            if (query == hashtags[i].name) {
                match = hashtags[i]
                break
            }
        }
        return match
    }

    private fun getCombinativeHashtags(params: PaginatedParams): MutableList<Hashtag> =
        if ("" == params.last) {
            // The "discover" argument is fixed. hashtags!! throws if the body has no hashtag list,
            // and toMutableList lets logic append the fallback match.
            api.getCombinativeSuggestions(params.query, "discover", params.pageSize).body()
                .hashtags!!
        } else {
            api.getCombinativeSuggestions(params.query, "discover", params.last, params.pageSize)
                .body().hashtags!!
        }.toMutableList()

    /**
     * Suggestions are replaced in place, so the same response object is returned. For example, id
     * "a+b" is rebuilt in query mode while "ab" is kept, and the response's match field still
     * refers to the unconverted object.
     */
    fun postProcess(response: HashtagsResponse): HashtagsResponse {
        val size = with(response.suggestions) { size }
        for (i in 0 until size) {
            val hashtag = response.suggestions[i]
            if (hashtag.id.contains("+")) {
                response.suggestions[i] = MutableHashtag(response.suggestions[i]).enableQueryMode().build()
            }
        }
        return response
    }
}
