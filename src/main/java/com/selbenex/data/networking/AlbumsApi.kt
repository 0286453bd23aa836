/*
 * Declares the Retrofit endpoints for albums: creating, editing, deleting and following albums,
 * and listing their looks, ensembles, followers, related albums and hashtag suggestions, plus a
 * few listings keyed by a look or a username. Retrofit builds the implementation from the
 * annotations, and each method only returns a Call, so nothing is sent until the caller executes
 * or enqueues it. Most listings come in pairs: the overload without last asks for the first batch,
 * and the twin adds last as a query parameter to continue from a given point, both bounded by
 * limit. Write endpoints return Call<Void?>, so callers see only the HTTP status.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.SaveEnsembleBody
import com.selbenex.bodies.SaveLookBody
import com.selbenex.bodies.albums.CreateAlbumBody
import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.model.UserAlbums
import com.selbenex.responses.ActivityResponse
import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.responses.api.AlbumFollowersApiResponse
import com.selbenex.responses.api.GetAlbumLooksApiResponse
import com.selbenex.responses.api.HashtagsApiResponse
import com.selbenex.responses.api.RelatedLooksApiResponse
import com.selbenex.responses.api.SaveEnsembleApiResponse
import com.selbenex.responses.api.SaveLookApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here starts with a slash, so Retrofit resolves it against the host of the base URL
 * and drops any path segment the base URL carries.
 */
interface AlbumsApi {
  @POST("/albums")
  fun createAlbum(@Body body: CreateAlbumBody?, @Query("suggested") suggested: Int): Call<Void?>

  @GET("/albums/{id}")
  operator fun get(@Path("id") id: String?, @Query("push") push: Boolean): Call<GetAlbumLooksApiResponse?>

  /**
   * Retrofit leaves out a query parameter whose value is null, so calling the twin with last =
   * null sends the same request as this one: with limit 20, both produce
   * /albums/featured?limit=20.
   */
  @GET("/albums/featured")
  fun getFeaturedAlbums(@Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/albums/featured")
  fun getFeaturedAlbums(@Query("last") last: String?, @Query("limit") limit: Int): Call<AlbumsResponse?>?

  @POST("/albums/{album}/follows")
  fun follow(@Path("album") albumId: String?): Call<Void?>?

  @POST("/albums/{id}/edit")
  fun edit(@Path("id") albumId: String?, @Body body: EditAlbumBody?): Call<Void?>?

  @DELETE("/albums/{id}")
  fun deleteAlbum(@Path("id") albumId: String?): Call<DeleteAlbumsResponse?>?

  @DELETE("/albums/{album}/follows")
  fun unfollow(@Path("album") albumId: String?): Call<Void?>?

  @GET("/fashionistas/{user}/albums_followed")
  fun getFollowed(@Path("user") userId: String?, @Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/fashionistas/{user}/albums_followed")
  fun getFollowed(@Path("user") userId: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/albums/{album}/followers")
  fun getFollowers(@Path("album") albumId: String?, @Query("limit") limit: Int): Call<AlbumFollowersApiResponse?>?

  @GET("/albums/{album}/followers")
  fun getFollowers(@Path("album") albumId: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<AlbumFollowersApiResponse?>?

  @GET("/albums/{id}/looks")
  fun getLooks(@Path("id") id: String?, @Query("limit") limit: Int): Call<List<Look?>?>?

  @GET("/albums/{id}/looks")
  fun getLooks(@Path("id") id: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<Look?>?>?

  @GET("/{username}/looks")
  fun getLooksOf(@Path("username") username: String?, @Query("limit") limit: Int): Call<List<Look?>?>?

  @GET("/{username}/looks")
  fun getLooksOf(@Path("username") username: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<Look?>?>?

  @GET("/albums/{id}/combinations")
  fun getEnsembles(@Path("id") id: String?, @Query("limit") limit: Int): Call<List<Ensemble?>?>?

  @GET("/albums/{id}/combinations")
  fun getEnsembles(@Path("id") id: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<Ensemble?>?>?

  @GET("/albums/{album}/related/albums")
  fun getActivity(@Path("album") albumId: String?, @Query("limit") limit: Int): Call<ActivityResponse?>?

  @GET("/albums/{album}/related/albums")
  fun getActivity(@Path("album") albumId: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<ActivityResponse?>?

  @GET("/albums/latest")
  fun getLatest(@Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/albums/latest")
  fun getLatest(@Query("last") last: String?, @Query("limit") limit: Int): Call<AlbumsResponse?>?

  @GET("/{look}/related/albums")
  fun getRelatedAlbumsTo(@Path("look") look: String?, @Query("limit") limit: Int): Call<UserAlbums?>?

  @GET("/{look}/related/albums")
  fun getRelatedAlbumsTo(@Path("look") look: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<UserAlbums?>?

  @GET("/{look}/related/looks")
  fun getRelatedLooksTo(@Path("look") look: String?, @Query("limit") limit: Int): Call<RelatedLooksApiResponse?>?

  @GET("/{look}/related/looks")
  fun getRelatedLooksTo(@Path("look") look: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<RelatedLooksApiResponse?>?

  @POST("/albums/{id}")
  fun saveEnsemble(@Path("id") albumId: String?, @Body body: SaveEnsembleBody?): Call<SaveEnsembleApiResponse?>?

  @POST("/albums/{id}")
  fun saveLook(@Path("id") albumId: String?, @Query("from_album") albumSource: String?, @Body body: SaveLookBody?): Call<SaveLookApiResponse?>?
  @POST("/albums/{id}")
  fun saveLook(@Path("id") albumId: String?, @Body body: SaveLookBody?): Call<SaveLookApiResponse?>?

  @GET("/albums/{album}/suggestions")
  fun getRelatedHashtags(@Path("album") albumId: String?, @Query("limit") limit: Int): Call<HashtagsApiResponse?>?
}
