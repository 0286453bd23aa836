/*
 * Builds the settings screen from the settings preference XML on the settings fragment base. After
 * super.onViewCreated, the view binds to the preference manager, this fragment and the activity,
 * and then the presenter binds to the view. The presenter is released before the base teardown.
 * The toolbar title is set after the base navigation setup.
 */
package com.selbenex.profiles.ui.fragments

import android.os.Bundle
import android.view.View

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseSettingsFragment
import com.selbenex.presenters.SettingsPresenter
import com.selbenex.profiles.injection.SettingsUiModule
import com.selbenex.profiles.ui.views.SettingsView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The settings list: edit profile, about, feedback, rating, invitations, licences, terms,
 * privacy, version and log out.
 */
class SettingsFragment : BaseSettingsFragment() {

    @Inject
    lateinit var presenter: SettingsPresenter
    @Inject
    lateinit var settingsView: SettingsView

    override val fragmentTag: String = "SettingsFragment"

    override fun getXml(): Int = R.xml.settings

    override fun getScreen(): Analytics.Screens = Analytics.Screens.SETTINGS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * These are the same module types that EditProfileFragment uses, and the arguments are
     * ignored.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), SettingsUiModule())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsView.bind(preferenceManager, this, requireActivity())
        presenter.bind(settingsView)
    }

    override fun onDestroyView() {
        // The presenter is released before super.onDestroyView, in the same order as
        // EditProfileFragment.
        presenter.release()
        super.onDestroyView()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.settings_title))
    }
}
