/*
 * Reloads the notification list from the first page and clears the view first when the base
 * presenter asks for it. It then updates the paginator's position and passes the elements to the
 * view. Errors reset the paginator and are reported to the view.
 */
package com.selbenex.presenters.notifications

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.notifications.NotificationsError
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.responses.NotificationsResponse
import com.belnero.kor.usecases.StandaloneUseCase

class RefreshableNotificationsPresenter(bus: Bus,
                                        fetchLatest: StandaloneUseCase<PaginatedParams, NotificationsError, NotificationsResponse>,
                                        paginator: Paginator<PaginatedParams, NotificationsError, NotificationsResponse>) : RefreshablePresenter<PaginatedParams, NotificationsError, NotificationsResponse>(bus, fetchLatest, paginator) {
    /**
     * Built once with an empty starting point and network forced, then reused for every refresh.
     */
    private val firstParams = PaginatedParams.Builder("")
            .forceNetwork()
            .build()

    interface View : RefreshablePresenter.View, NotificationsListPresenter.View

    override fun getFirstParams() = firstParams

    override fun handleRefreshResponse(response: NotificationsResponse) {
        // needsClear comes from the base presenter; clearing first keeps refreshed items from
        // being added to the old ones.
        if (needsClear) {
            (view)?.clear()
        }
        paginator.clearFetching(response.lastHash())
        (view as? View)?.onNotificationsReceived(response.elements)
    }

    override fun handleRefreshError(error: NotificationsError) {
        // As in the list presenter, an error that is not Recoverable makes this cast throw.
        paginator.clearFetchingOnError(error as Paginator.Recoverable)
        (view as? View)?.onNotificationsError(error)
    }
}
