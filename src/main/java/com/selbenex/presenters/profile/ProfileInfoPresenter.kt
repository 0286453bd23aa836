/*
 * Loads one user's profile for a view. bind registers on the bus and requests the profile with
 * forceNetwork false. A RefreshEvent repeats the request with forceNetwork true. Errors go to the
 * view's onProfileInfoError.
 */
package com.selbenex.presenters.profile

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.users.UserError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.User
import com.selbenex.params.GetUserParams
import com.selbenex.responses.UserResponse
import com.selbenex.usecases.users.GetUser

class ProfileInfoPresenter(
    val bus: Bus,
    private val getUser: GetUser,
    private val userId: String
) {

    var view: View? = null
        private set

    fun bind(view: View) {
        bus.register(this)
        this.view = view

        requestProfile(false)
    }

    fun release() {
        bus.unregister(this)
        this.view = null
    }

    fun requestProfile(forceNetwork: Boolean) = executeAndReturnOnUi(
        getUser.defer(GetUserParams(userId, forceNetwork)),
        { error: UserError -> this.view?.onProfileInfoError(error) },
        { response: UserResponse ->
            this.view?.loadProfile(response.user)
            // Posting the User lets other bus subscribers, like ProfileButtonPresenter's User
            // handler, update from the same load.
            this.bus.post(response.user)
        })

    fun onEventMainThread(event: RefreshEvent) = requestProfile(true)

    interface View {
        fun loadProfile(user: User)
        fun onProfileInfoError(error: UserError)
    }
}
