/*
 * Scrapes a web page into a title, its readable content and its images. Subclasses supply the
 * page's HTML and URL from their own params type. The HTML and URL go both to Readability4J and to
 * the image processing use case, and their results fill one ParseUrlResponse.
 */
package com.selbenex.usecases.tagging.scraping

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.getOrHandle
import arrow.core.toOption
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.tryCatch
import com.selbenex.errors.BasicError
import com.selbenex.params.tagger.ImageProcessingParams
import com.selbenex.responses.closet.ParseUrlResponse
import com.selbenex.usecases.tagging.WebImageProcessing
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import net.dankito.readability4j.extended.Readability4JExtended

abstract class WebScraping<in P>(private val imageProcessing: WebImageProcessing,
                                 private val logger: Logger) : StandaloneUseCase<Any?, BasicError, ParseUrlResponse> {
    override fun instantiate(params: Any?) =
            UseCase.Execute {
                val time = System.currentTimeMillis()
                val html = retrieveHtml(params as P)
                // Only the time taken by retrieveHtml is logged, since `time` is read just before
                // it.
                logger.pPerformanceLog("Scraping HTML Extraction", time)
                val url = retrieveUrl(params)
                // A parse failure is caught here and does not end the run: title and content then
                // become "", as does a null title or content.
                val article = Either.tryCatch { Readability4JExtended(url, html).parse() }
                // A failed image processing result is thrown, so unlike a parse failure it ends
                // the run.
                ParseUrlResponse(
                        article.map { it.title.toOption().getOrElse { "" } }
                                .getOrElse { "" },
                        imageProcessing.execute(ImageProcessingParams(url, html))
                                .map { it.images }
                                .getOrHandle { throw it.exception },
                        article.map { it.content.toOption().getOrElse { "" } }
                                .getOrElse { "" })
            }.onError(::BasicError)
                    .withIntrospection(ChicPerformanceModule(logger, interactorName))
                    .build()

    protected abstract fun retrieveUrl(params: P): String
    protected abstract fun retrieveHtml(params: P): String
    /**
     * Given to ChicPerformanceModule together with the logger.
     */
    abstract val interactorName: String
}
