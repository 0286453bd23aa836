/*
 * Supplies FollowFragment to the Dagger graph. attach resolves bindings for the presenter, the
 * view, the user preferences and BaseFragment's members, and get builds a fragment with its
 * no-argument constructor. injectMembers fills the three fields before delegating to the base
 * class. attach must complete before get or injectMembers runs, since both dereference those
 * bindings with !!.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.profile.follow.FollowScreenPresenter
import com.selbenex.profiles.ui.views.FollowScreenView
import dagger.internal.Binding
import dagger.internal.Linker

class `FollowFragment$$InjectAdapter` : Binding<FollowFragment>("com.selbenex.profiles.ui.fragments.FollowFragment", "members/com.selbenex.profiles.ui.fragments.FollowFragment", false, FollowFragment::class.java) {
    private var presenter: Binding<FollowScreenPresenter>? = null
    private var view: Binding<FollowScreenView>? = null
    private var userPreferences: Binding<UserPreferences>? = null
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        // A null from requestBinding ends attach early, leaving this binding and every later one
        // null.
        presenter = (linker.requestBinding("com.selbenex.presenters.profile.follow.FollowScreenPresenter", FollowFragment::class.java, javaClass.classLoader) ?: return) as Binding<FollowScreenPresenter>
        view = (linker.requestBinding("com.selbenex.profiles.ui.views.FollowScreenView", FollowFragment::class.java, javaClass.classLoader) ?: return) as Binding<FollowScreenView>
        userPreferences = (linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", FollowFragment::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", FollowFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): FollowFragment {
        val result = FollowFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: FollowFragment) {
        `object`.presenter = presenter!!.get()
        `object`.view = view!!.get()
        `object`.userPreferences = userPreferences!!.get()
        // This runs after the subclass fields are set, so BaseFragment's own injected members are
        // filled on the same object.
        supertype!!.injectMembers(`object`)
    }
}
