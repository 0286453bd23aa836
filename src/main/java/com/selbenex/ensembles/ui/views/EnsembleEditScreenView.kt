/*
 * Fans presenter and bus callbacks out to three sub-views, the load view, the button view and the
 * menu view, so all of them see the same slot changes. bind registers on both buses before binding
 * each sub-view to the same root, and release only unregisters from the buses. Mode changes,
 * deletions and saved garments arrive as bus events, while load and updateView come from
 * presenters. Menu switching, back, finishing and scheduling go to the button view alone.
 */
package com.selbenex.ensembles.ui.views

import android.view.View
import com.selbenex.common.interfaces.Bus
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.events.DeleteEvent
import com.selbenex.events.GarmentSavedEvent
import com.selbenex.others.EnsembleElement
import com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter
import com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter
import com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter

class EnsembleEditScreenView(private val bus: Bus,
                             private val ensembleBus: Bus,
                             private val ensembleLoadView: EnsembleEditLoadView,
                             private val ensembleEditButtonView: EnsembleEditButtonView,
                             private val ensembleEditMenuView: EnsembleEditMenuView) :
                                EnsembleEditEditionPresenter.View,
                                EnsembleEditSchedulePresenter.View,
                                EnsembleEditScreenPresenter.View {

    fun bind(view: View) {
        bus.register(this)
        ensembleBus.register(this)
        ensembleLoadView.bind(view)
        ensembleEditButtonView.bind(view)
        ensembleEditMenuView.bind(view)
    }

    /**
     * Sub-views are not released here, only the two bus registrations.
     */
    fun release() {
        bus.unregister(this)
        ensembleBus.unregister(this)
    }

    fun onEventMainThread(mode: EnsembleEditFragment.Mode) {
        ensembleEditButtonView.mode = mode
        ensembleEditMenuView.setMode(mode)
        // The load view redraws its slots for the new mode as part of setMode.
        ensembleLoadView.setMode(mode)
    }

    fun onEventMainThread(event: DeleteEvent) {
        // Only the first entry of hashes is read, parsed with toInt as the slot index given to
        // each sub-view.
        ensembleEditButtonView.deleteGarment(event.hashes.first().toInt())
        ensembleEditMenuView.deleteGarment(event.hashes.first().toInt())
        ensembleLoadView.deleteGarment(event.hashes.first().toInt())
    }

    fun onEventMainThread(event: GarmentSavedEvent) {
        // Each sub-view gets the same position; a null garment empties that slot in the load view.
        ensembleLoadView.addGarment(event.position, event.garment)
        ensembleEditMenuView.addGarment(event.position, event.garment)
        ensembleEditButtonView.addGarment(event.position, event.garment)
    }

    override fun load(list: List<EnsembleElement>) {
        ensembleLoadView.load(list)
        ensembleEditMenuView.load(list)
        ensembleEditButtonView.load(list)
    }

    override fun updateView() {
        ensembleLoadView.updateView()
        ensembleEditMenuView.updateView()
        ensembleEditButtonView.updateView()
    }

    fun updateMenu() {
        ensembleEditButtonView.switchMode()
    }

    override fun back() {
        ensembleEditButtonView.back()
    }

    override fun finishEditing() {
        ensembleEditButtonView.finishEditing()
    }

    override fun notifyEnsembleScheduled(day: Int, month: Int, year: Int) {
        ensembleEditButtonView.notifyEnsembleScheduled(day, month, year)
    }
}
