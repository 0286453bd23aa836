/*
 * Builds the change-password screen from a view and a presenter. getExtensions adds a local bus
 * and the change-password UI module to the graph that injects both of them. Once the layout is
 * inflated, the view binds to it and the presenter binds to the view. Destroying the view releases
 * the presenter. The tab bar is hidden, and the toolbar shows a back arrow and the title.
 */
package com.selbenex.profiles.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.ChangePasswordPresenter
import com.selbenex.profiles.injection.ChangePasswordUiModule
import com.selbenex.profiles.ui.views.ChangePasswordView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * New password and its confirmation; done on the confirmation sends it.
 */
class ChangePasswordFragment : BaseFragment() {

    @Inject
    lateinit var presenter: ChangePasswordPresenter
    @Inject
    lateinit var passwordView: ChangePasswordView

    override val fragmentTag: String = "ChangePasswordFragment"
    override val screen: Analytics.Screens = Analytics.Screens.CHANGE_PASSWORD
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val isSingleInstance: Boolean = true
    override val isEntryFragment: Boolean = false
    override val customizedOnBackPressed: Boolean = false
    override fun hideToolbar() = false
    override fun hideTabBar() = true

    /**
     * The arguments are not read, so every instance gets the same two modules.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), ChangePasswordUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_change_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view binds before the presenter, so the presenter receives a view that is already
        // attached to the inflated layout.
        passwordView.bind(view)
        presenter.bind(passwordView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The release comes after super, so each bind in onViewCreated is paired with one release.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.change_password_title))
    }
}
