package com.selbenex.usecases.tagging.filtering

import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Filter Images URLs using a black list of garbage.
 */
abstract class ImageUrlFiltering : StandaloneUseCase<List<String>, BasicError, ImageListResponse> {
    companion object {
        /**
         * Entries must stay lowercase, because only the URL is lowercased before matching. Any
         * substring match rejects it, so "logo" also drops "catalogo".
         */
        val FILTERS = listOf(
                "favicon",
                ".svg",
                ".gif",
                "logo",
                "facebook",
                "twitter",
                "instagram",
                "doubleclick",
                "pixel",
                "flyouts",
                "static.xx.fbcdn.net",
                "washing",
                "navigation",
                "placeholder"
        )
    }

    /**
     * Prepares an Execute use case.
     *
     * @param params {@link List} with a list of urls to be filtered.
     *
     * @return {@link UseCase} with a list of URLs that were not filtered.
     */
    override fun instantiate(params: List<String>) = UseCase.Execute {
        // "http" as a prefix also admits "https"; relative and empty URLs are dropped before the
        // blacklist runs.
        val urls = params.asSequence()
                .filter { it.isNotEmpty() }
                .filter { it.startsWith("http") }
                .filterNot { url -> FILTERS.any { url.toLowerCase().contains(it) } }
        // Subclass filtering sees only blacklist survivors, and toList evaluates the lazy chain
        // once, here.
        ImageListResponse(specificFiltering(urls).toList(), false, true)
    }.onError { BasicError(it) }
            .build()

    /**
     * Base method for other extensions to do extra filtering of URLs
     *
     * @param images {@link Sequence} with a list of urls to be filtered.
     * @return {@link Sequence} of images filtered.
     */
    abstract fun specificFiltering(images: Sequence<String>): Sequence<String>


}
