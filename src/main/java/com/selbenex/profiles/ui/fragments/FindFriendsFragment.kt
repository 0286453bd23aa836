/*
 * Looks up friends from the device contacts once READ_CONTACTS is granted. After the view and
 * presenter are bound, requestPermission receives two callbacks: one shows the rationale and
 * requests the permission, and the other goes straight to the contacts. The answer arrives in
 * onRequestPermissionsResult, which loads the contacts on a grant and logs a refusal.
 * rationaleShown carries, between those two steps, whether the rationale is on screen. Request
 * codes other than the contacts one go to the shared permission handler.
 */
package com.selbenex.profiles.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.requestPermission
import com.selbenex.presenters.fashionistas.FindFriendsPresenter
import com.selbenex.profiles.injection.FindFriendsUiModule
import com.selbenex.profiles.ui.views.FindFriendsScreenView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Lists the fashionistas found among the device contacts, once the contacts permission is given.
 */
class FindFriendsFragment : BaseFragment() {

    @Inject
    lateinit var presenter: FindFriendsPresenter
    @Inject
    lateinit var screenView: FindFriendsScreenView
    @Inject
    lateinit var permissionHandler: PermissionsIntentHandler

    /**
     * This is true from the rationale callback until the next granted result, and a refusal leaves
     * it set.
     */
    private var rationaleShown = false

    override val fragmentTag: String = "FindFriendsFragment"
    override val screen: Analytics.Screens = Analytics.Screens.FIND_CONTACTS
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val isSingleInstance: Boolean = true
    override val isEntryFragment: Boolean = false
    override val customizedOnBackPressed: Boolean = false
    override fun hideToolbar() = false
    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), FindFriendsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_find_friends, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        presenter.bind(screenView)
        // A denied permission shows the rationale and asks again.
        requestPermission(Manifest.permission.READ_CONTACTS, REQUEST_CONTACTS, {
            // It must be set before requestPermissions so that the result handler sees it.
            rationaleShown = true
            screenView.showRationale()
            // This uses the fragment's own requestPermissions, so the answer comes back to this
            // fragment's onRequestPermissionsResult with REQUEST_CONTACTS.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS)
        }, { screenView.proceedWithContacts(this) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CONTACTS) {
            // An empty grantResults falls into the refusal branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With the rationale showing, the first call takes it away and the second loads.
                if (rationaleShown) screenView.proceedWithContacts(this)
                // The flag is cleared so that a later grant without a rationale loads only once.
                rationaleShown = false
                screenView.proceedWithContacts(this)
            } else {
                // Only refusals are logged here, and the rationale flag keeps its value.
                analytics.logContactsPermissionStatus(false)
            }
        } else {
            // Any other request code is passed on unchanged.
            permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.find_friends_title))
    }

    companion object {
        /**
         * This must differ from every code that the permission handler uses, because the dispatch
         * above decides by this value alone.
         */
        private const val REQUEST_CONTACTS = 31
    }
}
