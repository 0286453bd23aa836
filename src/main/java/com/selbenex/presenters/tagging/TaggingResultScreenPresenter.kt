/*
 * Identifies garments in one source when a view binds, then passes the hashtags, garment and
 * combinations, or a bare error, to that view.
 */
package com.selbenex.presenters.tagging

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.model.Garment
import com.selbenex.model.Hashtag
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.belnero.kor.usecases.StandaloneUseCase

class TaggingResultScreenPresenter(private val identify: StandaloneUseCase<String, BasicError, GarmentIdentificationResponse>,
                                   private val source: String) {

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        // The lambdas use the bind parameter view rather than the field, so the view passed to
        // bind receives the result whenever the call completes, without a null check.
        executeAndReturnOnUi(identify.defer(source),
                { _ -> view.showError() },
                { result -> view.setResults(result.hashtags, result.garment, result.combinations) }
        )
    }

    interface View {
        fun showError()
        /**
         * garment is nullable, so setResults must handle an identification that found no garment.
         */
        fun setResults(hashtags: List<Hashtag>, garment: Garment?, combinations: List<Ensemble>)
    }
}
