/*
 * Supplies ChangePasswordFragment to the object graph and fills its two injected fields. attach
 * asks the linker for the presenter, the view and the base fragment's members binding. get creates
 * a fragment and hands it to injectMembers, which sets the subclass fields and then lets the base
 * binding inject the inherited ones. attach must have run first.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.ChangePasswordPresenter
import com.selbenex.profiles.ui.views.ChangePasswordView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `ChangePasswordFragment$$InjectAdapter` : Binding<ChangePasswordFragment>("com.selbenex.profiles.ui.fragments.ChangePasswordFragment", "members/com.selbenex.profiles.ui.fragments.ChangePasswordFragment", false, ChangePasswordFragment::class.java) {
    private var presenter: Binding<ChangePasswordPresenter>? = null
    private var passwordView: Binding<ChangePasswordView>? = null
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        // If the linker returns null, attach ends here, and this binding and every later one stay
        // null.
        presenter = (linker.requestBinding("com.selbenex.presenters.ChangePasswordPresenter", ChangePasswordFragment::class.java, javaClass.classLoader) ?: return) as Binding<ChangePasswordPresenter>
        passwordView = (linker.requestBinding("com.selbenex.profiles.ui.views.ChangePasswordView", ChangePasswordFragment::class.java, javaClass.classLoader) ?: return) as Binding<ChangePasswordView>
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ChangePasswordFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): ChangePasswordFragment {
        val result = ChangePasswordFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: ChangePasswordFragment) {
        // Each !! throws if attach has not set that binding.
        `object`.presenter = presenter!!.get()
        `object`.passwordView = passwordView!!.get()
        // The base members are injected last, after the fragment's own fields.
        supertype!!.injectMembers(`object`)
    }
}
