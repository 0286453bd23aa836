/*
 * Builds a use case that fetches image results for a search query through GoogleApi, logs how long
 * the call took and wraps the images in a ParseUrlResponse. Any failure becomes a BasicError, and
 * the built use case is run with a performance module under the "scraping.google" name.
 */
package com.selbenex.usecases.tagging.scraping

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.GoogleApi
import com.selbenex.errors.BasicError
import com.selbenex.responses.closet.ParseUrlResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GoogleImagesScraping(private val googleApi: GoogleApi,
                           private val logger: Logger) : StandaloneUseCase<String, BasicError, ParseUrlResponse> {
    override fun instantiate(params: String): UseCase<BasicError, ParseUrlResponse> =
            UseCase.Execute<BasicError, ParseUrlResponse> {
                // Taken before the request, so the logged time covers the network call.
                val startTime = System.currentTimeMillis()
                val images = body(googleApi.getImages(params, "es")).images
                logger.pPerformanceLog("Scraping Google Images", startTime)
                // Plus signs in the query become spaces in the response.
                ParseUrlResponse(params.replace("+", " "), images, "")
            }.onError {
                BasicError(it)
            }.withIntrospection(ChicPerformanceModule(logger, "scraping.google"))
                    .build()
}
