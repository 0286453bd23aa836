/*
 * Lists shops batch by batch: the first request sends only limit, and the second overload adds
 * last.
 */
package com.selbenex.data.networking

import com.selbenex.responses.shops.ShopsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ShopsApi {
  @GET("/shops")
  fun getShops(@Query("limit") limit: Int): Call<ShopsResponse?>?

  @GET("/shops")
  fun getShops(@Query("last") last: String?, @Query("limit") limit: Int): Call<ShopsResponse?>?
}
