/*
 * Shows the payment step, which keeps the toolbar with a back arrow, hides the tab bar and leaves
 * back presses to the default handling. Its presenter and view are injected from a graph extended
 * by a local bus module and a UI module built from extra_sku and extra_price; each is empty when
 * its key is absent. The view binds to the inflated layout before the presenter binds to it, and
 * the presenter is released on destroy.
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
import com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter
import com.selbenex.stylesessions.injection.StyleSessionsPurchaseUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Payment screen of the session whose sku is under extra_sku, at the price under extra_price.
 */
class StyleSessionsPurchaseFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionsPurchasePresenter
    @Inject
    lateinit var screenView: StyleSessionsPurchaseView

    override val screen = Analytics.Screens.SESSION_PURCHASE
    override val fragmentTag = "StyleSessionsPurchaseFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = true

    // The Pay button is pinned at the bottom, so the bar stays put to keep it inside the window.
    override fun configureNavigation() {
        // The base setup runs first, so disabling scroll is applied on top of it and not undone by
        // it.
        super.configureNavigation()
        toolbarPresenter.disableScroll()
    }

    /**
     * The price is passed on as the string it arrived as; nothing here parses or checks it.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsPurchaseUiModule(arguments.getString("extra_sku", ""),
                    arguments.getString("extra_price", "")))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_purchase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must hold its widgets before the presenter receives it.
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
