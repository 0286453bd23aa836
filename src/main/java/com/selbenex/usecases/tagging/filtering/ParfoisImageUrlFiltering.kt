/*
 * Keeps only image urls with no "?sw=" query parameter; digits after it don't matter.
 */
package com.selbenex.usecases.tagging.filtering

class ParfoisImageUrlFiltering : ImageUrlFiltering() {
    override fun specificFiltering(images: Sequence<String>): Sequence<String> {
        return images.filterNot {
            Regex("""\?sw=\d*""").containsMatchIn(it)
        }
    }
}
