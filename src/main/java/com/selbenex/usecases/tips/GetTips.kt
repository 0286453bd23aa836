/*
 * Builds a tips use case that either reuses a repository stream under "daily_tips" or fetches a
 * page from TipsApi, then hands the TipsResponse to cacheAsStream for storing, wraps errors in
 * BasicError and times the chain under "get.tips".
 */
package com.selbenex.usecases.tips

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.TipsApi
import com.selbenex.errors.BasicError
import com.selbenex.executors.resolveStream
import com.selbenex.model.TipStream
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createTipStream
import com.selbenex.responses.tips.TipsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetTips(
    private val logger: Logger,
    val repository: Repository<String, TipStream>,
    val api: TipsApi
) : StandaloneUseCase<PaginatedParams, BasicError, TipsResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<BasicError, TipsResponse> {
        return UseCase.Execute {
            // Serves cached tips when possible, otherwise loads the requested page from the network
            resolveStream(repository, "daily_tips", params.isFirstPage(), params.forceNetwork(), { stream ->
                TipsResponse(stream.elements, false)
            }, {
                // Network results carry true and cached ones false; the first page sends only
                // pageSize, later pages send params.last as the cursor, and a null tips list
                // throws at !!.
                TipsResponse(body(if (params.isFirstPage()) {
                    api.getTips(params.pageSize)
                } else {
                    api.getTips(params.last, params.pageSize)
                }).tips!!.toMutableList(), true)
            })
        }.persist {
            // Must use the same "daily_tips" key as the read above, or pages stored here would
            // never be found by it.
            cacheAsStream(repository, "daily_tips", params.forceNetwork(), params.isFirstPage(), ::createTipStream, it)
        }.onError {
            BasicError(it)
        }.withIntrospection(ChicPerformanceModule(logger, "get.tips")).build()
    }

    companion object
}
