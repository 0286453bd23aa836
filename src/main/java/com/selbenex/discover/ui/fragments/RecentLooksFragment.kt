/*
 * Screen of the latest looks, with a back-arrow toolbar titled from the recent looks string.
 * getExtensions needs no arguments. onViewCreated binds the injected screen view to the layout and
 * then binds the presenter to it, and onDestroy releases the presenter. Each time the fragment
 * becomes visible again, the screen view is refreshed.
 */
package com.selbenex.discover.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.injection.LookHandlerModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.discover.injection.RecentLooksUiModule
import com.selbenex.discover.ui.views.RecentLooksScreenView
import com.selbenex.presenters.looks.RecentLooksScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The latest looks, opened from the "recent looks" category of the slider.
 */
class RecentLooksFragment : BaseFragment() {

    companion object

    @Inject lateinit var presenter: RecentLooksScreenPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: RecentLooksScreenView

    override val screen = Analytics.Screens.RECENT_LOOKS
    override val fragmentTag = "RecentLooksFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * The arguments are ignored, so every instance gets the same three modules.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), LookHandlerModule(), RecentLooksUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_recent_looks, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected screen view; it is bound to the inflated root before the
        // presenter binds to it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.recent_looks))
    }

    /**
     * Refreshes the screen view without rebinding the presenter, which stays bound from
     * onViewCreated.
     */
    override fun onFragmentVisible() {
        view.refresh()
    }
}
