/*
 * Reports a tap on a tag; the answer has no body, only a status.
 */
package com.selbenex.data.networking

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

interface SocialFashionGraphApi {
    @POST("/tags/{tag}/tap")
    fun tapTag(@Path("tag") tag: String?): Call<Void>
}
