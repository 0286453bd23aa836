package com.selbenex.presenters

import com.selbenex.common.Paginator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.RefreshEvent
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.Response

/**
 * Generalized Presenter  to control Swipe to refresg Event.
 *
 * These presenters are a little bit more simplified than [BaseGridPresenter]
 *
 * Each presenter will register against the [bus] it receives.
 * [P] is the type of parameters the [StandaloneUseCase] will send along the request
 * [E] is the type of error the Presenter should support
 * [R] is the type of response the Presenter will use
 *
 * @property bus the bus mechanism to communicate with which this view observes.
 * @property fetchLatest the use case that fetches the latest elements
 * @property paginator Paginator of the presenter.
 */
abstract class RefreshablePresenter<P, E : Error, R : Response>(private val bus: Bus,
                                                                val fetchLatest: StandaloneUseCase<P, E, R>,
                                                                val paginator: Paginator<P, E, R>) {

    /**
     * Used as an external contract to the view that needs to react to the implementation of the
     * presenter but does not use View interface directly
     */
    interface View {
        /**
         * Clears the elements from the view
         */
        fun clear()

        /**
         * Stops the progress animation
         */
        fun stopRefreshing()
    }

    /**
     * Presenter default [View] reference
     */
    protected var view: View? = null
        /**
         * Only bind and release change the view reference.
         */
        private set

    /**
     * determines if the presenter needs to clear on the next onEvent
     */
    open var needsClear: Boolean = false

    /**
     * Subscribes the presenter into the system
     */
    open fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    /**
     * Releases the presenter from the [Bus] subscriptions
     */
    open fun release() {
        // Unlike BaseGridPresenter, the view's own release is not called here; only the reference
        // is dropped.
        bus.unregister(this)
        view = null
    }

    /**
     * RefreshEvent method for inline subscription. It marks the presenter as needing a clear
     * and stops the refreshing animation of the [View].
     *
     * It issues a request to retrieve the latests elements whatever the
     * implementation gave to it.
     */
    open fun onEventMainThread(event: RefreshEvent) {
        // Set before the request so the response handler treats the incoming elements as a
        // replacement. Nothing in this class resets it, so that is left to the handlers.
        needsClear = true
        // A refresh always starts again from the first-page params, whatever position the
        // paginator has reached.
        fetchLatest.defer(getFirstParams())
                .apply {
                    // apply runs as soon as the request is built, so the refresh animation stops
                    // before the result or error arrives.
                    view?.stopRefreshing()
                }.executeAndReturnOnUi(
                        { error -> handleRefreshError(error) },
                        { response -> handleRefreshResponse(response) }
                )
    }

    /**
     * Abstract getter to retrieve the first arguments to pass to the paginator to retrieve the
     * first page again.
     */
    protected abstract fun getFirstParams(): P

    /**
     * Method that handles the type of error that is produced from the StandaloneUseCase
     * @param error Error that has been produced while requesting.
     */
    abstract fun handleRefreshError(error: E)

    /**
     * Handles the response as long as does not have an error. This means that it might be empty but not null
     */
    abstract fun handleRefreshResponse(response: R)
}
