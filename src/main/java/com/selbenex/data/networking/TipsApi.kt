/*
 * Retrofit endpoint for the tips feed, paged with last and limit; both overloads answer with a
 * TipsApiResponse.
 */
package com.selbenex.data.networking

import com.selbenex.responses.api.TipsApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TipsApi {
    /**
     * A null last in the overload below is dropped, so it then sends the same request as this one.
     */
    @GET("/tips")
    fun getTips(@Query("limit") limit: Int): Call<TipsApiResponse>

    @GET("/tips")
    fun getTips(@Query("last") last: String?, @Query("limit") limit: Int): Call<TipsApiResponse>
}
