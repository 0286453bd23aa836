/*
 * Reuses the standard HTML extraction and turns URLs starting with // into https URLs.
 */
package com.selbenex.usecases.tagging.extraction

class HMImageExtraction : StandardExtractionFromHtml() {
  override fun extractImages(params: String): List<String> =
      super.extractImages(params).map {
        if (it.startsWith("//")) "https:$it" else it
      }
}
