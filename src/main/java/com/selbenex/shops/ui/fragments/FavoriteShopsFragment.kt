/*
 * Hosts a shops screen built from injected parts: getExtensions returns LocalBusModule,
 * ShopsBaseUiModule and ShopsUiModule as extensions of originalGraph. After inflation the view
 * binds to the layout and is then given to the presenter. On every resume the view cleans up its
 * shops, and on destroy the presenter is released. The toolbar uses the back-style mode and the
 * shops title.
 */
package com.selbenex.shops.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.shops.FavoriteShopsPresenter
import com.selbenex.shops.injection.ShopsBaseUiModule
import com.selbenex.shops.injection.ShopsUiModule
import com.selbenex.shops.ui.views.FavoriteShopsView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The shops the user can buy from, leaving out those whose app she already has.
 */
class FavoriteShopsFragment : BaseFragment() {

    /**
     * Both fields are lateinit, so reading presenter or screenView before injection has set them
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FavoriteShopsPresenter
    @Inject
    lateinit var screenView: FavoriteShopsView

    override val screen = Analytics.Screens.SHOP_LIST
    override val fragmentTag = "FavoriteShopsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = true
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), ShopsBaseUiModule(), ShopsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_favorite_shops, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view takes hold of the inflated layout first, so it already has its widgets when it
        // is passed to the presenter.
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onResume() {
        // onResume comes after onViewCreated, so screenView is bound by the time cleanupShops
        // runs; this also happens on the very first resume.
        super.onResume()
        // A shop's app may have been installed while away.
        screenView.cleanupShops()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.shops_title))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once per fragment instance, after the base class's own teardown.
        presenter.release()
    }
}
