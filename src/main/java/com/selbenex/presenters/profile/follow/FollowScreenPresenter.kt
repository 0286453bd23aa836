/*
 * Combines three presenters that drive one screen. bind gives the same view to the grid presenter,
 * then the refresh presenter, then the follow presenter, and release frees them in that same
 * order.
 */
package com.selbenex.presenters.profile.follow

import com.selbenex.errors.users.UsersError
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.users.UsersGridPresenter
import com.selbenex.responses.users.UsersResponse

class FollowScreenPresenter(private val basePresenter: BaseGridPresenter<PaginatedParams, UsersError, UsersResponse>,
                            private val refreshablePresenter: RefreshablePresenter<PaginatedParams, UsersError, UsersResponse>,
                            private val followModulePresenter: FollowUserModulePresenter) {
    fun bind(view: View) {
        basePresenter.bind(view)
        refreshablePresenter.bind(view)
        followModulePresenter.bind(view)
    }

    fun release() {
        basePresenter.release()
        refreshablePresenter.release()
        followModulePresenter.release()
    }

    /**
     * One view object meets all three child contracts, so bind can pass it unchanged to each
     * presenter.
     */
    interface View : FollowUserModulePresenter.View, RefreshablePresenter.View, UsersGridPresenter.View
}
