/*
 * Shows the closet grid through an injected ClosetGridPresenter and ClosetScreenView.
 * getExtensions adds a local bus and the closet UI module to the graph, onViewCreated attaches the
 * view to the layout and then hands it to the presenter, and onDestroy releases the presenter. It
 * keeps the base navigation setup, with the toolbar hidden, the tab bar shown and the closet tab
 * active.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.closet.injection.ClosetUiModule
import com.selbenex.closet.ui.views.ClosetScreenView
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.closet.ClosetGridPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The user's whole closet in one grid. The layout carries its own back control, so the toolbar is
 * hidden.
 */
class ClosetFragment : BaseFragment() {

    override val screen = Analytics.Screens.CLOSET
    override val fragmentTag = "ClosetFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    /**
     * NONE matches hideToolbar returning true below.
     */
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject lateinit var presenter: ClosetGridPresenter
    @Inject lateinit var view: ClosetScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_closet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached to its layout before the presenter receives it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is lateinit with no guard, so this relies on injection having run before the
        // fragment is destroyed.
        presenter.release()
    }

    override fun hideTabBar(): Boolean = false

    override fun hideToolbar(): Boolean = true

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    ClosetUiModule()
            )
}
