package com.selbenex.presenters.tips

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.errors.BasicError
import com.selbenex.model.Tip
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.tips.TipsResponse

/**
 * Presenter for the tips screen
 *
 * @param getElements Paginated use case for getting new Elements in the presenter
 */

class TipsScreenPresenter(bus: Bus, getElements: Paginator<PaginatedParams, BasicError, TipsResponse>,
                          private val sessionPreferences: SessionPreferences) :
        BaseGridPresenter<PaginatedParams, BasicError, TipsResponse>(bus, getElements) {

    interface View : BaseGridPresenter.View {
        fun showTips(elements: List<Tip>)
    }

    /**
     * Hands the page to the view only if it implements this presenter's View. The preferences
     * below are updated either way. An empty page is the end: the paginator stays fetching, so
     * paging stops there.
     */
    override fun handleNextPageResponse(response: TipsResponse) {
        if (response.empty()) return
        getElements.clearFetching(response.lastHash())
        (view as? View)?.showTips(response.elements)
        sessionPreferences.setStyleTipsMode(response.elements.size)
        sessionPreferences.lastTip = response.elements.first().text.localize()
    }

    override fun handleNextPageError(error: BasicError) {
        getElements.clearFetchingOnError(error)
    }

    /**
     * Releases the view and detaches it from the presenter
     */
    override fun release() {
        // The view is released before the reference is dropped, because it can no longer be
        // reached afterwards.
        view?.release()
        view = null
    }

    /**
     * Builds the request for the page after the last element the paginator already holds.
     */
    override fun nextParams(): PaginatedParams = PaginatedParams.requestComingPage(getElements.lastElement)
}
