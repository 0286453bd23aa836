package com.selbenex.presenters

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.ElementSelectedEvent

/**
 * This presenter is used to manage the different selectable stacked or list views.
 *
 * It toggles the selection state of the items in the view.
 *
 * @property bus the bus mechanism to communicate with which this view observes.
 */
class SelectablePresenter(private val bus: Bus) {

    /**
     * Necessary interface to allow any selectable View commiting a contract.
     *
     * Presenters and selectable views will work in cohesion as long as both do their part. Interface
     * view will serve as a bind to ensure that that the API on the View only makes the minimums.
     *
     * * [select] is expected to mark the item in the view as selected.
     * * [unselect] is expected to bring the item back to the unselected state.
     */
    interface View {

        /**
         * Method to call in order to enable the selection of the items
         */
        fun enableSelection()

        /**
         * Method to call in order to disable the selection of the items
         */
        fun disableSelection()

        /**
         * Method triggered when an image is selected
         *
         * @param id Id of the element to perform the action.
         */
        fun select(id: String)
        /**
         * Method triggered when an image is unselected
         *
         * @param id Id of the element to perform the action.
         */
        fun unselect(id: String)

        /**
         * Method called to obtain the currently selected items
         *
         * @return a list with the currently selected elements.
         */
        fun selected(): List<String>
    }

    /**
     * Presenter default [View] reference
     */
    private var view: SelectablePresenter.View? = null

    /**
     * Binds the view to the Selectable subsystem and reacts to the generated events
     *
     * @param view view to bind
     */
    fun bind(view: SelectablePresenter.View) {
        // The view is set before registering, so the first event delivered already finds it.
        this.view = view
        bus.register(this)
    }

    /**
     * Releases the presenter from the [bus] selectable view subsystem.
     */
    fun release() {
        // The view is dropped before unregistering. An event delivered in between hits the null
        // check in the handler and is ignored.
        view = null
        bus.unregister(this)
    }

    /**
     * Handler for the event of selecting an item.
     *
     * When an event is selected two things might happen
     *
     * * If the element has not been selected before, the [View] will be advised to mark it as
     * selected.
     * * If the element has been previously selected then it will be marked as unselected.
     *
     * @param event Subscribed event
     */
    fun onEventMainThread(event: ElementSelectedEvent) {
        // Selection events that arrive while no view is bound are ignored.
        view?.let {
            // The view's own selected list decides the toggle. An id found there is unselected and
            // any other id is selected, so the presenter keeps no selection state of its own.
            when (Option.fromNullable(it.selected().firstOrNull { element -> element == event.hash })) {
                None -> it.select(event.hash)
                is Some -> it.unselect(event.hash)
            }
        }
    }
}
