/*
 * Retrofit endpoints for accounts and fashionista profiles. Paged reads come in pairs: one without
 * last for the first page and one with it for later pages, each with a limit. Profile reads sit
 * under /fashionistas/{user}, while combinations, follows and notifications sit straight under
 * /{user}, and sign-ups post form fields to /users. Calls typed Call<Void> carry their outcome in
 * the status code only.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.UploadAvatarBody
import com.selbenex.bodies.UserBody
import com.selbenex.model.User
import com.selbenex.model.UserAlbums
import com.selbenex.responses.ActivityResponse
import com.selbenex.responses.api.EnsemblesApiResponse
import com.selbenex.responses.api.FashionistasApiResponse
import com.selbenex.responses.users.SearchFashionistasResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersApi {
    /**
     * Reads a fashionista's profile; user fills the path segment.
     */
    @GET("/fashionistas/{user}")
    operator fun get(@Path("user") user: String?): Call<User>

    /**
     * The same request as get(user), plus push sent as "true" or "false".
     */
    @GET("/fashionistas/{user}")
    operator fun get(@Path("user") user: String?, @Query("push") push: Boolean): Call<User>

    /**
     * Only the status code tells whether the fashionista exists.
     */
    @HEAD("/fashionistas/{user}")
    fun check(@Path("user") user: String?): Call<Void>

    /**
     * Edits post a UserBody to the profile path itself, not to a sub-path.
     */
    @POST("/fashionistas/{user}")
    fun edit(@Path("user") user: String?, @Body body: UserBody?): Call<Void>

    /**
     * The avatar goes as a body object, not as a multipart part.
     */
    @POST("/fashionistas/{user}/avatar")
    fun uploadAvatar(@Path("user") user: String?, @Body body: UploadAvatarBody?): Call<Void>

    /**
     * A null last in the overloads below is dropped, so they then send the same request as the
     * ones without it.
     */
    @GET("/fashionistas")
    fun getTopSavers(@Query("limit") limit: Int): Call<FashionistasApiResponse>

    @GET("/fashionistas")
    fun getTopSavers(@Query("last") last: String?, @Query("limit") limit: Int): Call<FashionistasApiResponse>

    /**
     * Recommended fashionistas come back as SearchFashionistasResponse, not the
     * FashionistasApiResponse of the other lists.
     */
    @GET("/fashionistas/recommended")
    fun getPicked(@Query("limit") limit: Int): Call<SearchFashionistasResponse>

    @GET("/fashionistas/recommended")
    fun getPicked(@Query("last") last: String?, @Query("limit") limit: Int): Call<SearchFashionistasResponse>

    /**
     * A user's albums, first page; the overload below continues from last.
     */
    @GET("/fashionistas/{user}/albums")
    fun getAlbumsOf(@Path("user") user: String?, @Query("limit") limit: Int): Call<UserAlbums>

    @GET("/fashionistas/{user}/albums")
    fun getAlbumsOf(@Path("user") user: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<UserAlbums>

    /**
     * Followers and followings share one shape: user in the path, last and limit as query values.
     */
    @GET("/fashionistas/{user}/followers")
    fun getFollowersOf(@Path("user") user: String?, @Query("limit") limit: Int): Call<FashionistasApiResponse>

    @GET("/fashionistas/{user}/followers")
    fun getFollowersOf(@Path("user") user: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<FashionistasApiResponse>

    @GET("/fashionistas/{user}/followings")
    fun getFollowingsOf(@Path("user") user: String?, @Query("limit") limit: Int): Call<FashionistasApiResponse>

    @GET("/fashionistas/{user}/followings")
    fun getFollowingsOf(@Path("user") user: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<FashionistasApiResponse>

    /**
     * The saves of a fashionista; later pages name both the last look and the last album.
     */
    @GET("/fashionistas/{user}/related/albums")
    fun getActivity(@Path("user") user: String?, @Query("limit") limit: Int): Call<ActivityResponse>

    /**
     * lastAlbum goes as last_album; with both cursors null the request matches the overload above.
     */
    @GET("/fashionistas/{user}/related/albums")
    fun getActivity(@Path("user") user: String?, @Query("last") last: String?, @Query("last_album") lastAlbum: String?, @Query("limit") limit: Int): Call<ActivityResponse>

    /**
     * type is non-null and always sent as a query value; the path has no /fashionistas prefix.
     */
    @GET("/{user}/garments/combinations")
    fun combinations(@Path("user") user: String?, @Query("type") type: String, @Query("limit") limit: Int): Call<EnsemblesApiResponse>

    @GET("/{user}/garments/combinations")
    fun combinations(@Path("user") user: String?, @Query("type") type: String, @Query("last") last: String?, @Query("limit") limit: Int): Call<EnsemblesApiResponse>

    /**
     * The body is a data-free placeholder, sent only because this is a POST.
     */
    @POST("/{user}/follows")
    fun follow(@Path("user") user: String?, @Body body: Any): Call<Void>

    /**
     * Unfollow is the DELETE of the follow path and sends no body.
     */
    @DELETE("/{user}/follows")
    fun unfollow(@Path("user") user: String?): Call<Void>

    /**
     * post_notifications switches by method: POST subscribes, and the DELETE below unsubscribes.
     */
    @POST("/{user}/post_notifications")
    fun subscribe(@Path("user") user: String?): Call<Void>

    @DELETE("/{user}/post_notifications")
    fun unsubscribe(@Path("user") user: String?): Call<Void>

    /**
     * The phone number travels in the query string of a POST, not in a body.
     */
    @POST("/user/phone_numbers")
    fun postPhone(@Query("phone") phone: String?): Call<Void>

    /**
     * The three sign-ups share POST /users as form fields and differ by credential: a password,
     * a Google code or a Facebook token.
     */
    @FormUrlEncoded
    @POST("/users")
    fun register(@Field("username") username: String, @Field("email") email: String, @Field("password") password: String, @Field("language") language: String): Call<Void>

    /**
     * No password field here; the Google authorization code takes its place.
     */
    @FormUrlEncoded
    @POST("/users")
    fun registerGoogle(@Field("username") username: String, @Field("email") email: String, @Field("language") language: String, @Field("google_authorization_code") googleId: String): Call<Void>

    /**
     * Likewise without a password; the Facebook token goes as facebook_token.
     */
    @FormUrlEncoded
    @POST("/users")
    fun registerFacebook(@Field("username") username: String, @Field("email") email: String, @Field("language") language: String, @Field("facebook_token") facebookId: String): Call<Void>
}
