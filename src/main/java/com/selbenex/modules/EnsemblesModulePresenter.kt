/*
 * Shows a paginated grid of a user's ensembles, filtered by a query string, and hands each page to
 * the view as EnsembleModule items. Each page lists drafts first and then finished ensembles. bind
 * subscribes to the bus and starts a fetch through onEventMainThread(FetchEvent()) on the first
 * bind, or when the view reports it has no ensembles. setQuery swaps the filter, empties paginator
 * and view, and fetches again.
 */
package com.selbenex.modules

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BasicError
import com.selbenex.events.FetchEvent
import com.selbenex.others.EnsembleModule
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.detail.EnsemblesResponse

class EnsemblesModulePresenter(
    bus: Bus,
    private val getUserEnsembles: Paginator<PaginatedParams, BasicError, EnsemblesResponse>,
    initial: String,
    private val equivalencies: Map<String, String>
) : BaseGridPresenter<PaginatedParams, BasicError, EnsemblesResponse>(bus, getUserEnsembles) {

    private var query = initial

    override fun bind(view: BaseGridPresenter.View) {
        this.view = view
        bus.register(this)
        // Fetch on first bind, or again when the module view has nothing to show
        if (!bound || (view as? View)?.emptyEnsembles == true) {
            onEventMainThread(FetchEvent())
        }
        // This is set only after the check, so the very first bind always fetches.
        bound = true
    }

    /**
     * Each request uses the current query and the paginator's last element, so after setQuery the
     * next page follows the new filter.
     */
    override fun nextParams() = PaginatedParams.requestComingPage(query, getUserEnsembles.lastElement)

    /**
     * bound is not reset here, so a later bind only refetches when the view is empty.
     */
    override fun release() {
        bus.unregister(this)
        view = null
    }

    /**
     * Drafts are wrapped without the equivalencies map and come before the elements, which do get
     * it.
     */
    override fun handleNextPageResponse(response: EnsemblesResponse) {
        (view as? View)?.addEnsembles(response.drafts.map { EnsembleModule(it, query) }.plus(response.elements.map { EnsembleModule(it, query, equivalencies) }))
    }

    override fun handleNextPageError(error: BasicError) {
        (view as? View)?.handleError(error)
    }

    interface View : BaseGridPresenter.View {
        fun addEnsembles(elements: List<EnsembleModule>)
        fun clearModule()
        val emptyEnsembles: Boolean
        fun handleError(error: BasicError)
    }

    /**
     * The paginator and the module are both cleared before the fetch, so results for the new query
     * are not appended to the old ones.
     */
    fun setQuery(value: String) {
        query = value
        getUserEnsembles.clearFetching("")
        (view as? View)?.clearModule()
        onEventMainThread(FetchEvent())
    }
}
