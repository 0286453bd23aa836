/*
 * Dagger binding for HashtagsFragment, keyed by the fragment's class name and its members key. It
 * is not a singleton, so every get builds a new fragment. attach asks the linker for the
 * presenter, the screen view and BaseFragment's members binding. injectMembers then fills the
 * fragment's two fields and hands it to the supertype binding.
 */
package com.selbenex.discover.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.discover.ui.views.HashtagsScreenView
import com.selbenex.presenters.discover.HashtagsScreenPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates HashtagsFragment and injects its members. */
class `HashtagsFragment$$InjectAdapter` : Binding<HashtagsFragment>("com.selbenex.discover.ui.fragments.HashtagsFragment", "members/com.selbenex.discover.ui.fragments.HashtagsFragment", false, HashtagsFragment::class.java) {

    private lateinit var presenter: Binding<HashtagsScreenPresenter>
    private lateinit var view: Binding<HashtagsScreenView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.discover.HashtagsScreenPresenter", HashtagsFragment::class.java, javaClass.classLoader) as Binding<HashtagsScreenPresenter>
        view = linker.requestBinding("com.selbenex.discover.ui.views.HashtagsScreenView", HashtagsFragment::class.java, javaClass.classLoader) as Binding<HashtagsScreenView>
        // BaseFragment's members binding is requested without requiring injections; a null result
        // returns from attach and leaves supertype unset.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", HashtagsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    /**
     * Builds the fragment with its no-argument constructor, then injects it the same way as an
     * existing instance.
     */
    override fun get(): HashtagsFragment {
        val result = HashtagsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: HashtagsFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
