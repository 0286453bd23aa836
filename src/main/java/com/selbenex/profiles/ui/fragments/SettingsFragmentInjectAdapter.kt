/*
 * Supplies SettingsFragment to the object graph. attach resolves the presenter, the settings view
 * and the settings base fragment's members binding. get creates a fragment, and injectMembers sets
 * both fields before the base binding fills the inherited ones. attach must finish first.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.ui.fragments.BaseSettingsFragment
import com.selbenex.presenters.SettingsPresenter
import com.selbenex.profiles.ui.views.SettingsView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `SettingsFragment$$InjectAdapter` : Binding<SettingsFragment>("com.selbenex.profiles.ui.fragments.SettingsFragment", "members/com.selbenex.profiles.ui.fragments.SettingsFragment", false, SettingsFragment::class.java) {
    private var presenter: Binding<SettingsPresenter>? = null
    private var settingsView: Binding<SettingsView>? = null
    private var supertype: Binding<BaseSettingsFragment>? = null

    override fun attach(linker: Linker) {
        // If the linker returns null, attach ends early and this binding and later ones stay null,
        // so a later !! throws.
        presenter = (linker.requestBinding("com.selbenex.presenters.SettingsPresenter", SettingsFragment::class.java, javaClass.classLoader) ?: return) as Binding<SettingsPresenter>
        settingsView = (linker.requestBinding("com.selbenex.profiles.ui.views.SettingsView", SettingsFragment::class.java, javaClass.classLoader) ?: return) as Binding<SettingsView>
        // The members/ key injects the BaseSettingsFragment fields of this same fragment.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseSettingsFragment", SettingsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseSettingsFragment>
    }

    override fun get(): SettingsFragment {
        val result = SettingsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: SettingsFragment) {
        `object`.presenter = presenter!!.get()
        `object`.settingsView = settingsView!!.get()
        supertype!!.injectMembers(`object`)
    }
}
