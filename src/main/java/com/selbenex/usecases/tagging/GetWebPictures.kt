/*
 * Fetches a page with a fixed desktop user agent, passes its HTML to the extraction step and wraps
 * the extracted images in an ImageListResponse; errors raised inside the block are turned into
 * BasicError by onError.
 */
package com.selbenex.usecases.tagging

import arrow.core.getOrElse

import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.selbenex.usecases.tagging.extraction.StandardExtractionFromHtml
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import okhttp3.OkHttpClient
import okhttp3.Request

class GetWebPictures(private val client: OkHttpClient,
                     private val extractPics: StandardExtractionFromHtml) : StandaloneUseCase<String, BasicError, ImageListResponse> {
    override fun instantiate(params: String): UseCase<BasicError, ImageListResponse> = UseCase.Execute<ImageListResponse> {
        val request = Request.Builder().header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/73.0.3683.103 Safari/537.36")
                .url(params).build()
        // The body is asserted non-null, so a response without a body throws here.
        val html = client.newCall(request).execute().body()!!.string()
        // A failed extraction is handled like a page with no pictures: it yields an empty list
        // rather than an error.
        val images = extractPics.execute(html).map { hrefs -> hrefs.images }
                .getOrElse { emptyList() }
        // The third argument is true only when at least one image was found, so an empty result is
        // built as (empty list, true, false).
        ImageListResponse(images.toList(), true, images.isNotEmpty())
    }.onError { BasicError(it) }.build()
}
