/*
 * Declares Retrofit POSTs that connect Instagram, Facebook or Google accounts. Instagram reuses
 * the Facebook body type, and Google sends its code as a query parameter instead of a body; only
 * the status comes back.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.accounting.ConnectFacebookBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ConnectApi {
  @POST("/connect/instagram")
  fun connectInstagram(@Body body: ConnectFacebookBody?): Call<Void?>?

  @POST("/connect/facebook")
  fun connectFacebook(@Body body: ConnectFacebookBody?): Call<Void?>?

  @POST("/connect/google")
  fun connectGoogle(@Query("google_authorization_code") googleId: String?): Call<Void?>?
}
