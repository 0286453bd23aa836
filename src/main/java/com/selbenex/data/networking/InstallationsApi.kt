/*
 * Registers, links and removes app installations. createInstallation sends the token as a query
 * parameter, while linkToUser and delete put it in the path. In the path, Retrofit rejects a null
 * token by throwing, whereas null query values such as version or platform are simply dropped.
 */
package com.selbenex.data.networking

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InstallationsApi {
    @DELETE("/installations/{installation}")
    fun delete(@Path("installation") token: String?, @Query("user") userId: String?, @Query("token") sessionToken: String?): Call<Void?>?

    @POST("/installations/{installation}")
    fun linkToUser(@Path("installation") token: String?, @Query("version") version: String?, @Query("platform") platform: String?): Call<Void?>?

    @POST("/installations")
    fun createInstallation(@Query("installation_token") token: String?, @Query("version") version: String?, @Query("platform") platform: String?): Call<Void?>?
}
