/*
 * Acts as the presenter's view for picking a color by passing selection state through to
 * SelectableView and list setup to ColorSelectionConfigurationView. Only select does more: after
 * marking the item it hands the id to ColorSelectionActionView, which posts the chosen color and
 * queues the fragment to pop off the stack.
 */
package com.selbenex.tagging.ui.views

import android.view.View

import com.selbenex.common.ui.views.SelectableView
import com.selbenex.presenters.SelectablePresenter

/**
 * Composite of the ColorSelectionConfigurationView, ColorSelectionActionView and SelectableView
 */
class ColorSelectionScreenView(private val configurationView: ColorSelectionConfigurationView,
                               private val actionView: ColorSelectionActionView,
                               private val selectionView: SelectableView) : SelectablePresenter.View {

    fun bind(view: View) {
        this.configurationView.bind(view)
    }

    fun release() {
        this.configurationView.release()
    }

    override fun select(id: String) {
        this.selectionView.select(id)
        // Runs after the item is marked. Each call cancels a pop still pending from an earlier
        // select, so quick repeated taps close the screen only once, 500 ms after the last tap.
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
