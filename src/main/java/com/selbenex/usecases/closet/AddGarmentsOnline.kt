/*
 * Adds garments in two steps: the offline use case stores them, then the ids of the elements it
 * returns are sent to the API use case. A failure in either step is rethrown as its source
 * exception and wrapped in an anonymous BaseError, and each run is measured under
 * "post.garments.online".
 */
package com.selbenex.usecases.closet

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.responses.closet.AddGarmentsResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class AddGarmentsOnline(private val logger: Logger,
                        val offline: AddGarmentsOffline,
                        val api: AddGarmentsOnApi) : StandaloneUseCase<List<Garment>, BaseError, AddGarmentsResponse> {
    override fun instantiate(params: List<Garment>): UseCase<BaseError, AddGarmentsResponse> {
        return UseCase.Execute<BaseError, AddGarmentsResponse> {
            // This step must run first, because the API call needs the ids from its response.
            val response = offline.execute(params).getOrHandle { throw it.sourceException }
            api.execute(response.elements.map { it.id }).getOrHandle { throw it.sourceException }
        }.onError { object : BaseError(it) {} }
                .withIntrospection(ChicPerformanceModule(logger, "post.garments.online"))
                .build()
    }
}
