/*
 * Implements the closet grid presenter's view contract by splitting work between two child views.
 * Emptiness checks, garment loading and errors go to the grid view. Binding and release go to the
 * configuration view, and bind also attaches the back listener to the navigation control.
 */
package com.selbenex.closet.ui.views

import com.selbenex.R
import android.view.View
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.errors.BaseError
import com.selbenex.model.Garment
import com.selbenex.presenters.closet.ClosetGridPresenter

class ClosetScreenView(
    private val configurationView: CatalogPageConfigurationView,
    private val gridView: ClosetGridView
) : ClosetGridPresenter.View {

    override fun isEmpty(): Boolean =
        gridView.isEmpty()

    override fun loadGarments(elements: List<Garment>) {
        gridView.loadGarments(elements)
    }

    override fun showError(error: BaseError) {
        gridView.showError(error)
    }

    fun bind(view: View) {
        configurationView.bind(view)
        view.findViewById<View>(R.id.navigation_back).setOnClickListener(BackListener())
    }

    override fun release() {
        configurationView.release()
    }
}
