/*
 * Shows the about screen with the normal toolbar and tab bar. It inflates fragment_about, binds
 * the injected AboutView to it, and releases the view together with its hierarchy. The toolbar
 * title comes from R.string.about_title. getExtensions adds SettingsUiModule for this screen.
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
import com.selbenex.profiles.injection.SettingsUiModule
import com.selbenex.profiles.ui.views.AboutView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The about texts, one title and text per section.
 */
class AboutFragment : BaseFragment() {

    @Inject
    lateinit var aboutView: AboutView

    override val fragmentTag: String = "AboutFragment"
    override val screen: Analytics.Screens = Analytics.Screens.ABOUT
    /**
     * BACKWARDS mode, with hideToolbar() returning false, keeps the toolbar visible.
     */
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val isSingleInstance: Boolean = true
    override val isEntryFragment: Boolean = false
    override val customizedOnBackPressed: Boolean = false
    override fun hideToolbar() = false
    override fun hideTabBar() = false

    /**
     * originalGraph is not used; only SettingsUiModule is added.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> = arrayOf(SettingsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the injected AboutView to the hierarchy that was just inflated.
        aboutView.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with bind in onViewCreated.
        aboutView.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        // Runs after super.configureNavigation, so this title is the last one set in this call.
        // resources needs the fragment attached, or Android throws IllegalStateException.
        toolbarPresenter.setTitle(resources.getString(R.string.about_title))
    }
}
