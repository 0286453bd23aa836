package com.selbenex.usecases.tagging.filtering

/**
 * Basic filtering implementation. It performs no extra filtering.
 */
class BasicImageUrlFiltering : ImageUrlFiltering() {

    /**
     * Passes the sequence through unchanged, so only the shared blacklist checks in
     * ImageUrlFiltering apply.
     */
    override fun specificFiltering(images: Sequence<String>): Sequence<String> = images
}
