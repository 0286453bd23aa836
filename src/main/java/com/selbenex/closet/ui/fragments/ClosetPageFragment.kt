/*
 * One page of the closet pager, driven by an injected presenter and view. getExtensions builds its
 * graph from the arguments, onViewCreated attaches the view and then hands it to the presenter,
 * and onDestroy releases the presenter. The pager also calls release and selectedElements from
 * outside, so both first check that injection has happened.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.closet.injection.ClosetPageClosetSpecificsUiModule
import com.selbenex.closet.injection.ClosetPageEnsembleSpecificsUiModule
import com.selbenex.closet.injection.ClosetPageUiModule
import com.selbenex.closet.ui.model.GridGarment
import com.selbenex.closet.ui.views.ClosetPageScreenView
import com.selbenex.common.injection.GarmentHandlerModule
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.closet.ClosetPageScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * One category page of the closet pager. With "extra_mode_ensembles" the page picks a single
 * garment for an ensemble instead of selecting garments to delete.
 */
class ClosetPageFragment : BaseFragment() {

    override val screen = Analytics.Screens.ClOSET_PAGES
    override val fragmentTag = "ClosetPageFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject lateinit var presenter: ClosetPageScreenPresenter
    @Inject lateinit var view: ClosetPageScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_closet_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached to its layout before the presenter receives it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    /**
     * The page lives inside the pager of its host screen, which owns the toolbar and the tab bar.
     */
    override fun configureNavigation() = Unit

    override fun hideTabBar(): Boolean = false

    override fun hideToolbar(): Boolean = false

    /**
     * Called by the pager adapter; a page that was never created has nothing to release.
     */
    fun release() {
        // isInitialized keeps a call before injection from throwing
        // UninitializedPropertyAccessException.
        if (::presenter.isInitialized) presenter.release()
    }

    /**
     * An uninjected page reports no selected garments instead of throwing.
     */
    fun selectedElements(): List<GridGarment> =
            if (::view.isInitialized) view.selectedItems() else emptyList()

    override fun onDestroy() {
        super.onDestroy()
        // Goes through the same guard as the pager's own call.
        release()
    }

    /**
     * A missing "extra_category" becomes an empty string, and a missing "extra_mode_ensembles"
     * reads as false, so the closet specifics module is the default; exactly one of the two
     * specifics modules is ever added.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    GarmentHandlerModule(),
                    ClosetPageUiModule(arguments.getString("extra_category") ?: ""),
                    if (arguments.getBoolean("extra_mode_ensembles")) ClosetPageEnsembleSpecificsUiModule()
                    else ClosetPageClosetSpecificsUiModule()
            )
}
