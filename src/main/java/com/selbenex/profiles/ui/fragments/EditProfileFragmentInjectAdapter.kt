/*
 * Supplies EditProfileFragment to the object graph. attach resolves five keyed bindings
 * (presenter, view, permission handler, image handler and fragment manager) and then the settings
 * base fragment's members binding. get constructs a fragment, and injectMembers fills the five
 * fields in order before handing the object to the base binding. The fragment stores whatever each
 * binding's get() yields. attach must finish before any get or injectMembers call.
 */
package com.selbenex.profiles.ui.fragments

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseSettingsFragment
import com.selbenex.presenters.EditProfilePresenter
import com.selbenex.profiles.ui.views.EditProfileView
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false singleton flag makes each get() build a new fragment. The "members/" key lets Dagger
 * inject an existing instance.
 */
class `EditProfileFragment$$InjectAdapter` : Binding<EditProfileFragment>("com.selbenex.profiles.ui.fragments.EditProfileFragment", "members/com.selbenex.profiles.ui.fragments.EditProfileFragment", false, EditProfileFragment::class.java) {
    private var presenter: Binding<EditProfilePresenter>? = null
    private var editProfileView: Binding<EditProfileView>? = null
    private var permissionHandler: Binding<PermissionsIntentHandler>? = null
    private var imageHandler: Binding<ImageCaptureIntentHandler>? = null
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var supertype: Binding<BaseSettingsFragment>? = null

    override fun attach(linker: Linker) {
        // If the linker returns null, attach returns at once, and this field and all later ones
        // stay null.
        presenter = (linker.requestBinding("com.selbenex.presenters.EditProfilePresenter", EditProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<EditProfilePresenter>
        editProfileView = (linker.requestBinding("com.selbenex.profiles.ui.views.EditProfileView", EditProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<EditProfileView>
        permissionHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.PermissionsIntentHandler", EditProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<PermissionsIntentHandler>
        imageHandler = (linker.requestBinding("com.selbenex.common.ui.controllers.ImageCaptureIntentHandler", EditProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<ImageCaptureIntentHandler>
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", EditProfileFragment::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        // This is requested by the members/ key of BaseSettingsFragment, so it injects the
        // inherited fields of the same object instead of building a new one.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.fragments.BaseSettingsFragment", EditProfileFragment::class.java, javaClass.classLoader, false, true) ?: return) as Binding<BaseSettingsFragment>
    }

    override fun get(): EditProfileFragment {
        val result = EditProfileFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: EditProfileFragment) {
        // Every !! throws NullPointerException when attach stopped early or never ran.
        `object`.presenter = presenter!!.get()
        `object`.editProfileView = editProfileView!!.get()
        `object`.permissionHandler = permissionHandler!!.get()
        `object`.imageHandler = imageHandler!!.get()
        `object`.fragmentManager = fragmentManager!!.get()
        // The inherited fields are filled after the subclass's own fields.
        supertype!!.injectMembers(`object`)
    }
}
