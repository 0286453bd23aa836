/*
 * Fetches the first page of hashtags correlated with the query when a view binds, and passes the
 * suggestions and a products flag to the view.
 */
package com.selbenex.presenters.discover

import com.selbenex.common.Paginator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.errors.search.HashtagsError
import com.selbenex.model.Hashtag
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.CorrelatedHashtagsResponse

/**
 * Presenter that manages the list of suggestions for the correlations.
 */
class HashtagsCorrelationsPresenter(private val getCorrelations: Paginator<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse>,
                                    private val query: String) {

    interface View {
        val hasCorrelations: Boolean
        fun addSuggestions(suggestions: List<Hashtag>, hasProducts: Boolean)
    }

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        // The request is made only when the bound view reports no correlations yet, so rebinding a
        // view that already shows them fetches nothing.
        if (this.view == null || !view.hasCorrelations) {
            getCorrelations
                    .async(PaginatedParams.requestFirstPage(query))
                    .map {
                        // A failure still reaches the view as an empty list with no products;
                        // reading the view field at delivery time drops the result if release ran
                        // first.
                        executeAndReturnOnUi(
                                it,
                                error = {
                                    this@HashtagsCorrelationsPresenter.view?.addSuggestions(emptyList(), false)
                                },
                                success = {
                                    this@HashtagsCorrelationsPresenter.view?.addSuggestions(it.suggestions, it.hasProducts())
                                })
                    }
        }
    }

    fun release() {
        view = null
    }
}
