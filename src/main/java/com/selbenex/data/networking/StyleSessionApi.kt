/*
 * Retrofit endpoints for advice sessions under /advice, plus purchase validation under /purchases.
 * Listing is paged with last and limit, and single sessions go by id in the path. Every write
 * answers Call<Void>, so its outcome is read from the status code and headers only.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.AddMessagesBody
import com.selbenex.bodies.ValidatePurchaseBody
import com.selbenex.responses.api.StyleSessionApiResponse
import com.selbenex.responses.api.StyleSessionsApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StyleSessionApi {
    /**
     * A null last in the overload below is dropped, so it then sends the same request as this one.
     */
    @GET("/advice")
    fun getSessions(@Query("limit") limit: Int): Call<StyleSessionsApiResponse>

    @GET("/advice")
    fun getSessions(@Query("last") last: String?, @Query("limit") limit: Int): Call<StyleSessionsApiResponse>

    /**
     * Reads one session by id, answered with StyleSessionApiResponse rather than the list type.
     */
    @GET("/advice/{id}")
    fun getSession(@Path("id") id: String?): Call<StyleSessionApiResponse>

    /**
     * The new session's id comes back in the location header.
     */
    @POST("/advice")
    fun create(@Body body: AddMessagesBody?): Call<Void>

    @POST("/advice/{id}/messages")
    fun lastQuestion(@Path("id") id: String?, @Body body: AddMessagesBody?): Call<Void>

    /**
     * Closing is a POST with no body to the session's close path.
     */
    @POST("/advice/{id}/close")
    fun close(@Path("id") id: String?): Call<Void>

    /**
     * Sessions left to ask for, by product sku.
     */
    @GET("/advice/availability")
    fun check(): Call<Map<String, Int>>

    @POST("/purchases")
    fun purchase(@Body body: ValidatePurchaseBody?): Call<Void>
}
