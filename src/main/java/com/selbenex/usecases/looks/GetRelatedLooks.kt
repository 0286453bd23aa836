/*
 * Fetches a page of looks related to a query from the albums API and wraps them in a
 * RelatedLooksResponse marked as coming from the network. The logger and the look and blacklist
 * repositories are only passed to the LooksUseCase base. This class supplies the base with its
 * names and this fetch logic.
 */
package com.selbenex.usecases.looks

import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.BlacklistItem
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.RelatedLooksResponse
import com.selbenex.usecases.common.LooksUseCase
import com.belnero.kor.repositories.components.Repository

class GetRelatedLooks(log: Logger,
                      internal val api: AlbumsApi,
                      repository: Repository<String, Look>,
                      blacklistRepository: Repository<String, BlacklistItem>)
  : LooksUseCase<PaginatedParams>(log, blacklistRepository, repository) {

    override val useCaseName: String = "GetRelatedLooks"

    override val traceName: String = "get.look.related.looks"

    /**
     * Returns a block rather than the response itself, so the request runs only when that block is
     * invoked.
     */
    override fun logic(params: PaginatedParams) = {
        // An empty cursor requests the first page
        val response = when ("" == params.last) {
            // A non-empty params.last is sent as an extra cursor argument, so any page after the
            // first goes through the three-argument overload.
            true -> api.getRelatedLooksTo(params.query, params.pageSize).body()
            else -> api.getRelatedLooksTo(params.query, params.last, params.pageSize).body()
        }
        RelatedLooksResponse(
                response.looks,
                quality = response.areQualityLooks,
                fromNetwork = true)
    }
}
