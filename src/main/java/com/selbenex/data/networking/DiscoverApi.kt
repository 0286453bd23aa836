/*
 * Declares Retrofit search endpoints for people, albums and brands, plus hashtag correlation and
 * suggestion listings. /search serves both searchFashionistas and searchBrands. The type query
 * parameter tells the server which kind of result to return, and each method picks the response
 * class its reply is parsed into. Paired overloads differ only by last, which Retrofit omits when
 * it is null.
 */
package com.selbenex.data.networking

import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.api.BrandsApiResponse
import com.selbenex.responses.api.HashtagsApiResponse
import com.selbenex.responses.api.RelatedHashtagApiResponse
import com.selbenex.responses.users.SearchFashionistasResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface is named DiscoverApi, and its companion object lets extension members be declared
 * on DiscoverApi.Companion. It has no members of its own here.
 */
interface DiscoverApi {
  /**
   * encoded = true makes Retrofit insert the query text as is, so the caller must percent-encode
   * it first. A raw ampersand would split the value into extra parameters, so 'red&blue' must be
   * passed as 'red%26blue'. searchBrands follows the same rule, whereas searchAlbums and the
   * hashtag calls let Retrofit do the encoding.
   */
  @GET("/search")
  fun searchFashionistas(@Query(value = "query", encoded = true) fashionista: String?, @Query("type") type: String, @Query("source") source: String, @Query("limit") limit: Int): Call<SearchFashionistasResponse?>?

  @GET("/search")
  fun searchFashionistas(@Query(value = "query", encoded = true) fashionista: String?, @Query("type") type: String, @Query("source") source: String, @Query("last") id: String?, @Query("limit") limit: Int): Call<SearchFashionistasResponse?>?

  @GET("/albums/search")
  fun searchAlbums(@Query("query") query: String?, @Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/albums/search")
  fun searchAlbums(@Query("query") query: String?, @Query("last") id: String?, @Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/hashtags/{id}/related")
  fun getCorrelations(@Path("id") query: String?, @Query("limit") limit: Int): Call<RelatedHashtagApiResponse?>?

  @GET("/hashtags/{id}/related")
  fun getCorrelations(@Path("id") query: String?, @Query("last") id: String?, @Query("limit") limit: Int): Call<RelatedHashtagApiResponse?>?

  @GET("/hashtags/search")
  fun getSuggestions(@Query("query") query: String?, @Query("source") source: String?, @Query("limit") limit: Int): Call<HashtagsApiResponse?>?

  @GET("/hashtags/search")
  fun getSuggestions(@Query("query") query: String?, @Query("source") source: String?, @Query("last") id: String?, @Query("limit") limit: Int): Call<HashtagsApiResponse?>?

  @GET("/hashtags/suggestions")
  fun getCombinativeSuggestions(@Query("query") query: String?, @Query("source") source: String?, @Query("limit") limit: Int): Call<HashtagsApiResponse?>?

  @GET("/hashtags/suggestions")
  fun getCombinativeSuggestions(@Query("query") query: String?, @Query("source") source: String?, @Query("last") id: String?, @Query("limit") limit: Int): Call<HashtagsApiResponse?>?

  @GET("/search")
  fun searchBrands(@Query(value = "query", encoded = true) query: String, @Query("type") type: String, @Query("limit") limit: Int): Call<BrandsApiResponse?>?

  companion object
}
