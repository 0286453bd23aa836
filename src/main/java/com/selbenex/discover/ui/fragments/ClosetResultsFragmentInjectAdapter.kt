/*
 * Dagger 1 binding that creates and injects ClosetResultsFragment. attach asks the linker for a
 * binding of each injected field type and for the members binding of BaseFragment. get builds a
 * new fragment and injects it, and injectMembers fills the four fields and then lets the
 * BaseFragment binding inject the inherited members. attach must run before either of these,
 * because the bindings start as null and are dereferenced with !!.
 */
package com.selbenex.discover.ui.fragments

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The arguments are the provide key, the members key, singleton set to false and the class that
 * requires it, so each get returns a new fragment.
 */
class `ClosetResultsFragment$$InjectAdapter` : Binding<ClosetResultsFragment>("com.selbenex.discover.ui.fragments.ClosetResultsFragment", "members/com.selbenex.discover.ui.fragments.ClosetResultsFragment", false, com.selbenex.discover.ui.fragments.ClosetResultsFragment::class.java) {
    private var presenter: Binding<com.selbenex.presenters.looks.ClosetResultsScreenPresenter>? = null
    private var view: Binding<com.selbenex.discover.ui.views.ClosetResultsScreenView>? = null
    private var permissionsHandler: Binding<com.selbenex.common.ui.controllers.PermissionsIntentHandler>? = null
    private var imageHandler: Binding<com.selbenex.common.ui.controllers.ImageCaptureIntentHandler>? = null
    private var supertype: Binding<com.selbenex.common.ui.fragments.BaseFragment>? = null
    
    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.selbenex.presenters.looks.ClosetResultsScreenPresenter", com.selbenex.discover.ui.fragments.ClosetResultsFragment::class.java, javaClass.classLoader) as Binding<com.selbenex.presenters.looks.ClosetResultsScreenPresenter>
        view = linker.requestBinding("com.selbenex.discover.ui.views.ClosetResultsScreenView", com.selbenex.discover.ui.fragments.ClosetResultsFragment::class.java, javaClass.classLoader) as Binding<com.selbenex.discover.ui.views.ClosetResultsScreenView>
        // If the linker returns null here, attach returns at once, leaving this and every later
        // binding null.
        permissionsHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.PermissionsIntentHandler", com.selbenex.discover.ui.fragments.ClosetResultsFragment::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.ui.controllers.PermissionsIntentHandler>
        imageHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.ImageCaptureIntentHandler", com.selbenex.discover.ui.fragments.ClosetResultsFragment::class.java, javaClass.classLoader) ?: return) as Binding<com.selbenex.common.ui.controllers.ImageCaptureIntentHandler>
        // The members/ key requests BaseFragment's field injection rather than a provider; the
        // extra flags tell the linker it need not have injections and belongs to a library.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", com.selbenex.discover.ui.fragments.ClosetResultsFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<com.selbenex.common.ui.fragments.BaseFragment>
    }

    override fun get(): com.selbenex.discover.ui.fragments.ClosetResultsFragment {
        val result = com.selbenex.discover.ui.fragments.ClosetResultsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: com.selbenex.discover.ui.fragments.ClosetResultsFragment) {
        fragment.presenter = presenter!!.get()
        fragment.view = view!!.get()
        fragment.permissionsHandler = permissionsHandler!!.get()
        fragment.imageHandler = imageHandler!!.get()
        // Subclass fields are set first, then the superclass members are injected into the same
        // instance.
        supertype!!.injectMembers(fragment)
    }

}
