package com.selbenex.usecases.tagging.filtering

import arrow.core.Either
import arrow.core.getOrElse
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.dali.ImageSizeIdentifier
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.tryCatch
import com.selbenex.errors.BasicError
import com.selbenex.params.tagger.DaliFilteringParams
import com.selbenex.responses.api.ImageListResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream

/**
 * Filters any given image under a N by N Pixels
 *
 * @property client client used to download the images
 *
 * @property logger Logger for the performance introspection
 */
class DaliImageFiltering(val client: OkHttpClient, private val logger: Logger) : StandaloneUseCase<DaliFilteringParams, BasicError, ImageListResponse> {

    /**
     * Performs image filtering based on images sizes.
     *
     * @param params urls of images and the minimum size in pixels
     *
     * @return {@link UseCase} of {@link BasicError} or {@link ImageListResponse}
     */
    override fun instantiate(params: DaliFilteringParams) = UseCase.Execute {
        val identifier = ImageSizeIdentifier()

        // An image is kept only if both width and height strictly exceed params.size, so an image
        // exactly 300 wide fails a size of 300.
        val filtered = params.images.filter {
            val url = it
            // A failed call becomes a Left instead of throwing, so one bad URL does not abort the
            // whole list.
            val data = Either.tryCatch {
                FirebasePerfOkHttpClient.execute(client.newCall(
                        Request.Builder()
                                .url(url)
                                .build()))
            }.map { it.body()}
            // After a failed download, an empty stream goes to the identifier in place of the
            // image data.
            val inputStream = data.map {
                it!!.byteStream()
            }.getOrElse { ByteArrayInputStream(ByteArray(0)) }

            val result = identifier.identify(inputStream)
            // Closes the response only when the call succeeded; a failed call has nothing to
            // close.
            data.map {
                it!!.close()
            }
            (result.width > params.size && result.height > params.size)
        }
        ImageListResponse(filtered, false, true)
    }.onError { BasicError(it) }
            .withIntrospection(ChicPerformanceModule(logger, "scraping.dali.processing"))
            .build()
}
