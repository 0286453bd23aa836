/*
 * Requests a token with a form-encoded POST: @FormUrlEncoded puts grant_type in the body as a form
 * field, while the caller supplies the whole Authorization header value on each call.
 */
package com.selbenex.data.networking

import com.selbenex.responses.api.FashionAuthResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface FashionTasteAuthApi {
  @FormUrlEncoded
  @POST("/apiv0/oauth/token")
  fun auth(@Header("Authorization") auth: String, @Field("grant_type") type: String): Call<FashionAuthResponse>

  companion object
}
