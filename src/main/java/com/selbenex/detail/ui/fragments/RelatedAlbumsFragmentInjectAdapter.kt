/*
 * A Dagger binding for RelatedAlbumsFragment. attach resolves the presenter, screen view and
 * BaseFragment members bindings through the linker, and get and injectMembers then read them, so
 * attach must run before either one.
 */
package com.selbenex.detail.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.detail.ui.views.RelatedAlbumsScreenView
import com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates RelatedAlbumsFragment and injects its members. */
class `RelatedAlbumsFragment$$InjectAdapter` : Binding<RelatedAlbumsFragment>("com.selbenex.detail.ui.fragments.RelatedAlbumsFragment", "members/com.selbenex.detail.ui.fragments.RelatedAlbumsFragment", false, RelatedAlbumsFragment::class.java) {

    private lateinit var presenter: Binding<RelatedAlbumsScreenPresenter>
    private lateinit var view: Binding<RelatedAlbumsScreenView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter", RelatedAlbumsFragment::class.java, javaClass.classLoader) as Binding<RelatedAlbumsScreenPresenter>
        view = linker.requestBinding("com.selbenex.detail.ui.views.RelatedAlbumsScreenView", RelatedAlbumsFragment::class.java, javaClass.classLoader) as Binding<RelatedAlbumsScreenView>
        // The BaseFragment members binding is requested with mustHaveInjections false and library
        // true. If the linker returns null, attach returns early.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", RelatedAlbumsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): RelatedAlbumsFragment {
        // The fragment is built with its no-argument constructor and injected at once, before any
        // lifecycle call.
        val result = RelatedAlbumsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: RelatedAlbumsFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        // This class's own fields are set first, then BaseFragment's members through the supertype
        // binding.
        supertype.injectMembers(fragment)
    }
}
