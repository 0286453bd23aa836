/*
 * Fetches products matching a query in batches of limit, and the second overload adds last. A null
 * query or a null last is left out of the URL.
 */
package com.selbenex.data.networking

import com.selbenex.model.Product
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductsApi {
  @GET("/products")
  fun getStream(@Query("query") query: String?, @Query("limit") limit: Int): Call<List<Product>?>?

  @GET("/products")
  fun getStream(@Query("query") query: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<Product>?>?
}
