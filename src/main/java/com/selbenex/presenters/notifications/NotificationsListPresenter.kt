/*
 * Loads notifications page by page through the paginator and passes each page to the view. It then
 * fetches looks for that page's editorial-fashionista entries as a second request. Both the page
 * and error paths reset the paginator's fetching state before telling the view, so the next page
 * can be requested. The view is reached only when it implements this View.
 */
package com.selbenex.presenters.notifications

import com.selbenex.bodies.BatchParams
import com.selbenex.common.Paginator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.model.Look
import com.selbenex.model.Notification
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.responses.NotificationsResponse
import com.selbenex.usecases.search.BatchUserLooks

class NotificationsListPresenter(bus: Bus,
                                 getElements: Paginator<PaginatedParams, NotificationsError, NotificationsResponse>,
                                 private val batchUserLooks: BatchUserLooks) : BaseGridPresenter<PaginatedParams, NotificationsError, NotificationsResponse>(bus, getElements) {
    interface View : BaseGridPresenter.View {
        fun onNotificationsReceived(elements: List<Notification>)

        fun onNotificationsError(error: NotificationsError)

        fun addEditorialFashionistaNotificationLooks(looks: Map<String, List<Look>>)
    }

    /**
     * Each next page starts after the paginator's last element.
     */
    override fun nextParams() = PaginatedParams.requestComingPage(getElements.lastElement)

    override fun handleNextPageResponse(response: NotificationsResponse) {
        getElements.clearFetching(response.lastHash())
        (view as? View)?.onNotificationsReceived(response.elements)
        batchUserLooks.defer(
                BatchParams(response.elements.filter {
                    it.type == Notification.Type.EDITORIAL_FASHIONISTA
                }.map {
                    // A missing fashionista gives an empty id, which stays in the batch list.
                    it.fashionista?.id.orEmpty()
                }, 3))
                .executeAndReturnOnUi(
                        {
                            //TODO: Handle Error
                        },
                        {
                            (view as? View)?.addEditorialFashionistaNotificationLooks(it.looks)
                        })
    }

    override fun handleNextPageError(error: NotificationsError) {
        // The error must implement Paginator.Recoverable, or this cast throws ClassCastException.
        getElements.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? View)?.onNotificationsError(error)
    }
}
