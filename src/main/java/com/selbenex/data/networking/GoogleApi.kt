/*
 * Requests image search results from SerpApi. The engine, domain, image mode, result count and
 * offset are fixed in the relative URL, and only q and gl are appended on each call.
 */
package com.selbenex.data.networking

import com.selbenex.responses.api.SerpapiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleApi {
  @GET("/search.json?api_key=YOUR_SERPAPI_KEY&engine=google&google_domain=google.com&tbm=isch&num=20&start=0")
  fun getImages(@Query("q") query: String?, @Query("gl") country: String?): Call<SerpapiResponse?>?
}
