/*
 * Facade for the closet page that meets six view contracts by forwarding each call to a sub-view.
 * Grid loading and errors go to grid, selection to selection, bulk deletion to deletion, and
 * per-garment edits to modifications. It also listens on closetBus for selection start and finish
 * events. bind registers it on the bus and release unregisters it, so the two calls must be
 * paired. If release is skipped, the bus keeps delivering events to a view that is gone.
 */
package com.selbenex.closet.ui.views

import android.view.View

import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.errors.BaseError
import com.selbenex.events.SelectionFinishedEvent
import com.selbenex.events.SelectionStartedEvent
import com.selbenex.model.Garment
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.ClosetGridPresenter
import com.selbenex.presenters.closet.ClosetPageDeletionPresenter
import com.selbenex.presenters.closet.ClosetPageModificationsPresenter
import com.selbenex.presenters.closet.ClosetPageScreenPresenter

class ClosetPageScreenView(private val closetBus: Bus,
                           private val configuration: CatalogPageConfigurationView,
                           private val grid: ClosetGridPresenter.View,
                           private val selection: SelectableView,
                           private val deletion: ClosetPageDeletionView,
                           private val modifications: ClosetPageModificationsView) : Refreshable, SelectablePresenter.View, ClosetGridPresenter.View,
        ClosetPageDeletionPresenter.View, ClosetPageModificationsPresenter.View, ClosetPageScreenPresenter.View {

    fun bind(view: View) {
        // Registration is what makes the onEventMainThread handlers receive selection events;
        // before bind they are never called.
        closetBus.register(this)
        // Only the configuration sub-view is bound to the layout here.
        configuration.bind(view)
    }

    override fun release() {
        closetBus.unregister(this)
        configuration.release()
    }

    /**
     * Bus handler: a selection-started event switches the selection sub-view into selection mode.
     */
    fun onEventMainThread(event: SelectionStartedEvent) {
        enableSelection()
    }

    /**
     * Bus handler: a selection-finished event leaves selection mode.
     */
    fun onEventMainThread(event: SelectionFinishedEvent) {
        disableSelection()
    }

    /**
     * Not part of any implemented contract; it returns the selected grid items themselves, while
     * selected() returns only their ids.
     */
    fun selectedItems(): List<GridGarment> {
        return selection.selectedElements()
    }

    override fun addNewGarments(elements: List<Garment>) {
        modifications.addNewGarments(elements)
    }

    /**
     * Deletion removes whatever the handler has selected; see ClosetPageDeletionView for the
     * ordering of removal and deselection.
     */
    override fun deleteSelected(keys: Set<String>) {
        deletion.deleteSelected(keys)
    }

    override fun disableSelection() {
        selection.disableSelection()
    }

    override fun enableSelection() {
        selection.enableSelection()
    }

    override fun isEmpty(): Boolean {
        return grid.isEmpty()
    }

    override fun loadGarments(elements: List<Garment>) {
        grid.loadGarments(elements)
    }

    /**
     * Refreshing is handled by the configuration sub-view, not the grid.
     */
    override fun refresh() {
        configuration.refresh()
    }

    override fun removeGarments(deletions: List<String>) {
        modifications.removeGarments(deletions)
    }

    override fun select(id: String) {
        selection.select(id)
    }

    override fun selected(): List<String> {
        return selection.selected()
    }

    override fun showError(error: BaseError) {
        grid.showError(error)
    }

    override fun unselect(id: String) {
        selection.unselect(id)
    }

    override fun updateDraft(draftId: String, realId: String) {
        modifications.updateDraft(draftId, realId)
    }

    override fun updateGarmentPicture(id: String, picture: String) {
        modifications.updateGarmentPicture(id, picture)
    }

}
