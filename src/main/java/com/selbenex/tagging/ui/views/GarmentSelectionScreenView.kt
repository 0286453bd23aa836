/*
 * Works as the presenter's view for choosing a garment. It reuses ColorSelectionConfigurationView
 * for list setup, so the garment list gets the same color layout, grid spacing and animator.
 * Selection state goes through to SelectableView, and select also passes the id to
 * GarmentSelectionActionView. That view posts the garment's slug, or an empty string when the id
 * is unknown.
 */
package com.selbenex.tagging.ui.views

import android.view.View

import com.selbenex.common.ui.views.SelectableView
import com.selbenex.presenters.SelectablePresenter

/**
 * Composite of the ColorSelectionConfigurationView, GarmentSelectionActionView and SelectableView
 */
class GarmentSelectionScreenView(private val configurationView: ColorSelectionConfigurationView,
                                 private val actionView: GarmentSelectionActionView,
                                 private val selectionView: SelectableView) : SelectablePresenter.View {

    fun bind(view: View) {
        this.configurationView.bind(view)
    }

    fun release() {
        this.configurationView.release()
    }

    override fun select(id: String) {
        this.selectionView.select(id)
        // Comes after the item is marked. A new select cancels a pop still pending from an earlier
        // one and schedules another 500 ms ahead.
        this.actionView.countdown(id)
    }

    override fun disableSelection() {
        this.selectionView.disableSelection()
    }

    override fun enableSelection() {
        this.selectionView.enableSelection()
    }

    override fun selected(): List<String> = this.selectionView.selected()

    override fun unselect(id: String) {
        this.selectionView.unselect(id)
    }
}
