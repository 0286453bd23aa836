/*
 * Shows a static screen inflated from a layout, with no presenter and no injected fields of its
 * own. The base fragment reads the overridden properties for the tag, the analytics screen, a
 * back-arrow toolbar and a visible tab bar. configureNavigation then adds the title after the base
 * setup.
 */
package com.selbenex.profiles.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter

/**
 * The licences of the open source libraries the app is built with.
 */
class AcknowledgementsFragment : BaseFragment() {

    override val fragmentTag: String = "AcknowledgementsFragment"
    override val screen: Analytics.Screens = Analytics.Screens.ABOUT
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val isSingleInstance: Boolean = true
    override val isEntryFragment: Boolean = false
    override val customizedOnBackPressed: Boolean = false
    override fun hideToolbar() = false
    override fun hideTabBar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_acknowledgements, container, false)

    override fun configureNavigation() {
        super.configureNavigation()
        // This runs after super.configureNavigation(), so the title is set after whatever the base
        // setup applies.
        toolbarPresenter.setTitle(resources.getString(R.string.acknowledgements_title))
    }
}
