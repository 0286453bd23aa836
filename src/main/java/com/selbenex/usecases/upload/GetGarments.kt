/*
 * Returns the garment types whose category equals the requested string, paired with that string in
 * a GetResourcesResponse.
 */
package com.selbenex.usecases.upload

import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.GarmentType
import com.selbenex.responses.GetResourcesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetGarments(private val log: Logger,
                  internal val elements: List<GarmentType>,
                  private val filters: Array<Array<String>>)
    : StandaloneUseCase<String, BaseError, GetResourcesResponse> {

    /**
     * Unlike the other use cases here, no error handler or introspection is attached.
     */
    override fun instantiate(params: String): UseCase<BaseError, GetResourcesResponse> = UseCase.Execute<BaseError, GetResourcesResponse> {
        // An unknown category yields an empty list rather than an error, and the original order is
        // kept.
        GetResourcesResponse(params, elements.filter { it.category == params })
    }.build()
}
