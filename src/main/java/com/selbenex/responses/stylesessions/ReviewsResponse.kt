/*
 * Wraps a review list; unless given, origin defaults to local and the private success flag to
 * false.
 */
package com.selbenex.responses.stylesessions

import com.selbenex.others.Review
import com.belnero.kor.usecases.components.Response

class ReviewsResponse(val reviews: List<Review>,
                      override val fromNetwork: Boolean = false,
                      private val success: Boolean = false) : Response
