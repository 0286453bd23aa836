/*
 * Shows the garment type picker under the closet tab, with a back arrow in the toolbar, the tab
 * bar hidden and default back handling. Its selectable presenter and garment view are injected
 * from a graph extended by a local bus module and a GarmentSelectionUiModule built from
 * extra_garment. The view binds to the layout, then the presenter binds to the view. The view is
 * released with the layout, and the presenter when the fragment is destroyed.
 */
package com.selbenex.tagging.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.injection.GarmentSelectionUiModule
import com.selbenex.tagging.ui.views.GarmentSelectionScreenView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Grid of the known garment types; the one picked ("extra_garment" starts selected) goes to the
 * garment being created.
 */
class GarmentSelectionFragment : BaseFragment() {

    override val screen = Analytics.Screens.SELECT_GARMENT
    override val fragmentTag = "GarmentSelectionFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    /**
     * The same selectable presenter type as the colour picker; the garment-specific behaviour
     * comes from this screen's module.
     */
    @Inject lateinit var presenter: SelectablePresenter
    @Inject lateinit var view: GarmentSelectionScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_garment_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parameter named view hides the injected field here, so this.view is needed to reach
        // it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    /**
     * The view's release follows the layout's lifetime, while the presenter's release waits for
     * onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * A missing extra_garment becomes an empty string, so the module never receives null.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    GarmentSelectionUiModule(arguments.getString("extra_garment") ?: "")
            )
}
