/*
 * Hosts the tips screen with both the toolbar and the tab bar shown. getExtensions adds a local
 * bus and the tips module, and onViewCreated binds the screen view to the layout and the presenter
 * to the screen view. configureNavigation sets the title. onDestroy releases the presenter, so it
 * lives until the fragment itself is destroyed, not just its view.
 */
package com.selbenex.tips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.tips.TipsScreenPresenter
import com.selbenex.tips.injection.TipsUiModule
import com.selbenex.tips.ui.views.TipsScreenView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The style tips, page by page.
 */
class TipsFragment : BaseFragment() {

    @Inject
    lateinit var presenter: TipsScreenPresenter
    @Inject
    lateinit var screenView: TipsScreenView

    override val screen = Analytics.Screens.TIPS
    override val fragmentTag = "TipsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = true
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), TipsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_tips, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is bound first, so the presenter receives a view already tied to the
        // layout.
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.tips_title))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
