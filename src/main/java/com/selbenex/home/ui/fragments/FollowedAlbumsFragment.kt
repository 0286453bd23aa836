/*
 * Screen fragment for the followed albums. It inflates fragment_followed_albums, binds the
 * injected screen view to the layout and then binds the presenter to that view. Its graph is
 * extended with a LocalBusModule and a FollowedAlbumsUiModule, neither built from the arguments.
 * Scroll requests from the Scrollable interface go straight to the screen view, and both the
 * toolbar and the tab bar stay visible.
 */
package com.selbenex.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.home.injection.FollowedAlbumsUiModule
import com.selbenex.home.ui.views.FollowedAlbumsView
import com.selbenex.presenters.home.FollowedAlbumsPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The albums the current user follows, opened from the home feed.
 */
class FollowedAlbumsFragment : BaseFragment(), Scrollable {

    companion object

    @Inject lateinit var presenter: FollowedAlbumsPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: FollowedAlbumsView

    override val screen = Analytics.Screens.FOLLOWED_ALBUMS
    override val fragmentTag = "FollowedAlbumsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), FollowedAlbumsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_followed_albums, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parameter shadows the injected property, so this.view names the screen view.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    /**
     * Inside this class, view resolves to the injected screen view, not the fragment's root view.
     */
    override fun scrollToTop() = view.scrollToTop()

    override fun isScrollOnTop() = view.isScrollOnTop()
}
