/*
 * Supplies the WebScraping steps when the caller already holds the page: html and url are both
 * read from ImageProcessingParams, so nothing is downloaded here.
 */
package com.selbenex.usecases.tagging.scraping

import com.selbenex.common.interfaces.Logger
import com.selbenex.params.tagger.ImageProcessingParams
import com.selbenex.usecases.tagging.WebImageProcessing

class SecondaryWebScraping(imageProcessing: WebImageProcessing,
                           logger: Logger) : WebScraping<ImageProcessingParams>(imageProcessing, logger) {

    override val interactorName: String = "secondary.scraping"

    override fun retrieveHtml(params: ImageProcessingParams) = params.html

    override fun retrieveUrl(params: ImageProcessingParams) = params.url

}
