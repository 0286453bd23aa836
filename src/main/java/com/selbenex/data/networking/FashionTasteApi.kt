/*
 * Declares two Retrofit POSTs under /apiv0, one carrying a shopper body and one an event body.
 * Both return Call<Void>, so callers see only the HTTP status.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.fashiontaste.FashionTasteEventBody
import com.selbenex.bodies.fashiontaste.FashionTasteShopperBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FashionTasteApi {
  @POST("/apiv0/shoppers")
  fun identify(@Body shopper: FashionTasteShopperBody?): Call<Void>

  @POST("/apiv0/events")
  fun event(@Body shopper: FashionTasteEventBody?): Call<Void>
}
