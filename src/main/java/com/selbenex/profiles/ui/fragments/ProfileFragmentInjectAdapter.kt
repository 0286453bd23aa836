/*
 * Supplies ProfileFragment to the object graph. attach resolves the presenter, screen view,
 * permission handler, image handler, user preferences and the base fragment's members binding. get
 * builds a fragment, and injectMembers sets the five fields before the base binding fills the
 * inherited ones. ProfileFragment.onFragmentVisible also reaches this injection when it re-injects
 * an existing instance. attach must have finished first, or a !! throws.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.profile.ProfileScreenPresenter
import com.selbenex.profiles.ui.views.ProfileScreenView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `ProfileFragment$$InjectAdapter` : Binding<ProfileFragment>("com.selbenex.profiles.ui.fragments.ProfileFragment", "members/com.selbenex.profiles.ui.fragments.ProfileFragment", false, ProfileFragment::class.java) {
    private var presenter: Binding<ProfileScreenPresenter>? = null
    /**
     * This feeds the property that ProfileFragment exposes to Java through getScreenView.
     */
    private var view: Binding<ProfileScreenView>? = null
    private var permissionHandler: Binding<PermissionsIntentHandler>? = null
    private var imageHandler: Binding<ImageCaptureIntentHandler>? = null
    private var userPreferences: Binding<UserPreferences>? = null
    private var supertype: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        // If the linker returns null, attach returns at once, and this binding and all later ones
        // stay null.
        presenter = (linker.requestBinding("com.selbenex.presenters.profile.ProfileScreenPresenter", ProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<ProfileScreenPresenter>
        view = (linker.requestBinding("com.selbenex.profiles.ui.views.ProfileScreenView", ProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<ProfileScreenView>
        permissionHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.PermissionsIntentHandler", ProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<PermissionsIntentHandler>
        imageHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.ImageCaptureIntentHandler", ProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<ImageCaptureIntentHandler>
        userPreferences = (linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
        // The members/ key injects BaseFragment's fields into the same object.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseFragment", ProfileFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseFragment>
    }

    override fun get(): ProfileFragment {
        val result = ProfileFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: ProfileFragment) {
        `object`.presenter = presenter!!.get()
        `object`.view = view!!.get()
        `object`.permissionHandler = permissionHandler!!.get()
        `object`.imageHandler = imageHandler!!.get()
        // onFragmentVisible reads this to detect that the username has changed.
        `object`.userPreferences = userPreferences!!.get()
        // The inherited fields are injected last.
        supertype!!.injectMembers(`object`)
    }
}
