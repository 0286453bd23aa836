/*
 * Opens a full-screen photo view with no animation, handing the photo URL, avatar, user name,
 * caption and position to FullScreenFragment under keys that fragment defines.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.common.ui.fragments.FullScreenFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class FullScreenNavigator(url: String, photo: String, username: String, caption: String, position: String): Navigator {
    override val fragment: FullScreenFragment = FullScreenFragment()
    /**
     * The parameter names differ from the keys: url goes to EXTRA_PHOTO and photo goes to
     * EXTRA_AVATAR.
     */
    override val arguments: Bundle = bundleOf(
        FullScreenFragment.ARGUMENTS.EXTRA_PHOTO to url,
        FullScreenFragment.ARGUMENTS.EXTRA_AVATAR to photo,
        FullScreenFragment.ARGUMENTS.EXTRA_NAME to username,
        FullScreenFragment.ARGUMENTS.EXTRA_CAPTION to caption,
        FullScreenFragment.ARGUMENTS.EXTRA_POSITION to position)
    override val animation: FragmentAnimation = Navigator.NO_ANIMATION
    override val target: Int = R.id.container
    /**
     * Flags is 4 here, whereas most of these navigators use 0.
     */
    override val flags = 4
}
