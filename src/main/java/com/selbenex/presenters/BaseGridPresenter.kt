package com.selbenex.presenters

import com.selbenex.common.Paginator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.FetchEvent
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.Response

/**
 * Generalized presenter class for all grid items on the application
 *
 * It works by having a [Bus] to communicate, a [View] to talk to the Android rendering
 * subsystem, and a [Paginator] that it is manipulated staticly (although it can change)
 * to provide the necessary pagination data.
 *
 * From [bind] the presenter will register itself to the communication mechanism and it will
 * load the first page. From [release] it will unregister itself from the bus and release the view.
 *
 * [P] is the type of parameters the [Paginator] will send along the request
 * [E] is the type of error the Presenter should support
 * [R] is the type of response the Presenter will use
 *
 * @property bus the bus mechanism to communicate with which this view observes.
 * @property getElements the paginator that generates effects on which virtual lists work in the Presenter
 */
abstract class BaseGridPresenter<P, E: Error, R: Response>(val bus: Bus, val getElements: Paginator<P, E, R>) {

    /**
     * Necessary declaration to allow the middle class presenter to manipulate the elements of the Views, load the
     * next page and unbind it properly
     */
    interface View {
        /**
         * Casts a prediction of whether the view is empty. It is not an strict method since it can
         * not always ensure in every case, it should be used as a way give a rough idea.
         * @return whether it is empty or not.
         */
        fun isEmpty(): Boolean

        /**
         * Called when the binding with the presenter is released
         */
        fun release()
    }

    /**
     * Presenter default [View] reference
     */
    protected var view: View? = null

    /**
     * Set on the first bind and never reset by release, so a later bind refetches only when the
     * view reports itself empty.
     */
    open var bound = false

    /**
     * Subscribes the presenter into the system
     *
     * When the presenter has not been bound before or the view is empty, a petition for the next page is issued.
     */
    open fun bind(view: View) {
        this.view = view
        bus.register(this)
        // A first bind always fetches. A rebind fetches only if the view looks empty, so a page
        // the view already shows is not requested again.
        if (!bound || view.isEmpty()) {
            // Routed through the open event handler, so a subclass that overrides it also sees the
            // initial fetch.
            onEventMainThread(FetchEvent())
        }
        bound = true
    }

    /**
     * Unbinds the presenter from the [Bus] and releases the view
     */
    open fun release() {
        bus.unregister(this)
        // The view is told it is released before the reference is dropped. Code that runs
        // afterwards finds a null view.
        view?.release()
        view = null
    }

    /**
     * Asks to iterate to the next page defined by the [Paginator]
     */
    open fun onEventMainThread(event: FetchEvent) = fetchNext()

    /**
     * Method that fetches for the next page. Ensures it is executed on the proper thread and propagating
     * the [nextParams] to obtain the next page to paginate.
     */
    open fun fetchNext() {
        // Both handlers run on the UI thread. If the result of async holds no IO, map skips it and
        // neither handler runs.
        getElements.async(nextParams())
                .map { io ->
                    io.executeAndReturnOnUi(
                            { error -> handleNextPageError(error) },
                            { response -> handleNextPageResponse(response) })
                }
    }

    /**
     * Obtains the next page from the Paginator, which its previously preconfigured during construction.
     *
     * Each presenter will use different approches on this issue which will make it mandatory that
     * each subclass need to provide necessary params to the being.
     */
    abstract fun nextParams(): P

    /**
     * Method called upon paginated request for the next page that generated an error.
     *
     * @param error Error received for paginated request.
     */
    abstract fun handleNextPageError(error: E)

    /**
     * Method called upon successful paginate request for the next page.
     * @param response Response received from paginated request. It is up to the implementation
     */
    abstract fun handleNextPageResponse(response: R)
}
