/*
 * Declares Retrofit calls for single looks: upload, paging through the latest looks, fetching,
 * tapping, deleting, affiliate links and the albums a look belongs to. A look is addressed by one
 * root-level path segment, /{look}, and Retrofit percent-encodes any slash in that value so it
 * stays one segment.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.upload.UploadBody
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.api.GetLookApiResponse
import com.selbenex.responses.api.LooksApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LooksApi {
    @POST("/looks")
    fun upload(@Body body: UploadBody?):Call<Void>

    @GET("/looks/latest")
    fun latest(@Query("limit") limit: Int): Call<LooksApiResponse?>?

    @GET("/looks/latest")
    fun latest(@Query("last") last: String?, @Query("limit") limit: Int): Call<LooksApiResponse?>?

    @GET("/{look}")
    operator fun get(@Path("look") look: String?): Call<GetLookApiResponse?>

    /**
     * Call<Any> leaves the link data untyped, so callers must inspect whatever the converter
     * produced.
     */
    @GET("/{look}/affiliation/links")
    fun getLinksOf(@Path("look") look: String?): Call<Any>

    @POST("/{look}/tap")
    fun tap(@Path("look") look: String?): Call<Void?>

    /**
     * Both remove overloads hit the same DELETE route, and the second adds from_album. Passing a
     * null albumId makes the second identical to this one, because Retrofit drops null query
     * values.
     */
    @DELETE("/{look}")
    fun remove(@Path("look") look: String?): Call<GetLookApiResponse?>

    @DELETE("/{look}")
    fun remove(@Path("look") look: String?, @Query("from_album") albumId: String?): Call<GetLookApiResponse?>

    @GET("/{look}/albums")
    fun getAlbumsOf(@Path("look") look: String?): Call<AlbumsResponse?>

    /**
     * Uses the same route as the one-argument get, but always appends push=true or push=false.
     */
    @GET("/{look}")
    operator fun get(@Path("look") look: String?, @Query("push") push: Boolean): Call<GetLookApiResponse?>
}
