/*
 * Looks up pictures for an EAN and returns them as an ImageListResponse. sign builds a signed
 * ItemSearch URL from the constructor credentials, and OkHttp fetches it through the Firebase
 * Performance wrapper. The XML reply is converted to JSON, then parsed with a Gson instance that
 * has the custom ImageListResponse deserializer registered. Any exception on this path becomes a
 * BasicError.
 */
package com.selbenex.usecases.tagging

import com.selbenex.data.deserializers.AmazonResponseDeserializer
import com.selbenex.data.utils.SignedRequestsHelper
import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.GsonBuilder
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.HashMap

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.XML

class GetEanPictures(val client: OkHttpClient, private val endpoint: String,
                     private val associateTag: String,
                     private val accessKeyId: String,
                     private val secret: String) : StandaloneUseCase<String, BasicError, ImageListResponse> {
  override fun instantiate(params: String): UseCase<BasicError, ImageListResponse> =
      UseCase.Execute<BasicError, ImageListResponse> {
        val url = sign(params)
        val request = Request.Builder().url(url).build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // The !! on body() throws if there is no body, and that exception also ends up in
        // BasicError.
        val result = XML.toJSONObject(response.body()!!.string())
        val gson = GsonBuilder()
            .registerTypeAdapter(ImageListResponse::class.java, AmazonResponseDeserializer())
            .create()
        gson.fromJson(result.toString(), ImageListResponse::class.java)
      }.onError {
        BasicError(it)
      }.build()

  private fun sign(ean: String): String {
    val helper: SignedRequestsHelper
    try {
      helper = SignedRequestsHelper(endpoint, accessKeyId, secret)
    } catch (e: Exception) {
      e.printStackTrace()
      // The empty string returned here goes on to Request.Builder().url, which rejects it, so the
      // run fails into onError.
      return ""
    }
    // Keywords carries the EAN, and the other entries are fixed.
    val params = HashMap<String, String>()
    params.put("Service", "AWSECommerceService")
    params.put("Operation", "ItemSearch")
    params.put("AWSAccessKeyId", accessKeyId)
    params.put("AssociateTag", associateTag)
    params.put("SearchIndex", "All")
    params.put("ResponseGroup", "ImageDownloader")
    params.put("Keywords", ean)
    return helper.sign(params)
  }
}
