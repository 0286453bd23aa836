/*
 * Pulls zoom image URLs out of a page string with a regex and keeps one URL per bracketed key.
 */
package com.selbenex.usecases.tagging.extraction

class CosImageExtraction : ImageExtractionPhase<String>() {
  override fun extractImages(params: String): List<String> =
      IMAGE_URL_REGEX.findAll(params).map {
        "https:" + it.groupValues[0].substring(9)
      }.groupBy {
        // Keeps a single URL per distinct bracketed group
        "\\[.*?]".toRegex().find(it)?.groupValues
      }.map {
        // groupBy keeps first-seen order, so the earliest URL of each group wins.
        it.value.first()
      }.toList()

  companion object {
    private val IMAGE_URL_REGEX = "('zoom':).*?](?=')".toRegex()
  }
}
