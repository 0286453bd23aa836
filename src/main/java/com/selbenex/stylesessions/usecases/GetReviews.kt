/*
 * Builds a use case that, when executed, opens the bundled reviews JSON resource, parses it with
 * Gson into a list of Review objects and wraps that list in a ReviewsResponse; the params value is
 * never read.
 */
package com.selbenex.stylesessions.usecases

import com.selbenex.R

import android.content.res.Resources

import com.selbenex.errors.BaseError
import com.selbenex.others.Review
import com.selbenex.responses.stylesessions.ReviewsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.InputStreamReader

/**
 * Loads the reviews bundled as a raw JSON resource.
 */
class GetReviews(val resources: Resources) : StandaloneUseCase<Any, BaseError, ReviewsResponse> {
    override fun instantiate(params: Any): UseCase<BaseError, ReviewsResponse> =
            UseCase.Execute<BaseError, ReviewsResponse> {
                val gson = Gson()
                val stream = resources.openRawResource(R.raw.reviews)
                // The anonymous TypeToken subclass keeps the List<Review> element type at runtime,
                // so Gson can build Review objects for the list elements.
                val reviews: List<Review> = gson.fromJson<List<Review>>(InputStreamReader(stream),
                        object : TypeToken<List<Review>>() {
                        }.type)
                ReviewsResponse(reviews)
            }.build()
}
