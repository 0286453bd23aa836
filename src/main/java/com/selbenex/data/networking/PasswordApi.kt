/*
 * Sends the email as a query parameter in a POST to /password/reset, and only the HTTP status
 * comes back.
 */
package com.selbenex.data.networking

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface PasswordApi {
  @POST("/password/reset")
  fun recover(@Query("email") email: String?): Call<Void?>?
}
