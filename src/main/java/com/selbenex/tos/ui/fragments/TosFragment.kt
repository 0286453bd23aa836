/*
 * Loads the page at EXTRA_URL into the WebView that is this fragment's layout, with the toolbar's
 * back arrow and no tab bar; its analytics screen is NONE.
 */
package com.selbenex.tos.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter

/**
 * Shows the terms of service or the privacy policy page whose address comes in "extra_url".
 */
class TosFragment : BaseFragment() {

    companion object {
        /**
         * Callers put the page address under this key.
         */
        const val EXTRA_URL = "extra_url"
    }

    override val screen = Analytics.Screens.NONE
    override val fragmentTag = "TosFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_tos, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must itself be a WebView, or the cast throws; with no address in the
        // arguments, nothing is loaded.
        arguments?.getString(EXTRA_URL)?.let { (view as WebView).loadUrl(it) }
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false
}
