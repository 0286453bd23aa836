package com.selbenex.usecases.tagging

import com.selbenex.errors.BasicError
import com.selbenex.responses.tagger.HtmlSourceResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.net.URI

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the HTML source of a web page so it can be analyzed
 */
class GetHtmlSource(private val client: OkHttpClient) : StandaloneUseCase<String, BasicError, HtmlSourceResponse> {

    /**
     * Blocks the calling thread. Any exception below, such as a malformed URL, becomes a
     * BasicError through onError.
     */
    override fun instantiate(params: String): UseCase<BasicError, HtmlSourceResponse> = UseCase.Execute<HtmlSourceResponse> {
        val builder: Request.Builder = Request.Builder()
        // Authority includes any port, so "shop.mango.com:443" gets the mobile agent, as does a
        // URI with no authority.
        val domain = URI.create(params)
        // Mango pages are requested with a desktop user agent, everything else with a mobile one
        when (domain.authority) {
            "qr.mango.com", "shop.mango.com" -> {
                builder.header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.120 Safari/537.36")
            }
            else -> {
                builder.header("User-Agent", "Mozilla/5.0 (Linux; Android 9; HMA-L29) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.92 Mobile Safari/537.36")
            }
        }
        val response = client.newCall(builder.url(params).build()).execute()
        // HTTP status is not checked, so an error page's body is returned too.
        HtmlSourceResponse(response.body()!!.string())
    }.onError { BasicError(it) }.build()

    companion object
}
