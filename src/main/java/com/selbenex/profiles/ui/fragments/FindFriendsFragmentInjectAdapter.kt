/*
 * Supplies FindFriendsFragment to the object graph. attach resolves the presenter, screen view and
 * permission handler bindings, plus the base fragment's members binding. get creates a fragment
 * and passes it to injectMembers, which sets the three fields and then lets the base binding
 * inject the inherited ones. attach must run first and finish, or a !! in injectMembers throws.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.fashionistas.FindFriendsPresenter
import com.selbenex.profiles.ui.views.FindFriendsScreenView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `FindFriendsFragment$$InjectAdapter` : Binding<FindFriendsFragment>("com.selbenex.profiles.ui.fragments.FindFriendsFragment", "members/com.selbenex.profiles.ui.fragments.FindFriendsFragment", false, FindFriendsFragment::class.java) {
    private var presenter: Binding<FindFriendsPresenter>? = null
    private var screenView: Binding<FindFriendsScreenView>? = null
    private var permissionHandler: Binding<PermissionsIntentHandler>? = null
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        // attach stops at the first key for which the linker returns null, and later fields keep
        // null.
        presenter = (linker.requestBinding("com.selbenex.presenters.fashionistas.FindFriendsPresenter", FindFriendsFragment::class.java, javaClass.classLoader) ?: return) as Binding<FindFriendsPresenter>
        screenView = (linker.requestBinding("com.selbenex.profiles.ui.views.FindFriendsScreenView", FindFriendsFragment::class.java, javaClass.classLoader) ?: return) as Binding<FindFriendsScreenView>
        permissionHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.PermissionsIntentHandler", FindFriendsFragment::class.java, javaClass.classLoader) ?: return) as Binding<PermissionsIntentHandler>
        // The members/ key injects the BaseFragment fields of this same fragment rather than
        // constructing a new one.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", FindFriendsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): FindFriendsFragment {
        val result = FindFriendsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: FindFriendsFragment) {
        `object`.presenter = presenter!!.get()
        `object`.screenView = screenView!!.get()
        `object`.permissionHandler = permissionHandler!!.get()
        // This runs last, after the three subclass fields are set.
        supertype!!.injectMembers(`object`)
    }
}
