/*
 * Fetches the pictures for one EAN each time a view binds, then passes either the image list or
 * the error message to that view.
 */
package com.selbenex.presenters.tagging

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.errors.BasicError
import com.selbenex.responses.api.ImageListResponse
import com.belnero.kor.usecases.StandaloneUseCase

class EanAnalyzerScreenPresenter(private val getPictures: StandaloneUseCase<String, BasicError, ImageListResponse>,
                                 private val ean: String) {

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        // Each bind starts a new fetch. The callbacks read this.view when they run, so a result
        // arriving after release is dropped.
        executeAndReturnOnUi(getPictures.defer(ean),
                { result -> this.view?.error(result.message) },
                { result -> this.view?.setImages(result.images) })
    }

    fun release() {
        view = null
    }

    interface View {
        fun setImages(images: List<String>)
        fun error(message: String)
    }
}
