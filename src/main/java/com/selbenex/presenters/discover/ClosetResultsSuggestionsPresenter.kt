/*
 * Loads suggested ensembles for a garment when a view binds, logs the visit with their peak
 * frequency, and passes them to the view.
 */
package com.selbenex.presenters.discover

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.extensions.Ids
import com.selbenex.common.interfaces.Analytics
import com.selbenex.model.Ensemble
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.usecases.closet.GetGarmentInfo
import kotlin.math.max

class ClosetResultsSuggestionsPresenter(private val garmentSuggestions: GetGarmentInfo,
                                        val analytics: Analytics,
                                        private val id: String,
                                        val query: String,
                                        val driver: Analytics.Drivers) : Ids {

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        // Nothing is requested unless the id passes valid() from Ids, and a failed request is
        // dropped by the empty error handler.
        if (id.valid()) {
            // The logged value folds from 0 to the largest highestFrequency: elements with 3, 7
            // and 2 log 7, and an empty list logs 0.
            executeAndReturnOnUi(
                    garmentSuggestions.defer(id),
                    error = { },
                    success = { it: EnsemblesResponse ->
                        analytics.logVisitedClosetResults(query, driver, it.elements.fold(0) { acc, it -> max(acc, it.highestFrequency) })
                        view.addSuggestions(it.elements)
                    })
        }
    }

    fun release() {
        view = null
    }

    interface View {
        fun addSuggestions(elements: List<Ensemble>)
    }
}
