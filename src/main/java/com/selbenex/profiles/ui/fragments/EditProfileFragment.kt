/*
 * A preferences screen for editing the profile, built on the settings fragment base from the
 * edit_profile XML. The view binds to the activity, this fragment, the permission handler, the
 * root view and the preference screen, and then the presenter binds to the view. Permission
 * results go to the permission handler. A successful avatar pick goes through the image handler,
 * and the crop screen then opens its result in avatar mode.
 */
package com.selbenex.profiles.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseSettingsFragment
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.presenters.EditProfilePresenter
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.profiles.injection.SettingsUiModule
import com.selbenex.profiles.ui.listeners.AvatarChangedClickListener
import com.selbenex.profiles.ui.views.EditProfileView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Edits the current user's profile and app settings. A picked avatar is cropped before upload.
 */
class EditProfileFragment : BaseSettingsFragment() {

    @Inject
    lateinit var presenter: EditProfilePresenter
    @Inject
    lateinit var editProfileView: EditProfileView
    @Inject
    lateinit var permissionHandler: PermissionsIntentHandler
    @Inject
    lateinit var imageHandler: ImageCaptureIntentHandler
    @Inject
    lateinit var fragmentManager: ChicFragmentManager

    override val fragmentTag: String = TAG

    override fun getXml(): Int = R.xml.edit_profile

    override fun getScreen(): Analytics.Screens = Analytics.Screens.EDIT_PROFILE

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * These are the same module types that SettingsFragment uses, and the arguments are ignored.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), SettingsUiModule())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editProfileView.bind(requireActivity(), this, permissionHandler, view, preferenceScreen)
        presenter.bind(editProfileView)
    }

    override fun onDestroyView() {
        // The presenter is released before super.onDestroyView, which is the reverse of the order
        // in ChangePasswordFragment.
        presenter.release()
        super.onDestroyView()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.edit_profile_title))
    }

    /**
     * Every permission result is passed on, whatever its request code, and the base implementation
     * is not called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled picks are ignored.
        if (requestCode == AvatarChangedClickListener.REQUEST_AVATAR_SELECTION && resultCode == RESULT_OK) {
            // The possibly null intent and nextCameraFile go to the handler. Only when the handler
            // calls back does the crop screen open, with the result's path, avatar mode and an
            // empty string as the draft.
            imageHandler.onActivityResult(data, nextCameraFile) {
                fragmentManager.navigate(CropNavigator(it.path, CropScreenPresenter.Mode.AVATAR, ""))
            }
        }
    }

    companion object {
        /**
         * fragmentTag takes its value from here.
         */
        val TAG = "EditProfileFragment"
    }
}
