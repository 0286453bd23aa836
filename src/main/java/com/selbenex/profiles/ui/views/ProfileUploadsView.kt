/*
 * Opens an image picker for uploads from a bound fragment, using a permissions handler supplied
 * separately. bind sets the fragment and release clears it, so startUpload does nothing outside
 * that window.
 */
package com.selbenex.profiles.ui.views

import android.content.res.Resources

import androidx.fragment.app.Fragment

import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.utils.fetchImage
import com.selbenex.presenters.profile.ProfileUploadsPresenter

/**
 * This class is used to delegate uploads
 */
class ProfileUploadsView(private val resources: Resources) : ProfileUploadsPresenter.View {

  private var permissionsHandler: PermissionsIntentHandler? = null
  private var fragment: Fragment? = null

  fun setPermissionsHandler(permissionsHandler: PermissionsIntentHandler?) {
    this.permissionsHandler = permissionsHandler
  }

  fun bind(fragment: Fragment) {
    this.fragment = fragment
  }

  fun release() {
    fragment = null
  }

  /**
   * Needs a non-null handler from setPermissionsHandler, since it is forced with !!; with no
   * fragment bound the call is skipped.
   */
  override fun startUpload() {
    fragment?.let {
      // Title string resource of the image picker dialog
      it.fetchImage(
        resources.getString(2131886667),
        5,
        permissionsHandler!!
      )
    }
  }
}
