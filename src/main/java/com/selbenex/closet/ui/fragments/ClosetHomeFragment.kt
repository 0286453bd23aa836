/*
 * Shows the closet home screen as a fragment under the CLOSET tab, with a backwards-mode toolbar,
 * and adds two modules to the object graph used for its injection. The injected screen view is
 * bound to the inflated layout first, and only then is the presenter bound to that view. The
 * presenter is released in onDestroy. configureNavigation sets the toolbar title, a gray grid
 * navigation icon, no toolbar scrolling and white status bar mode.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.closet.injection.ClosetHomeUiModule
import com.selbenex.closet.ui.views.ClosetHomeScreenView
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.recolor
import com.selbenex.presenters.closet.ClosetHomeScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

class ClosetHomeFragment : BaseFragment() {

    companion object {}

    override val screen = Analytics.Screens.ClOSET_HOME
    override val fragmentTag = "ClosetHomeFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    /**
     * These fields are filled by the injection adapter's injectMembers; reading any of them before
     * injection throws because they are lateinit.
     */
    @Inject lateinit var presenter: ClosetHomeScreenPresenter
    @Inject lateinit var view: ClosetHomeScreenView
    @Inject lateinit var display: Display

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_closet_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected screen view, not the inflated View parameter of the same name.
        // It must be bound to the layout before presenter.bind, so that the presenter receives a
        // view already wired to its widgets.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes presenter.bind from onViewCreated, and runs only when the whole fragment is
        // destroyed.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.slider_my_closet_tab_title))
        // If the toolbar is null, the safe call skips the icon and the title set above still
        // applies.
        toolbarPresenter.toolbar?.setNavigationIcon(recolor(resources.getDrawable(R.drawable.ic_burger_grid), resources.getColor(R.color.washed_out_gray)))
        toolbarPresenter.disableScroll()
        statusBarController.setWhiteStatusBarMode(true)
    }

    override fun hideTabBar(): Boolean = false

    override fun hideToolbar(): Boolean = false

    /**
     * The graph and arguments are ignored, so every call returns the same two new modules in the
     * same order.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    ClosetHomeUiModule()
            )
}
