/*
 * Backs an ensemble grid and implements both the generic grid and the ensemble presenter
 * contracts. Delivered ensembles become subclass-built renderables appended to the shared element
 * handler. Refresh and scroll come from add-on delegates. Errors reach the helper view, whose
 * retry asks for a refresh over the bus.
 */
package com.selbenex.common.ui.views

import android.view.View

import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Ensemble
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.ensembles.EnsemblesGridPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

abstract class EnsemblesGridView(
        protected val bus: Postable,
        protected val elementHandler: ElementHandler<Ensemble>,
        protected val helperView: ErrorHelperView
) : Refreshable by RefreshableAddOnView(elementHandler),
        Scrollable by ScrollableAddOnView(),
        BaseGridPresenter.View, EnsemblesGridPresenter.View {


    /**
     * A handler holding only dummy placeholders still reports empty.
     */
    override fun isEmpty(): Boolean = elementHandler.emptyOrHasDummies()

    override fun onEnsemblesReceived(ensembles: List<Ensemble>) {
        // Appends instead of replacing, so paging accumulates; each ensemble is mapped by
        // createNewRenderable.
        elementHandler.appendElements(ensembles) { createNewRenderable(it) }
    }

    abstract fun createNewRenderable(ensemble: Ensemble): Renderable

    override fun onEnsemblesError(error: BaseError) {
        // If the helper view is not bound, the error is ignored; size() > 0 lets showError know
        // that ensembles are already visible.
        if (helperView.isBound()) {
            helperView.showError(error, elementHandler.size() > 0, object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // Progress is shown only when the list is empty, so existing content stays on
                    // screen during the retry.
                    if (elementHandler.empty) helperView.showProgress()
                    bus.post(RefreshEvent())
                }
            })
        }
    }
}
