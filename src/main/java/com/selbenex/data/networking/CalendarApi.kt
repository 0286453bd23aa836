/*
 * Retrofit endpoints for calendar entries: get reads a month, and add posts a body to one day and
 * answers with an Ensemble. year, month and day fill the path by name, whatever their order in the
 * arguments.
 */
package com.selbenex.data.networking

import com.selbenex.bodies.SaveEnsembleBody
import com.selbenex.model.Ensemble
import com.selbenex.responses.api.CalendarApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CalendarApi {
    /**
     * month runs 1..12. The answer maps each day, "yyyy-MM-dd", to its events.
     */
    @GET("/calendar/{year}/{month}")
    operator fun get(@Path("month") month: Int, @Path("year") year: Int): Call<CalendarApiResponse>

    @POST("/calendar/{year}/{month}/{day}")
    fun add(@Path("day") day: Int, @Path("month") month: Int, @Path("year") year: Int, @Body body: SaveEnsembleBody?): Call<Ensemble>
}
