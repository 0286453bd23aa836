/*
 * Starts image selection for a new avatar when its preference is clicked, using the fragment and
 * permissions handler supplied through setFragment.
 */
package com.selbenex.profiles.ui.listeners

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.utils.fetchImage
import com.selbenex.profiles.R
import javax.inject.Inject

class AvatarChangedClickListener @Inject constructor(private val resources: Resources): Preference.OnPreferenceClickListener {

    private var fragment: Fragment? = null

    private var permissionsHandler: (PermissionsIntentHandler)? = null

    fun setFragment(fragment: Fragment?, permissionsHandler: PermissionsIntentHandler?) {
        this.fragment = fragment
        this.permissionsHandler = permissionsHandler
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Without a fragment, a click does nothing but is still reported as handled. With a
        // fragment set, a null permissions handler throws at !!.
        if (fragment != null) {
            val title = resources.getString(R.string.profile_settings_change_avatar_intent_title)
            fragment?.fetchImage(title, REQUEST_AVATAR_SELECTION, permissionsHandler!!)
        }
        return true
    }

    companion object {
        /**
         * Request code given to fetchImage for the avatar pick.
         */
        const val REQUEST_AVATAR_SELECTION = 1
    }
}
