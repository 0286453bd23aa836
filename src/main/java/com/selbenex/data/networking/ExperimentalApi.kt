/*
 * Sends a photo reference as a query parameter, scoped to a user path segment, and parses the
 * garment identification result, capped by limit.
 */
package com.selbenex.data.networking

import com.selbenex.responses.tagger.GarmentIdentificationResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExperimentalApi {
  @GET("/beta/{user}/we/photo")
  fun identifyGarment(@Path("user") user: String?, @Query("photo") photo: String?, @Query("limit") limit: Int): Call<GarmentIdentificationResponse?>?
}
