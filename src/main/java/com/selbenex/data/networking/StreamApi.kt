/*
 * Retrofit endpoint for the followed-looks feed, paged with last and limit; both overloads answer
 * with a list of looks.
 */
package com.selbenex.data.networking

import com.selbenex.model.Look
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface StreamApi {
    /**
     * Looks of the followed fashionistas and albums. A null last in the overload below is dropped,
     * so it then sends the same request as this one.
     */
    @GET("/stream")
    fun getStreamLooks(@Query("limit") limit: Int): Call<List<Look>>

    /**
     * limit is always sent.
     */
    @GET("/stream")
    fun getStreamLooks(@Query("last") last: String?, @Query("limit") limit: Int): Call<List<Look>>
}
