/*
 * Conversation screen for one style session. The graph gets a local bus and a module keyed by
 * extra_id, and the injected view is bound to the layout and then handed to the presenter. The
 * toolbar shows the name under extra_name, and back leads to the notifications only when
 * extra_to_notifs is true.
 */
package com.selbenex.stylesessions.ui.fragments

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
import com.selbenex.presenters.stylessions.StyleSessionDetailPresenter
import com.selbenex.stylesessions.injection.StyleSessionDetailUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionDetailView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The conversation of the session under extra_id with the stylist named under extra_name.
 */
class StyleSessionDetailFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionDetailPresenter
    @Inject
    lateinit var screenView: StyleSessionDetailView

    override val screen = Analytics.Screens.SESSION_DETAIL
    override val fragmentTag = "StyleSessionDetailFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    /**
     * Uses BACKWARDS mode, and the two overrides below keep both the toolbar and the tab bar
     * visible.
     */
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS
    override val onBackPressedTarget: String
        get() = if (arguments?.getBoolean("extra_to_notifs") == true) NotificationsFragment.TAG.name() else ""

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionDetailUiModule(arguments.getString("extra_id", "")))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_session_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        // Null arguments or a missing extra_name leave the title empty, and the title is set only
        // after the base navigation setup.
        toolbarPresenter.setTitle(arguments?.getString("extra_name") ?: "")
    }
}
