/*
 * Declares Retrofit reads for hashtag pages, hashtag-based look searches and the hashtags related
 * to a look. The look listings come in pairs, where the second overload adds last.
 * getRecommendedHashtag returns Call<Any>, so its result takes whatever shape the configured
 * converter produces for untyped data.
 */
package com.selbenex.data.networking

import com.selbenex.responses.HashtagResponse
import com.selbenex.responses.api.RelatedHashtagsApiResponse
import com.selbenex.responses.looks.LooksResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HashtagsApi {
  /**
   * query is a non-null String here, and Retrofit encodes it, unlike the pre-encoded search
   * queries in DiscoverApi.
   */
  @GET("/search")
  fun getLooksFromQuery(@Query("query") query: String, @Query("type") type: String, @Query("limit") limit: Int): Call<LooksResponse?>

  @GET("/search")
  fun getLooksFromQuery(@Query("query") query: String, @Query("type") type: String, @Query("last") id: String?, @Query("limit") limit: Int): Call<LooksResponse?>

  @GET("/{id}/related/garments/hashtags")
  fun getRelatedHashtagsOfLook(@Path("id") id: String): Call<RelatedHashtagsApiResponse>

  @GET("/hashtags/{id}")
  operator fun get(@Path("id") id: String?, @Query("limit") limit: Int): Call<HashtagResponse?>?

  @GET("/hashtags/recommended")
  fun getRecommendedHashtag(): Call<Any>

  /**
   * combinative is always sent, as true or false. A null query or source is left out of the URL.
   */
  @GET("/hashtags")
  fun getLooksOf(@Query("query") query: String?, @Query("source") source: String?, @Query("combinative") combinative: Boolean, @Query("limit") limit: Int): Call<LooksResponse?>

  @GET("/hashtags")
  fun getLooksOf(@Query("query") query: String?, @Query("source") source: String?, @Query("combinative") combinative: Boolean, @Query("last") id: String?, @Query("limit") limit: Int): Call<LooksResponse?>
}
