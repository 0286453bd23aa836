/*
 * A Dagger binding that constructs CombineFragment and fills its presenter, its view and its
 * BaseFragment members from bindings resolved in attach. attach must run before get or
 * injectMembers.
 */
package com.selbenex.discover.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.discover.ui.views.CombineView
import com.selbenex.presenters.CombinePresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates CombineFragment and injects its members. */
class `CombineFragment$$InjectAdapter` : Binding<CombineFragment>("com.selbenex.discover.ui.fragments.CombineFragment", "members/com.selbenex.discover.ui.fragments.CombineFragment", false, CombineFragment::class.java) {

    private lateinit var presenter: Binding<CombinePresenter>
    private lateinit var view: Binding<CombineView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.CombinePresenter", CombineFragment::class.java, javaClass.classLoader) as Binding<CombinePresenter>
        // If the view binding is null, attach returns before requesting the BaseFragment binding;
        // the presenter request has no such check.
        view = (linker.requestBinding("com.selbenex.discover.ui.views.CombineView", CombineFragment::class.java, javaClass.classLoader) ?: return) as Binding<CombineView>
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", CombineFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): CombineFragment {
        val result = CombineFragment()
        injectMembers(result)
        return result
    }

    /**
     * This class's own fields are set first, then BaseFragment's members through supertype.
     */
    override fun injectMembers(fragment: CombineFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
