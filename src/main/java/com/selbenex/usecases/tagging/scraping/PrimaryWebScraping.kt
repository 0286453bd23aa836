/*
 * Supplies the WebScraping steps for a plain url: the html is downloaded through GetHtmlSource,
 * and the url is the input itself.
 */
package com.selbenex.usecases.tagging.scraping

import arrow.core.getOrHandle
import com.selbenex.common.interfaces.Logger
import com.selbenex.usecases.tagging.GetHtmlSource
import com.selbenex.usecases.tagging.WebImageProcessing

class PrimaryWebScraping(private val getHtmlSource: GetHtmlSource,
                         imageProcessing: WebImageProcessing,
                         logger: Logger) : WebScraping<String>(imageProcessing, logger) {

    override val interactorName: String = "primary.scraping"

    override fun retrieveHtml(params: String): String =
            getHtmlSource.execute(params).map { it.html }.getOrHandle {
                throw it.sourceException
            }

    override fun retrieveUrl(params: String) = params
}
