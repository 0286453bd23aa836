/*
 * Collects image URLs from HTML by combining regex matches on the raw text with the src of every
 * img tag.
 */
package com.selbenex.usecases.tagging.extraction

import org.jsoup.Jsoup

open class StandardExtractionFromHtml : ImageExtractionPhase<String>() {
  override fun extractImages(params: String): List<String> {
    // The set union drops URLs found by both methods; regex hits come first, then the HTML-only
    // ones.
    return (scrapWithRegex(params) union parseHtml(params)).toList()
  }

  private fun scrapWithRegex(response: String): Set<String> {
    return IMAGE_URL_REGEX.findAll(response).map { it.value }.toSet()
  }

  private fun parseHtml(response: String): Set<String> {
    return Jsoup.parse(response)
        .select("img")
        .map { it.attr("src") }
        .toSet()
  }

  companion object {
    /**
     * Matches http or https URLs ending in a common image extension, or inline base64 data: URIs.
     */
    private val IMAGE_URL_REGEX = "((http(s?):)([/|.|\\w|\\s|-])*\\.(?:jpg|jpeg|gif|png|webp|svg))|(data:images/(?:jpg|jpeg|gif|png|webp|svg);base64,([^\"]*))".toRegex()
  }
}
