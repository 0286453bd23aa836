/*
 * Shows the home screen's ensembles module, adding an error message with a full-catalog link when
 * there are no ensembles, and a closet link with an indicator when there are. bind runs the
 * parent's bind first, then binds the annotated views and wires both links to navigation.
 * addEnsembles picks the empty or data state before passing elements to the parent. The lateinit
 * views exist only after bind, so calling addEnsembles earlier throws.
 */
package com.selbenex.common.ui.modules.views

import com.selbenex.R

import android.content.res.Resources
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.navigation.ClosetNavigator
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BasicError
import com.selbenex.others.EnsembleModule

/**
 * View for the Ensembles module belonging to the Home component.
 */
class EnsemblesModuleView(
    resources: Resources,
    bus: Bus,
    private val fragmentManager: ChicFragmentManager,
    layoutManagerProvider: LayoutManagerProvider,
    paginatedScrollListener: PaginatedRecyclerScrollListener,
    elementHandler: ElementHandler<EnsembleModule>,
    analytics: Analytics
) : SimpleEnsemblesModuleView(
    resources,
    bus,
    layoutManagerProvider,
    paginatedScrollListener,
    elementHandler,
    analytics,
    Analytics.Screens.HOME,
    Analytics.Drivers.HOME
) {

    /**
     * These error views are made visible only by showEmptyCase.
     */
    @BindView(R.id.text_view_error)
    lateinit var errorText: TextView

    @BindView(R.id.text_view_error_action)
    lateinit var errorAction: TextView

    @BindView(R.id.image_view_more_controller)
    lateinit var indicator: ImageView

    @BindView(R.id.text_view_action)
    lateinit var cta: TextView

    /**
     * Kept from bind so that release can undo the ButterKnife binding. It is null when nothing is
     * bound.
     */
    private var unbinder: Unbinder? = null

    override fun bind(view: View) {
        // The parent binds first. emptyEnsembles, read below, is the parent's state.
        super.bind(view)
        unbinder = ButterKnife.bind(this, view)
        errorAction.setOnClickListener(
            NavigationClickListener(fragmentManager)
                .setConfiguration(
                    FullCatalogNavigator(0, Analytics.Drivers.HOME, false)
                )
        )
        // The underline flag is OR-ed in so that existing paint flags are kept.
        errorAction.paintFlags = errorAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        cta.paintFlags = cta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The starting visibility follows whether the parent has no ensembles. addEnsembles may
        // change it later.
        indicator.visibility = if (this.emptyEnsembles) View.GONE else View.VISIBLE
        cta.visibility = if (this.emptyEnsembles) View.GONE else View.VISIBLE
        cta.setOnClickListener(
            NavigationClickListener(fragmentManager)
                .setConfiguration(ClosetNavigator())
        )
    }

    override fun release() {
        super.release()
        // The check stops release from unbinding again when it runs twice or before bind.
        if (unbinder != null) {
            unbinder!!.unbind()
            unbinder = null
        }
    }

    override fun addEnsembles(elements: List<EnsembleModule>) {
        // The empty state needs both an empty batch and no ensembles so far. An empty later page
        // after earlier results still goes to showData and the parent.
        if (elements.isEmpty() && emptyEnsembles) {
            showEmptyCase()
        } else {
            // Visibility is set before the parent adds the elements.
            showData()
            super.addEnsembles(elements)
        }
    }

    private fun showData() {
        indicator.visibility = View.VISIBLE
        cta.visibility = View.VISIBLE
    }

    private fun showEmptyCase() {
        errorText.visibility = View.VISIBLE
        errorAction.visibility = View.VISIBLE
    }

    /**
     * Errors change nothing on screen here. Only addEnsembles shows the empty state.
     */
    override fun handleError(error: BasicError) {
        // NOP
    }

}
