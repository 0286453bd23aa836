/*
 * Screen that searches for garment pictures from its "extra_url" argument. getExtensions passes
 * that argument into the UI module, and onViewCreated attaches the view, hands it to the presenter
 * and then asks the view for the initial request. onDestroy releases the presenter. Navigation
 * keeps the base setup but turns off toolbar scrolling and hides the tab bar.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.closet.injection.GarmentCreatorUiModule
import com.selbenex.closet.ui.views.GarmentCreatorScreenView
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.closet.GarmentCreatorScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Looks for pictures of a garment from a store url, a barcode or a text query ("extra_url"), and
 * lets the user pick the one to crop.
 */
class GarmentCreatorFragment : BaseFragment() {

    override val screen = Analytics.Screens.GARMENT_DETAIL
    override val fragmentTag = "GarmentCreatorFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject lateinit var presenter: GarmentCreatorScreenPresenter
    @Inject lateinit var view: GarmentCreatorScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_garment_creator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        // requestInitial comes after this, once both the view and the presenter are bound.
        presenter.bind(this.view)
        // Only the first bind starts the search; later binds keep the pictures already found.
        this.view.requestInitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit, so this relies on injection having run before destruction.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        // Super runs first, so the base setup is kept and scrolling is then turned off.
        toolbarPresenter.disableScroll()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * A missing "extra_url" reaches the module as an empty string.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    GarmentCreatorUiModule(arguments.getString("extra_url") ?: "")
            )
}
