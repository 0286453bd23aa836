/*
 * Runs one closet results screen by giving a single view to five child presenters and passing each
 * garment selection on to them. bind stores the view, registers on the bus and gives the same
 * view, cast to each child's view interface, to every child; release undoes all of that. The casts
 * succeed because View extends every child view interface, and LooksPresenter.View in turn extends
 * BaseGridPresenter.View. While the screen is bound, a SecondaryGarmentSelectedEvent updates the
 * queries of the looks and ensembles presenters and then updates the view.
 */
package com.selbenex.presenters.looks

import com.selbenex.common.interfaces.Bus
import com.selbenex.events.SecondaryGarmentSelectedEvent
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter
import com.selbenex.presenters.discover.ClosetResultsToolbarPresenter

class ClosetResultsScreenPresenter(private val bus: Bus,
                                   private val looksPresenter: GarmentResultsLooksPresenter,
                                   private val refreshableLooksPresenter: RefreshableGarmentResultsLooksPresenter,
                                   private val closetResultsToolbarPresenter: ClosetResultsToolbarPresenter,
                                   private val suggestionsPresenter: ClosetResultsSuggestionsPresenter,
                                   private val ensemblesPresenter: EnsemblesModulePresenter) {
    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        // Registering is what lets the bus deliver events to onEventMainThread, so release must
        // unregister or events keep arriving after the view is gone.
        bus.register(this)
        looksPresenter.bind(view as BaseGridPresenter.View)
        refreshableLooksPresenter.bind(view as RefreshablePresenter.View)
        closetResultsToolbarPresenter.bind(view as ClosetResultsToolbarPresenter.View)
        suggestionsPresenter.bind(view as ClosetResultsSuggestionsPresenter.View)
        ensemblesPresenter.bind(view as BaseGridPresenter.View)
    }

    fun release() {
        view = null
        bus.unregister(this)
        looksPresenter.release()
        refreshableLooksPresenter.release()
        closetResultsToolbarPresenter.release()
        suggestionsPresenter.release()
        ensemblesPresenter.release()
    }

    fun onEventMainThread(event: SecondaryGarmentSelectedEvent) {
        // The plain looks presenter only uses the new query for later page requests, but setting
        // it on the refreshable presenter starts a refresh straight away.
        looksPresenter.query = event.query
        refreshableLooksPresenter.query = event.query
        // The ensembles presenter is keyed by garment ids, not by the query string.
        ensemblesPresenter.setQuery(event.garmentIds)
        // After release the view is null, so a late event still updates the child queries but
        // skips the UI call.
        view?.onSecondGarmentUpdated(event.name, event.query, event.photo, event.hasCustomPhoto)
    }

    interface View : EnsemblesModulePresenter.View,
            ClosetResultsSuggestionsPresenter.View,
            ClosetResultsToolbarPresenter.View,
            LooksPresenter.View,
            RefreshableLooksPresenter.View {
        fun onSecondGarmentUpdated(name: String, query: String, photo: String?, hasCustomPhoto: Boolean)
    }
}
