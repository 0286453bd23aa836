/*
 * Lets the Dagger graph create SearchFashionistasFragment and inject its members. attach resolves
 * the presenter and view keys contributed by SearchFashionistasUiModule$$ModuleAdapter, plus the
 * BaseFragment members binding. get builds the fragment with its no-argument constructor and then
 * calls injectMembers. injectMembers fills the fragment's own fields first and then delegates to
 * the superclass binding.
 */
package com.selbenex.search.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.fashionistas.SearchFashionistasPresenter
import com.selbenex.search.ui.views.SearchFashionistasView

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates SearchFashionistasFragment and injects its members. */
class `SearchFashionistasFragment$$InjectAdapter` : Binding<SearchFashionistasFragment>("com.selbenex.search.ui.fragments.SearchFashionistasFragment", "members/com.selbenex.search.ui.fragments.SearchFashionistasFragment", false, SearchFashionistasFragment::class.java) {

    private lateinit var presenter: Binding<SearchFashionistasPresenter>
    private lateinit var view: Binding<SearchFashionistasView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.fashionistas.SearchFashionistasPresenter", SearchFashionistasFragment::class.java, javaClass.classLoader) as Binding<SearchFashionistasPresenter>
        view = linker.requestBinding("com.selbenex.search.ui.views.SearchFashionistasView", SearchFashionistasFragment::class.java, javaClass.classLoader) as Binding<SearchFashionistasView>
        // mustHaveInjections false and library true let BaseFragment be accepted even when it has
        // no injectable fields.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", SearchFashionistasFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): SearchFashionistasFragment {
        val result = SearchFashionistasFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: SearchFashionistasFragment) {
        // Each get on these bindings calls the module method again, so every injected fragment
        // receives its own presenter and view.
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
