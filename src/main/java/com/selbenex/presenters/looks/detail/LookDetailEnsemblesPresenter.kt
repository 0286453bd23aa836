/*
 * Loads a look, its related ensembles and its related hashtags in parallel on the IO dispatcher
 * when a view is bound, passes the ensemble list to the view, and logs one look-visited analytics
 * event. When ensembles exist, the event is logged only after a second search for looks matching
 * the first ensemble's query returns, so the view update and the logging finish independently. The
 * view is set by bind and cleared by release.
 */
package com.selbenex.presenters.looks.detail

import arrow.core.Either
import arrow.core.getOrElse
import arrow.fx.extensions.io.concurrent.parMapN
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.BaseError
import com.selbenex.errors.looks.GetLookError
import com.selbenex.model.Ensemble
import com.selbenex.params.BasicRequest
import com.selbenex.params.DiscoverHashtagSearchParams
import com.selbenex.responses.analytics.RelatedLookHashtagsResponse
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.responses.looks.GetLookResponse
import com.selbenex.usecases.analytics.GetLookRelatedHashtags
import com.selbenex.usecases.detail.GetRelatedEnsembles
import com.selbenex.usecases.looks.GetLook
import com.selbenex.usecases.search.GetHashtagLooks
import kotlinx.coroutines.Dispatchers

/**
 * lookId keys all three initial requests, while row is only forwarded to the analytics event.
 */
class LookDetailEnsemblesPresenter(
    private val getLook: GetLook,
    private val getEnsembles: GetRelatedEnsembles,
    private val getLookRelatedHashtags: GetLookRelatedHashtags,
    val getLooksFromQuery: GetHashtagLooks,
    private val analytics: Analytics,
    val userPreferences: UserPreferences,
    val equivalencies: Map<String, String>,
    private val lookId: String,
    private val row: Int) {

    interface View {
        fun setEnsembles(elements: List<Ensemble>)
    }

    /**
     * Nullable, so callbacks that arrive after release find no view and do nothing.
     */
    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view

        // All three responses come back as Either values and are combined in the lambda below.
        executeAndReturnOnUi(
                parMapN(Dispatchers.IO,
                        getLook.defer(BasicRequest(lookId)),
                        getEnsembles.defer(lookId),
                        getLookRelatedHashtags.defer(lookId)) {
                    (lookResponse, ensemblesResponse, hashTagsResponse) ->

                    val ensembles = ensemblesResponse.map { it.elements }.getOrElse {
                        // A failed ensembles request becomes an empty list, so the view receives
                        // no ensembles and the looks search is skipped.
                        emptyList()
                    }

                    if (ensembles.isNotEmpty()) {
                        executeAndReturnOnUi(getLooksFromQuery.setMode(false).defer(DiscoverHashtagSearchParams(ensembles[0].query(equivalencies),
                                                                                                                12,
                                                                                                                "looks",
                                                                                                                true))) {
                            looksResponse ->

                            // -1 signals that the looks for the first ensemble could not be retrieved
                            val looksCount = when(looksResponse) {
                                is Either.Left -> -1
                                is Either.Right -> looksResponse.b.elements.size
                            }

                            logVisitLook(lookResponse, ensemblesResponse, hashTagsResponse, looksCount)
                        }
                    } else {
                        // With no ensembles, the count is -1, the same value used when the search
                        // fails.
                        logVisitLook(lookResponse, ensemblesResponse, hashTagsResponse, -1)
                    }

                    // This list is what the view receives in the callback below.
                    return@parMapN ensembles
                }, {
            this.view?.setEnsembles(it)
        })
    }

    /**
     * Each failed response falls back to a default: false for the owner, pink-dots and hashtag
     * flags, 0 for the ensemble count, and "" for the query. For example, a failed ensembles
     * response logs count 0 and query "".
     */
    private fun logVisitLook(lookResponse: Either<GetLookError, GetLookResponse>,
                             ensemblesResponse: Either<BaseError, EnsemblesResponse>,
                             hashTagsResponse: Either<BaseError, RelatedLookHashtagsResponse>,
                             ensembleLooksCount: Int) {

        analytics.logLookVisited(lookResponse.map {
            it.look.isOwner(userPreferences.username)
        }.getOrElse {
            false
        },  lookResponse.map {
            it.look.hasPinkDots()
        }.getOrElse {
            false
        }, row, ensemblesResponse.map {
            it.elements.size
        }.getOrElse {
            0
        }, hashTagsResponse.map {
            it.hashtags.isNotEmpty()
        }.getOrElse {
            false
        }, ensemblesResponse.map {
            if (it.elements.isNotEmpty()) {
                it.elements[0].query(equivalencies)
            } else {
                ""
            }
        }.getOrElse { "" }, ensembleLooksCount)
    }

    /**
     * Clears the view so that a pending result is not delivered to a released screen.
     */
    fun release() {
        this.view = null
    }
}
