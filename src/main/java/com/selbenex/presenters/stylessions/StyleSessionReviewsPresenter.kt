/*
 * Keeps a reviews view between bind and release. release lets the view free its own resources
 * before the reference is dropped.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.responses.stylesessions.ReviewsResponse
import com.belnero.kor.usecases.StandaloneUseCase

@Suppress("UNUSED")
class StyleSessionReviewsPresenter(private val bus: Bus, private val getReviews: StandaloneUseCase<Any, BaseError, ReviewsResponse>) {
    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        requestReviews()
    }

    private fun requestReviews() {
    }

    fun release() {
        view?.release()
        view = null
    }

    interface View {
        fun release()
    }
}
