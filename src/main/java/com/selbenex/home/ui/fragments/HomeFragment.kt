/*
 * Entry fragment of the home tab. It inflates fragment_home, binds the injected screen view to the
 * layout, binds the presenter to the view, and releases the presenter when the fragment is
 * destroyed. Its graph is extended with five modules that take nothing from the arguments: the
 * local bus, the look handler, the tips and home ensembles modules, and the home UI module. As an
 * entry and single-instance screen, it shows the toolbar in NORMAL mode along with the tab bar,
 * and marks the home tab active. Scrollable calls go to the screen view.
 */
package com.selbenex.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.injection.LookHandlerModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.modules.injection.HomeEnsemblesModuleUiModule
import com.selbenex.common.modules.injection.TipsModuleUiModule
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.home.injection.HomeUiModule
import com.selbenex.home.ui.views.HomeScreenView
import com.selbenex.presenters.home.HomeScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The home feed: the stream of looks with the style tips and ensembles modules above it. It is the
 * entry screen of the home tab.
 */
class HomeFragment : BaseFragment(), Scrollable {

    companion object

    @Inject lateinit var presenter: HomeScreenPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: HomeScreenView

    override val screen = Analytics.Screens.HOME
    override val fragmentTag = "HomeFragment"
    override val isEntryFragment = true
    override val isSingleInstance = true
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.NORMAL
    override val activeTab = TabBar.Position.HOME

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(),
                    LookHandlerModule(),
                    TipsModuleUiModule(),
                    HomeEnsemblesModuleUiModule(),
                    HomeUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the screen view; the bare view is the inflated root passed in.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives until onDestroy, so a recreated view is bound to the same presenter.
        presenter.release()
    }

    override fun scrollToTop() = view.scrollToTop()

    override fun isScrollOnTop() = view.isScrollOnTop()
}
