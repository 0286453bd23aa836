/*
 * Uploads a photo as a multipart POST with a single part named binary. The part's content type
 * comes from the RequestBody the caller builds.
 */
package com.selbenex.data.networking

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImagesApi {
    @Multipart
    @POST("/images")
    fun uploadPhoto(@Part("binary") body: RequestBody): Call<Void>
}
