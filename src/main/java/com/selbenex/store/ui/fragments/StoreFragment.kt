/*
 * Store screen. getExtensions adds a local bus and the store module to the graph, and
 * onViewCreated binds the injected view to the layout before handing it to the presenter.
 * configureNavigation titles the toolbar from a string resource after the base setup has run.
 */
package com.selbenex.store.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.notifications.ui.fragments.NotificationsFragment
import com.selbenex.presenters.StorePresenter
import com.selbenex.store.injection.StoreUiModule
import com.selbenex.store.ui.views.StoreView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The sessions on sale and the reviews of the stylists. With extra_to_notifs, back returns to the
 * notifications.
 */
class StoreFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StorePresenter
    @Inject
    lateinit var screenView: StoreView

    override val screen = Analytics.Screens.STORE
    override val fragmentTag = "StoreFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS
    /**
     * Evaluated on each read: only an explicit true under extra_to_notifs gives the notifications
     * tag, while missing arguments, a missing key or false give an empty string.
     */
    override val onBackPressedTarget: String
        get() = if (arguments?.getBoolean("extra_to_notifs") == true) NotificationsFragment.TAG.name() else ""

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * Takes nothing from the arguments, so the store module is built the same way every time.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StoreUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_store, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base teardown.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.store_title))
    }
}
