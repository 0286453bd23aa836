/*
 * Declares the Retrofit endpoints for the user's garments, the base-garment catalog, garment
 * categories and garment combinations. Listing endpoints take a limit, and each has a twin that
 * also sends last to continue from a given point. Single-item reads return the parsed model in the
 * Call, and the writes return Call<Void>, so only the HTTP status is observed. Nothing is sent
 * until the returned Call is executed or enqueued.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.AddGarmentBody
import com.selbenex.bodies.ChangeGarmentPictureBody
import com.selbenex.bodies.EditCombinationBody
import com.selbenex.bodies.GarmentRelatedEnsemblesBody
import com.selbenex.model.CatalogCategory
import com.selbenex.model.CatalogGarment
import com.selbenex.model.Ensemble
import com.selbenex.model.Garment
import com.selbenex.responses.api.EnsemblesApiResponse
import com.selbenex.responses.api.GetGarmentApiResponse
import com.selbenex.responses.api.RelatedGarmentsApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClosetApi {
    /**
     * /user/garments is shared with addClothes: GET lists the closet and POST adds to it, so the
     * routes differ only by HTTP method.
     */
    @GET("/user/garments")
    fun getCloset(@Query("limit") limit: Int): Call<List<Garment>>

    @GET("/user/garments")
    fun getCloset(@Query("last") last: String?, @Query("limit") limit: Int): Call<List<Garment>>

    /**
     * onboarding is always sent as true or false, on later pages as well as the first.
     */
    @GET("/garments/base")
    fun getBasics(@Query("onboarding") onboarding: Boolean, @Query("limit") limit: Int): Call<List<CatalogGarment>>

    @GET("/garments/base")
    fun getBasics(@Query("onboarding") onboarding: Boolean, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<CatalogGarment>>

    @GET("/garments/base/categories/{id}")
    fun getCatalogPage(@Path("id") id: String?, @Query("limit") limit: Int): Call<List<CatalogGarment>>

    @GET("/garments/base/categories/{id}")
    fun getCatalogPage(@Path("id") id: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<CatalogGarment>>

    @GET("/garments/categories")
    fun getCategories(): Call<List<CatalogCategory>>

    @GET("/garments/categories/{id}")
    fun getCategory(@Path("id") id: String?, @Query("limit") limit: Int): Call<List<Garment>>

    @GET("/garments/categories/{id}")
    fun getCategory(@Path("id") id: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<Garment>>

    @GET("/garments/user/categories/{id}")
    fun getUserGarmentsByCategory(@Path("id") id: String?, @Query("limit") limit: Int): Call<List<Garment>>

    @GET("/garments/user/categories/{id}")
    fun getUserGarmentsByCategory(@Path("id") id: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<List<Garment>>

    /**
     * Requests the related-garments listing at the root-level /{id} path, not under /garments as
     * getRelatedGarments does. It returns one RelatedGarmentsApiResponse without limit or paging.
     */
    @GET("/{id}/related/garments")
    fun getRelatedEnsembles(@Path("id") id: String?): Call<RelatedGarmentsApiResponse>

    @GET("/{user}/garments/combinations?type=persisted")
    fun getAllCombinations(@Path("user") user: String?, @Query("limit") limit: Int): Call<EnsemblesApiResponse?>?

    @GET("/{user}/garments/combinations?type=persisted")
    fun getAllCombinations(@Path("user") user: String?, @Query("last") last: String?, @Query("limit") limit: Int): Call<EnsemblesApiResponse?>?

    @GET("/garments/{id}/related/garments")
    fun getRelatedGarments(@Path("id") id: String?): Call<GetGarmentApiResponse>

    @GET("/combinations/{id}")
    fun getCombination(@Path("id") id: String?): Call<Ensemble>

    @GET("/garments/{id}")
    fun getGarment(@Path("id") id: String?): Call<Garment>

    /**
     * The body is POSTed with limit, plus last in the twin, as query parameters. A null body makes
     * Retrofit throw before any request is made.
     */
    @POST("/garments/combinations")
    fun combinations(@Body username: GarmentRelatedEnsemblesBody?, @Query("limit") limit: Int): Call<EnsemblesApiResponse?>?

    @POST("/garments/combinations")
    fun combinations(@Body username: GarmentRelatedEnsemblesBody?, @Query("last") last: String?, @Query("limit") limit: Int): Call<EnsemblesApiResponse?>?

    @POST("/user/garments")
    fun addClothes(@Body body: AddGarmentBody?): Call<Void>

    /**
     * POST and DELETE on /combinations/{id} share the route of getCombination's GET, so only the
     * HTTP method chooses between read, edit and delete.
     */
    @POST("/combinations/{id}")
    fun editCombination(@Path("id") id: String?, @Body body: EditCombinationBody?): Call<Void>

    @DELETE("/combinations/{id}")
    fun deleteCombination(@Path("id") id: String?): Call<Void>

    /**
     * /user/garments/{id} follows the same pattern: POST replaces the picture, and DELETE in the
     * next method removes the garment.
     */
    @POST("/user/garments/{id}")
    fun changePicture(@Path("id") id: String?, @Body body: ChangeGarmentPictureBody?): Call<Void>

    @DELETE("/user/garments/{id}")
    fun delete(@Path("id") id: String?): Call<Void>
}
