package com.selbenex.common.ui.modules.views

import com.selbenex.R

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.others.EnsembleModule

/**
 * View for the module ensembles used in the closet results.
 */
class ClosetResultsEnsemblesModuleView(
    private val resources: Resources,
    bus: Bus,
    layoutManagerProvider: LayoutManagerProvider,
    paginatedScrollListener: PaginatedRecyclerScrollListener,
    elementHandler: ElementHandler<EnsembleModule>,
    analytics: Analytics,
    screen: Analytics.Screens,
    driver: Analytics.Drivers,
    private val initial: String
) : SimpleEnsemblesModuleView(resources, bus, layoutManagerProvider, paginatedScrollListener, elementHandler, analytics, screen, driver) {

    private var message: TextView? = null
    /**
     * Starts as the initial label so bind shows it even if setName was never called.
     */
    private var name = initial

    /**
     * Refresh the text of the ensembles explaining which ones are being shown.
     *
     * @param value The name of the filters being applied.
     */
    fun setName(value: String) {
        // Picking the whole-object filter resets the label to the initial text; any other filter
        // is appended, e.g. "Tops" and "Red" give "Tops + Red".
        this.name = if (value == resources.getString(R.string.whole_object)) initial else "$initial + $value"
        // message is null before bind and after release; the stored name is applied on the next
        // bind.
        message?.text = this.name
    }

    override fun bind(view: View) {
        super.bind(view)
        message = view.findViewById(R.id.message)
        message?.text = name
    }

    override fun release() {
        super.release()
        message = null
    }
}
