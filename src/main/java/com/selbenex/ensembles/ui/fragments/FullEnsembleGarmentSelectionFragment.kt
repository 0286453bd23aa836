/*
 * Garment picker under the closet tab, with both the toolbar and the tab bar hidden. getExtensions
 * passes FullEnsembleGarmentSelectionUiModule the target position, the category, the selected
 * value and a fixed page order. A missing "extra_position" gives 0, and a missing or null category
 * or selected value becomes empty. The page order is a new mutable list on each call.
 * onViewCreated binds the screen view to the layout and then binds the presenter to it, and
 * onDestroy releases the presenter.
 */
package com.selbenex.ensembles.ui.fragments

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
import com.selbenex.ensembles.injection.FullEnsembleGarmentSelectionUiModule
import com.selbenex.ensembles.ui.views.FullEnsembleGarmentSelectionScreenView
import com.selbenex.presenters.ensembles.FullEnsembleGarmentSelectionScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The closet pages in selection mode: the garment picked goes to slot "extra_position" of the
 * ensemble being edited.
 */
class FullEnsembleGarmentSelectionFragment : BaseFragment() {

    override val screen = Analytics.Screens.FULL_ENSEMBLE_GARMENT_SELECTION
    override val fragmentTag = "FullEnsembleGarmentSelectionFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    /**
     * No toolbar mode is applied, in line with hideToolbar returning true below.
     */
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject lateinit var presenter: FullEnsembleGarmentSelectionScreenPresenter
    @Inject lateinit var view: FullEnsembleGarmentSelectionScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_full_ensemble_garment_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected screen view is bound to the inflated root before the presenter binds to it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true

    /**
     * The pages follow the closet's category order, the same as FullClosetNavigator's default.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    FullEnsembleGarmentSelectionUiModule(arguments.getInt("extra_position"),
                            arguments.getString("extra_category") ?: "",
                            arguments.getString("extra_selected") ?: "",
                            mutableListOf("5", "1", "3", "6", "2", "4"))
            )
}
