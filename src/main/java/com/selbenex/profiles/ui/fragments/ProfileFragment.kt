/*
 * A profile screen for one user, whose id and ownership come from the fragment arguments.
 * getExtensions reads them to choose the profile modules. The presenter and screen view built from
 * those modules are bound in onViewCreated. The tag, analytics screen, active tab, toolbar mode
 * and menu all follow isOwner. Menu actions, permission results and upload picks are routed to the
 * view, the presenter, the permission handler and the crop screen.
 */
package com.selbenex.profiles.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.selbenex.R
import com.selbenex.common.injection.AlbumHandlerModule
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.ui.navigation.PreferencesNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.presenters.profile.ProfileScreenPresenter
import com.selbenex.profiles.injection.CurrentUserProfileUiModule
import com.selbenex.profiles.injection.OtherUserProfileUiModule
import com.selbenex.profiles.injection.ProfileUiModule
import com.selbenex.profiles.ui.views.ProfileScreenView
import com.belnero.fraggle.navigate

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Profile of the user in "user_id": info, looks and albums. The own profile ("is_owner") may
 * upload, create albums and open the settings; another user's may be followed and subscribed to
 * from the toolbar.
 */
class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var presenter: ProfileScreenPresenter
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: ProfileScreenView
    @Inject
    lateinit var permissionHandler: PermissionsIntentHandler
    @Inject
    lateinit var imageHandler: ImageCaptureIntentHandler
    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Set by ProfileNavigator from "is_owner" before the fragment is added.
     */
    var owner: Boolean = false

    /**
     * Each user id gets its own tag: id 42 gives "ProfileFragment42", and missing arguments give
     * plain "ProfileFragment". The tag is computed on every read, so it follows
     * onFragmentVisible's rewrite of the id.
     */
    override val fragmentTag: String
        get() = "ProfileFragment" + (arguments?.getString(EXTRA_USER_ID) ?: "")
    override val screen: Analytics.Screens
        get() = if (isOwner()) Analytics.Screens.USER_PROFILE else Analytics.Screens.OTHER_PROFILE
    override val activeTab: TabBar.Position
        get() = if (isOwner()) TabBar.Position.PROFILE else TabBar.Position.KEEP
    override val toolbarMode: ToolbarPresenter.Mode
        get() = if (isOwner()) ToolbarPresenter.Mode.BACKWARDS_NO_BACK else ToolbarPresenter.Mode.BACKWARDS
    override val hasMenu = true
    override val isSingleInstance: Boolean = false
    override val isEntryFragment: Boolean = false
    override val customizedOnBackPressed: Boolean = false
    override fun hideToolbar() = false
    override fun hideTabBar() = false

    /**
     * Either the field set from outside or the is_owner argument makes this the user's own
     * profile, and a missing bundle counts as false.
     */
    private fun isOwner() = owner || arguments?.getBoolean(EXTRA_IS_OWNER) == true

    /**
     * Only the arguments are read, not the owner field, so the choice of module depends on
     * is_owner alone, and a missing id becomes an empty string. For example, id 42 with is_owner
     * false gives ProfileUiModule(42, false) and OtherUserProfileUiModule(42).
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        val userId = arguments.getString(EXTRA_USER_ID, "")
        val owner = arguments.getBoolean(EXTRA_IS_OWNER)
        return arrayOf(LocalBusModule(),
                AlbumHandlerModule(),
                ProfileUiModule(userId, owner),
                if (owner) CurrentUserProfileUiModule() else OtherUserProfileUiModule(userId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handlers are set before bind, so the view already holds the permission handler when
        // it binds.
        this.view.setHandlers(permissionHandler)
        this.view.bind(view, this)
        presenter.bind(this.view)
    }

    /**
     * Shown again after back from a screen in another container: its data is asked for again, as a
     * pull does. The own profile renamed meanwhile is built again for the username the session now
     * holds.
     */
    override fun onFragmentVisible() {
        val username = userPreferences.username
        // Suppose the own profile was opened as the old username and the stored username has since
        // changed: this test then passes and the profile is rebuilt. Another user's profile is
        // only ever refreshed.
        if (isOwner() && username != arguments?.getString(EXTRA_USER_ID)) {
            presenter.release()
            // The new id is written into the arguments first, so that getExtensions and
            // fragmentTag see the new username.
            requireArguments().putString(EXTRA_USER_ID, username)
            // This extends the parent graph with fresh modules and runs injection again, which
            // reassigns every @Inject field of this fragment.
            parentGraph.let { extend(it, getExtensions(it, requireArguments())).inject(this) }
            // The newly injected view and presenter are bound to the existing layout, and
            // super.onViewCreated runs again too.
            onViewCreated(requireView(), null)
        } else view.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(if (isOwner()) R.menu.profile_owner else R.menu.profile_other, menu)
        (menu.findItem(R.id.action_profile_subscribe)?.actionView as? ImageView)?.setImageResource(R.drawable.ic_notification)
        // The toolbar actions are new, so the follow and subscription states are painted again.
        view.refreshButtons()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_profile_share -> view.shareProfile()
            R.id.action_profile_upload -> presenter.clearUploads()
            // Settings open through the parent fragment manager, the same one that the crop screen
            // is pushed on below.
            R.id.action_profile_settings -> parentFragmentManager.navigate(PreferencesNavigator())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A picture picked for an upload is cropped first, under the draft the uploads presenter
     * cleared before picking.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_OK) {
            imageHandler.onActivityResult(data, nextCameraFile) {
                // EditProfileFragment uses an injected manager and avatar mode. This instead
                // pushes through the parent fragment manager, in upload mode, with UPLOAD_DRAFT.
                parentFragmentManager.navigate(CropNavigator(it.path, CropScreenPresenter.Mode.UPLOAD, UPLOAD_DRAFT))
            }
        }
    }

    companion object {
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_IS_OWNER = "is_owner"
        private const val REQUEST_UPLOAD = 5
        private const val UPLOAD_DRAFT = "cropped_upload"
    }
}
