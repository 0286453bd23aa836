/*
 * Shows one catalog page through an injected presenter and view. getExtensions supplies the
 * modules that build them, onViewCreated attaches the view to the inflated layout and then hands
 * it to the presenter, and onDestroy releases the presenter. The host pager also reads
 * selectedElements and calls release directly, so both check that injection has happened before
 * touching the fields.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.closet.injection.CatalogPageUiModule
import com.selbenex.closet.ui.views.CatalogPageScreenView
import com.selbenex.common.injection.ClosetHandlerModule
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.model.CatalogGarment
import com.selbenex.presenters.closet.CatalogPageScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * One category page of the catalog of basics, whose garments can be selected and added to the
 * closet.
 */
class CatalogPageFragment : BaseFragment() {

    override val screen = Analytics.Screens.CLOSET_BASICS
    override val fragmentTag = "CatalogPageFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject lateinit var presenter: CatalogPageScreenPresenter
    @Inject lateinit var view: CatalogPageScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_catalog_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached to its layout before the presenter receives it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    /**
     * The page lives inside the pager of the full catalog, which owns the toolbar and the tab bar.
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
     * An uninjected page reports an empty selection instead of throwing.
     */
    fun selectedElements(): List<CatalogGarment> =
            if (::view.isInitialized) view.selectedElements() else emptyList()

    override fun onDestroy() {
        super.onDestroy()
        // Goes through the same guard as the pager's own call.
        release()
    }

    /**
     * Missing arguments fall back: no "extra_id" gives "closet_basics", and no "extra_onboarding"
     * gives false, which Bundle.getBoolean returns for an absent key.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    ClosetHandlerModule(),
                    CatalogPageUiModule(arguments.getString("extra_id") ?: "closet_basics",
                            arguments.getBoolean("extra_onboarding"))
            )
}
