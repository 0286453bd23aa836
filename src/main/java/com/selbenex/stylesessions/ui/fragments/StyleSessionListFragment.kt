/*
 * Hosts the session list screen, a fragment flagged isSingleInstance with a back-style toolbar
 * titled from style_sessions_title. getExtensions returns LocalBusModule and
 * StyleSessionsListUiModule. The injected view binds to the inflated layout before it is given to
 * the presenter, and the presenter is released in onDestroy after the base class's own teardown.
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
import com.selbenex.presenters.stylessions.StyleSessionsListPresenter
import com.selbenex.stylesessions.injection.StyleSessionsListUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionsListView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The user's style sessions, drafts first.
 */
class StyleSessionListFragment : BaseFragment() {

    /**
     * Both fields are lateinit, so reading presenter or screenView before injection sets them
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StyleSessionsListPresenter
    @Inject
    lateinit var screenView: StyleSessionsListView

    override val screen = Analytics.Screens.SESSIONS_LIST
    override val fragmentTag = "StyleSessionListFragment"
    override val isEntryFragment = false
    override val isSingleInstance = true
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsListUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        // The view must be bound first, so it already has its widgets when the presenter receives
        // it.
        presenter.bind(screenView)
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.style_sessions_title))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once per fragment instance, after super.onDestroy().
        presenter.release()
    }
}
