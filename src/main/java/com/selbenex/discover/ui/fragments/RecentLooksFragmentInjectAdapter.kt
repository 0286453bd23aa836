/*
 * Dagger binding that builds and injects RecentLooksFragment, keyed by the fragment's class name
 * and its members key. It is not a singleton, so each get returns a new fragment. attach must run
 * before get or injectMembers, because both read the lateinit bindings that attach stores.
 */
package com.selbenex.discover.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.discover.ui.views.RecentLooksScreenView
import com.selbenex.presenters.looks.RecentLooksScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates RecentLooksFragment and injects its members. */
class `RecentLooksFragment$$InjectAdapter` : Binding<RecentLooksFragment>("com.selbenex.discover.ui.fragments.RecentLooksFragment", "members/com.selbenex.discover.ui.fragments.RecentLooksFragment", false, RecentLooksFragment::class.java) {

    private lateinit var presenter: Binding<RecentLooksScreenPresenter>
    private lateinit var view: Binding<RecentLooksScreenView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.looks.RecentLooksScreenPresenter", RecentLooksFragment::class.java, javaClass.classLoader) as Binding<RecentLooksScreenPresenter>
        view = linker.requestBinding("com.selbenex.discover.ui.views.RecentLooksScreenView", RecentLooksFragment::class.java, javaClass.classLoader) as Binding<RecentLooksScreenView>
        // Requested without requiring injections; when the linker returns null, attach returns and
        // leaves supertype unset.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", RecentLooksFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): RecentLooksFragment {
        val result = RecentLooksFragment()
        injectMembers(result)
        return result
    }

    /**
     * The fragment's own two fields are set before BaseFragment's members are injected.
     */
    override fun injectMembers(fragment: RecentLooksFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
