/*
 * Runs the register screen by listening on two event buses and passing results to a view. Login
 * errors are shown as either register or login messages, username checks report whether a name is
 * taken, and recover events report that an email was sent or that recovery failed. bind stores the
 * view, subscribes and, when an invitation is still pending, starts a referral check. release
 * clears the view and unsubscribes.
 */
package com.selbenex.presenters.register

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.errors.BaseError
import com.selbenex.errors.accounting.LoginError
import com.selbenex.errors.accounting.RecoverError
import com.selbenex.events.CheckReferralEvent
import com.selbenex.events.CheckUsernameEvent
import com.selbenex.presenters.BasePresenter
import com.selbenex.responses.RecoverResponse
import com.selbenex.usecases.accounting.CheckReferral
import com.selbenex.usecases.accounting.CheckUsernameInUse

class RegisterPresenter(private val bus: Bus, private val systemBus: Bus,
                        private val checkUsernameInUse: CheckUsernameInUse,
                        private val checkReferral: CheckReferral,
                        private val userPreferences: UserPreferences) : BasePresenter<RegisterPresenter.View>() {
    /**
     * This is nullable so that results arriving after release do nothing, since every use goes
     * through a safe call.
     */
    internal var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        bus.register(this)
        systemBus.register(this)
        onFragmentVisible()
        // The referral check runs at once at bind, using the stored referrer, by calling the event
        // handler directly instead of posting to a bus.
        if (UserPreferences.InvitationStatus.PENDING == userPreferences.invitationStatus) {
            onEventMainThread(CheckReferralEvent(userPreferences.referrer))
        }
    }

    fun release() {
        view?.release()
        view = null
        bus.unregister(this)
        systemBus.unregister(this)
        onFragmentNotVisible()
    }

    fun onEventMainThread(error: LoginError) {
        // isCreating separates a failed registration from a failed sign-in, so each goes to its
        // own view message.
        if (error.isCreating) {
            view?.showRegisterError(error)
        } else {
            view?.showLoginError(error)
        }
    }

    fun onEventMainThread(event: CheckUsernameEvent) {
        // The first callback and an unsuccessful response both show the name as free. Only a
        // successful response reports it as taken, passing the found user's id.
        checkUsernameInUse.defer((event.username)).executeAndReturnOnUi({
            view?.showUserNotInUse()
        }, { response ->
            if (response.isSuccess()) {
                view?.showUserAlreadyInUse(response.user.id)
            } else {
                view?.showUserNotInUse()
            }
        })
    }

    fun onEventMainThread(event: CheckReferralEvent) {
        // The empty callback discards the outcome, so the view does not change after a referral
        // check.
        checkReferral
                .defer((event.username))
                .executeAndReturnOnUi {}
    }

    fun onEventMainThread(response: RecoverResponse) {
        view?.notifyEmailSent()
    }

    fun onEventMainThread(error: RecoverError) {
        view?.showRecoverError(error)
    }

    /**
     * Only the system bus follows visibility. The main bus stays subscribed until release.
     */
    override fun onFragmentNotVisible() {
        systemBus.unregister(this)
    }

    override fun onFragmentVisible() {
        systemBus.register(this)
    }

    interface View {
        fun showRecoverError(error: BaseError)

        fun notifyEmailSent()

        fun showLoginError(error: LoginError)

        fun showRegisterError(error: LoginError)

        fun release()

        fun showUserAlreadyInUse(id: String)

        fun showUserNotInUse()
    }
}
