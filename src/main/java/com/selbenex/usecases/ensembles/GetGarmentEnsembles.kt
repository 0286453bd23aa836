/*
 * Builds a use case that fetches one page of ensembles related to a set of garments from the
 * closet API. The query string is turned into a request body of garment ids. The elements of the
 * returned page are then wrapped in an EnsemblesResponse, and failures become a BasicError.
 */
package com.selbenex.usecases.ensembles

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.GarmentRelatedEnsemblesBody
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BasicError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetGarmentEnsembles(private val logger: Logger,
                          val api: ClosetApi) : StandaloneUseCase<PaginatedParams, BasicError, EnsemblesResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<BasicError, EnsemblesResponse> =
        UseCase.Execute<BasicError, EnsemblesResponse> {
            EnsemblesResponse(api.run {
                // The first-page call omits params.last, and later pages pass it along with the
                // page size.
                if (params.isFirstPage) {
                    combinations(params.query.toBody(), params.pageSize)
                } else {
                    combinations(params.query.toBody(), params.last, params.pageSize)
                }
            }.body().elements!!.toMutableList())
        }.onError { BasicError(it) }.withIntrospection(ChicPerformanceModule(logger, "get.user.ensembles")).build()

    // The query holds the garment ids joined by underscores
    fun String.toBody(): GarmentRelatedEnsemblesBody {
        // For example, "a_b_c" gives the ids [a, b, c], and a query with no underscore gives a
        // single id.
        return GarmentRelatedEnsemblesBody(this.split("_").toList())
    }
}
