/*
 * get builds HomeFragment and injects it; injectMembers sets presenter and view, then hands the
 * same fragment to the BaseFragment members binding. All three binding fields are lateinit and
 * only attach assigns them. attach must therefore come first, otherwise injectMembers throws
 * UninitializedPropertyAccessException.
 */
package com.selbenex.home.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.home.ui.views.HomeScreenView
import com.selbenex.presenters.home.HomeScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates HomeFragment and injects its members. */
class `HomeFragment$$InjectAdapter` : Binding<HomeFragment>("com.selbenex.home.ui.fragments.HomeFragment", "members/com.selbenex.home.ui.fragments.HomeFragment", false, HomeFragment::class.java) {

    private lateinit var presenter: Binding<HomeScreenPresenter>
    private lateinit var view: Binding<HomeScreenView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        // Keys without the members/ prefix ask for full instances of the presenter and view.
        presenter = linker.requestBinding("com.selbenex.presenters.home.HomeScreenPresenter", HomeFragment::class.java, javaClass.classLoader) as Binding<HomeScreenPresenter>
        view = linker.requestBinding("com.selbenex.home.ui.views.HomeScreenView", HomeFragment::class.java, javaClass.classLoader) as Binding<HomeScreenView>
        // If this request returns null, attach returns without assigning supertype, and a later
        // injectMembers fails on it.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", HomeFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): HomeFragment {
        val result = HomeFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: HomeFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
