/*
 * Shows the fashionista search screen. The fragment supplies the modules for its own graph,
 * inflates its layout and connects the injected view and presenter to that layout. It overrides
 * fixed screen settings from BaseFragment, such as the analytics screen, the tag and the toolbar
 * mode. The required order is: injection of presenter and view, then binding them in
 * onViewCreated, then release in onDestroyView. If the view is created again, the same injected
 * instances are bound again.
 */
package com.selbenex.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.fashionistas.SearchFashionistasPresenter
import com.selbenex.search.injection.SearchFashionistasUiModule
import com.selbenex.search.ui.views.SearchFashionistasView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Finds fashionistas by name. Until something is typed it shows the recent searches and a zero
 * case that leads to finding friends.
 */
class SearchFashionistasFragment : BaseFragment() {

    companion object

    @Inject lateinit var presenter: SearchFashionistasPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: SearchFashionistasView

    /**
     * Fixed per-screen settings for BaseFragment. The tag is a literal string, so renaming the
     * class does not change it.
     */
    override val screen = Analytics.Screens.DISCOVER_FASHIONISTAS
    override val fragmentTag = "SearchFashionistasFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * SearchFashionistasUiModule supplies the presenter and view keys this fragment injects. The
     * Local-qualified Bus and Postable it needs are not bound in that module, so they must come
     * from LocalBusModule or originalGraph.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), SearchFashionistasUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_search_fashionistas, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this method the parameter view shadows the property. this.view is the injected
        // screen view, and it is bound to the inflated layout before the presenter receives it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    /**
     * The presenter releases the view with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // super runs before the release.
        presenter.release()
    }
}
