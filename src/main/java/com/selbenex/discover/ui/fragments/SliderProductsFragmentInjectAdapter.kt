/*
 * Dagger binding that builds SliderProductsFragment and injects the related products presenter and
 * screen view into it. It is keyed by the fragment's class name and its members key and is not a
 * singleton, so get always makes a new instance. get and injectMembers use the bindings stored by
 * attach, so attach has to run first.
 */
package com.selbenex.discover.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.detail.ui.views.RelatedProductsScreenView
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates SliderProductsFragment and injects its members. */
class `SliderProductsFragment$$InjectAdapter` : Binding<SliderProductsFragment>("com.selbenex.discover.ui.fragments.SliderProductsFragment", "members/com.selbenex.discover.ui.fragments.SliderProductsFragment", false, SliderProductsFragment::class.java) {

    private lateinit var presenter: Binding<RelatedProductsScreenPresenter>
    private lateinit var view: Binding<RelatedProductsScreenView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter", SliderProductsFragment::class.java, javaClass.classLoader) as Binding<RelatedProductsScreenPresenter>
        view = linker.requestBinding("com.selbenex.detail.ui.views.RelatedProductsScreenView", SliderProductsFragment::class.java, javaClass.classLoader) as Binding<RelatedProductsScreenView>
        // A null BaseFragment members binding makes attach return with supertype unset.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", SliderProductsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): SliderProductsFragment {
        val result = SliderProductsFragment()
        injectMembers(result)
        return result
    }

    /**
     * The fragment's own fields are set first, then BaseFragment's members through the supertype
     * binding.
     */
    override fun injectMembers(fragment: SliderProductsFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
