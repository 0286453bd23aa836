/*
 * Featured-fashionistas list built on FashionistasPresenter. Each page of users is shown first,
 * and then one batch request for those users' looks is sent on the bus. That batch comes back as a
 * BatchLooksResponse. Pages are fetched after the paginator's last element.
 */
package com.selbenex.presenters.users

import com.selbenex.bodies.BatchParams
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.users.UsersError
import com.selbenex.events.FetchEvent
import com.selbenex.model.Look
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.fashionistas.FashionistasPresenter
import com.selbenex.responses.BatchLooksResponse
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.search.BatchUserLooks

class PickedFashionistasPresenter(bus: Bus, followUser: FollowUser, analytics: Analytics,
                                  searchFashionistas: Paginator<PaginatedParams, UsersError,
                                          UsersResponse>,
                                  private val batchUserLooks: BatchUserLooks)
: FashionistasPresenter(bus, followUser, analytics, searchFashionistas) {


    init {
        // Set once here, so every follow started from this presenter is reported under the
        // featured fashionistas screen.
        this.followUser.screen = Analytics.Screens.FEATURED_FASHIONISTAS
    }

    override fun onEventMainThread(response: UsersResponse) {
        super.onEventMainThread(response)
        view.addFashionistas(response.elements)
        // Sends the ids of this page only, with 4. The result comes back through the bus to the
        // BatchLooksResponse handler below.
        batchUserLooks.async(bus, BatchParams(response.elements.map { it.id }, 4))
    }

    override fun onEventMainThread(event: FetchEvent) {
        getFashionistas.fetch(bus, PaginatedParams.requestComingPage(getFashionistas.lastElement, 8))
    }


    /**
     * Hard cast: the bound view must also implement this View, or a ClassCastException is thrown.
     */
    fun onEventMainThread(userLooks: BatchLooksResponse) {
        (view as View).addUserLooks(userLooks.looks)
    }

    interface View {
        fun addUserLooks(looks: Map<String, List<Look>>)
    }

    companion object
}
