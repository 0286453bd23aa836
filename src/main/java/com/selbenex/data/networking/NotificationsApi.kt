/*
 * Declares Retrofit calls to mark notifications as read, to page through them using limit and an
 * optional last, and to fetch the latest editorial item untyped.
 */
package com.selbenex.data.networking

import com.selbenex.responses.NotificationsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationsApi {
  /**
   * ResponseBody skips the converter and hands back the raw body, which OkHttp requires to be
   * closed once it has been read.
   */
  @POST("/notifications/read")
  fun markAsRead(): Call<ResponseBody?>

  @GET("/notifications")
  fun get(@Query("limit") limit: Int): Call<NotificationsResponse?>?

  @GET("/notifications")
  fun get(@Query("last") last: String?, @Query("limit") limit: Int): Call<NotificationsResponse?>?

  @GET("/notifications/editorial/latest")
  fun getLatestEditorial(): Call<Any>?
}
