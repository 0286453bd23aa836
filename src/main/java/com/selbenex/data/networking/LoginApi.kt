/*
 * Obtains a LoginResponse from POST /token in one of three ways: a credentials body, a Google
 * authorization code in the query, or a Facebook token in the query. It also deletes a user by
 * username, passing a token as a query parameter.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.accounting.RegularLoginParams
import com.selbenex.responses.LoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApi {
  /**
   * All three logins share one route, so the server can tell them apart only by whether a body is
   * present or which query parameter is present.
   */
  @POST("/token")
  fun login(@Body body: RegularLoginParams): Call<LoginResponse?>

  @POST("/token")
  fun loginWithGoogle(@Query("google_authorization_code") token: String?): Call<LoginResponse?>

  @POST("/token")
  fun loginWithFacebook(@Query("facebook_token") fb: String?): Call<LoginResponse?>

  @DELETE("/fashionistas/{username}")
  fun delete(@Path("username") username: String?, @Query("token") token: String?): Call<Void?>?
}
