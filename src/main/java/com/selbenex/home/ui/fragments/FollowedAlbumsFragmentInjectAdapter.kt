/*
 * get constructs the fragment and calls injectMembers, which sets the presenter and view before
 * injecting the BaseFragment fields. The binding fields are lateinit, so injectMembers needs
 * attach to have assigned all three; reading one that was never set throws
 * UninitializedPropertyAccessException.
 */
package com.selbenex.home.ui.fragments

import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.home.ui.views.FollowedAlbumsView
import com.selbenex.presenters.home.FollowedAlbumsPresenter

import dagger.internal.Binding
import dagger.internal.Linker

/** Dagger binding that creates FollowedAlbumsFragment and injects its members. */
class `FollowedAlbumsFragment$$InjectAdapter` : Binding<FollowedAlbumsFragment>("com.selbenex.home.ui.fragments.FollowedAlbumsFragment", "members/com.selbenex.home.ui.fragments.FollowedAlbumsFragment", false, FollowedAlbumsFragment::class.java) {

    private lateinit var presenter: Binding<FollowedAlbumsPresenter>
    private lateinit var view: Binding<FollowedAlbumsView>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        // The presenter and view results are cast without a null check, while the base-class
        // request below returns early on null.
        presenter = linker.requestBinding("com.selbenex.presenters.home.FollowedAlbumsPresenter", FollowedAlbumsFragment::class.java, javaClass.classLoader) as Binding<FollowedAlbumsPresenter>
        view = linker.requestBinding("com.selbenex.home.ui.views.FollowedAlbumsView", FollowedAlbumsFragment::class.java, javaClass.classLoader) as Binding<FollowedAlbumsView>
        // The members/ key gives a binding that injects BaseFragment's fields into an existing
        // fragment.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", FollowedAlbumsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): FollowedAlbumsFragment {
        val result = FollowedAlbumsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: FollowedAlbumsFragment) {
        fragment.presenter = presenter.get()
        fragment.view = view.get()
        supertype.injectMembers(fragment)
    }
}
