/*
 * Products screen for a query picked in the slider, reusing the related products presenter, screen
 * view and layout. getExtensions passes the query to ShopProductsUiModule. onViewCreated binds the
 * screen view to the layout and then binds the presenter to it, and onDestroy releases the
 * presenter. configureNavigation titles the back-arrow toolbar from the arguments.
 */
package com.selbenex.discover.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.detail.ui.views.RelatedProductsScreenView
import com.selbenex.discover.injection.ShopProductsUiModule
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Products for a query picked in the slider ("extra_query"), titled "extra_title".
 */
class SliderProductsFragment : BaseFragment() {

    companion object

    @Inject lateinit var presenter: RelatedProductsScreenPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: RelatedProductsScreenView

    override val screen = Analytics.Screens.PRODUCTS
    override val fragmentTag = "SliderProductsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * A missing or null "extra_query" becomes an empty query; the other two module arguments are
     * always empty here.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(),
                    ShopProductsUiModule(arguments.getString("extra_query", ""), "", ""))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.screen_related_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected screen view is bound to the inflated root before the presenter binds to it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * The title falls back to empty when the fragment has no arguments or no "extra_title", so the
     * toolbar never gets null.
     */
    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(arguments?.getString("extra_title") ?: "")
    }
}
