/*
 * Builds a use case that loads the stored look stream for a key such as "following" or "popular"
 * and wraps its elements, passed through cacheIndividually on the look repository, in a
 * populating-mode response. A failed lookup yields an empty response instead. The persist step
 * deletes the stream entry when the response is empty, and any thrown error also deletes it before
 * being wrapped as an InspirationError.
 */
package com.selbenex.usecases.home

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.InspirationError
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.persistors.cacheIndividually
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class PopulateLookStream(internal val log: Logger,
                         internal val streamRepository: Repository<String, LookStream>,
                         internal val lookRepository: Repository<String, Look>) : StandaloneUseCase<String, InspirationError, InspirationResponse> {
    override fun instantiate(params: String): UseCase<InspirationError, InspirationResponse> {
        // Picks the performance label from the stream key; any other key, e.g. "saved", is
        // labelled "populate.wat".
        val type = when(params) {
            "following" -> "populate.following"
            "popular" -> "populate.inspiration"
            else -> "populate.wat"
        }
        return UseCase.Execute<InspirationError, InspirationResponse> {
            streamRepository.get(params).map {
                InspirationResponse(InspirationResponse.Mode.POPULATING, lookRepository.cacheIndividually(it.elements), false, false)
            }.getOrElse {
                InspirationResponse(InspirationResponse.Mode.POPULATING, mutableListOf(), false, false)
            }
        }.persist { response ->
            if (response.empty()) {
                streamRepository.delete(params)
            }
            response
        }.onError {
            log.e("PopulateFeaturedLooks", it.message ?: "", it)
            // Dropping the stream on failure means the next run starts without that stored entry.
            streamRepository.delete(params)
            InspirationError(it, InspirationResponse.Mode.POPULATING, "")
        }.withIntrospection(ChicPerformanceModule(log, type)).build()
    }

    companion object
}
