/*
 * Creates and injects AboutFragment for Dagger's runtime graph. attach fetches the AboutView
 * binding and BaseFragment's members binding. get() constructs a fragment and hands it to
 * injectMembers, which fills aboutView before BaseFragment's fields.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.profiles.ui.views.AboutView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `AboutFragment$$InjectAdapter` : Binding<AboutFragment>("com.selbenex.profiles.ui.fragments.AboutFragment", "members/com.selbenex.profiles.ui.fragments.AboutFragment", false, AboutFragment::class.java) {
    private var aboutView: Binding<AboutView>? = null
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        // A null binding ends attach here and leaves supertype null too; injectMembers would then
        // throw on the !!.
        aboutView = (linker.requestBinding("com.selbenex.profiles.ui.views.AboutView", AboutFragment::class.java, javaClass.classLoader) ?: return) as Binding<AboutView>
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", AboutFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): AboutFragment {
        val result = AboutFragment()
        // The fragment is injected only after construction, so its constructor sees no aboutView.
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: AboutFragment) {
        `object`.aboutView = aboutView!!.get()
        // BaseFragment's fields are filled after aboutView.
        supertype!!.injectMembers(`object`)
    }
}
