/*
 * Pages through popular looks using limit and an optional last. The filtered variants hit the same
 * path with with_recreations=true fixed in the URL, and Retrofit merges it with the appended
 * parameters: a first page of 20 becomes /looks/popular?with_recreations=true&limit=20.
 */
package com.selbenex.data.networking

import com.selbenex.responses.api.LooksApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PopularApi {
  @GET("/looks/popular")
  fun getInspirationLooks(@Query("limit") limit: Int): Call<LooksApiResponse?>?

  @GET("/looks/popular")
  fun getInspirationLooks(@Query("last") last: String?, @Query("limit") limit: Int): Call<LooksApiResponse?>?

  @GET("/looks/popular?with_recreations=true")
  fun getFilteredInspiration(@Query("limit") limit: Int): Call<LooksApiResponse?>?

  @GET("/looks/popular?with_recreations=true")
  fun getFilteredInspiration(@Query("last") last: String?, @Query("limit") limit: Int): Call<LooksApiResponse?>?
}
