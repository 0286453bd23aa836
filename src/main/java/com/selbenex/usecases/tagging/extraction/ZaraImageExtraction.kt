/*
 * Reads product image URLs from img tags whose class attribute is exactly the given string.
 */
package com.selbenex.usecases.tagging.extraction

import org.jsoup.Jsoup

class ZaraImageExtraction : ImageExtractionPhase<String>() {
  override fun extractImages(params: String): List<String> {
    return Jsoup.parse(params)
        .select("img[class=rend-auto _img product-image]")
        .map {
          "https:" + it.attr("src")
        }
  }
}
