/*
 * Nearly all of this screen's work goes to the injected UrlSelectorScreenView. The fragment binds
 * that view once the layout exists and passes on save, restore, back and teardown to it. It also
 * asks the view each time whether back is handled here. getExtensions supplies UrlSelectorUiModule
 * for the screen's ObjectGraph.
 */
package com.selbenex.common.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selbenex.R
import com.selbenex.common.injection.UrlSelectorUiModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.UrlSelectorScreenView
import dagger.ObjectGraph
import javax.inject.Inject

/**
 * A small browser to pick the page (or Google search) a new garment comes from. Back walks the
 * browser's history before it leaves the screen; the page shown survives a recreation.
 */
class UrlSelectorFragment : BaseFragment() {

    @Inject
    lateinit var view: UrlSelectorScreenView

    override val screen = Analytics.Screens.NONE
    override val fragmentTag = "UrlSelectorFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val toolbarMode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed: Boolean
        get() = view.customizedOnBackPressed()

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> = arrayOf(UrlSelectorUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_url_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        // Restore runs after bind, so the view's widgets exist when the saved page is put back. On
        // a first start savedInstanceState is null and nothing is restored.
        savedInstanceState?.let { this.view.restore(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view.save(outState)
    }

    override fun onBackPressed() {
        // Only passes the press on; whether history is walked or the screen is left is decided by
        // the view.
        view.back()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // release follows super.onDestroyView. If the view hierarchy is made again, onViewCreated
        // binds the view once more.
        view.release()
    }

    override fun hideToolbar() = true

    override fun hideTabBar() = true
}
