/*
 * Screen for the last step of creating a garment. getExtensions passes the picture and name
 * arguments into its UI module, onViewCreated attaches the view to the layout and hands it to the
 * presenter, and onDestroy releases the presenter. Navigation keeps the base setup but turns off
 * toolbar scrolling and hides the tab bar while this step is shown.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.closet.injection.GarmentCreationSummaryUiModule
import com.selbenex.closet.ui.views.GarmentCreationSummaryScreenView
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.closet.GarmentCreationSummaryScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Last step of the garment creation: the cropped picture ("extra_uri") is identified, the user
 * confirms its name, type and colour, and the garment is created.
 */
class GarmentCreationSummaryFragment : BaseFragment() {

    override val screen = Analytics.Screens.GARMENT_DETAIL
    override val fragmentTag = "GarmentCreationSummaryFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject lateinit var presenter: GarmentCreationSummaryScreenPresenter
    @Inject lateinit var view: GarmentCreationSummaryScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_garment_creation_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        // The view is attached to its layout before the presenter receives it.
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so this relies on injection having run before destruction.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        // Extends the base setup rather than replacing it: super runs first, then scrolling is
        // turned off.
        toolbarPresenter.disableScroll()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * Absent "extra_uri" or "extra_name" reach the module as empty strings, never null.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    GarmentCreationSummaryUiModule(arguments.getString("extra_uri") ?: "",
                            arguments.getString("extra_name") ?: "")
            )
}
