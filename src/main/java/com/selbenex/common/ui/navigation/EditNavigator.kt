/*
 * Describes a full-fade transition to a new EditProfileFragment in the main content frame with no
 * arguments, since the bundle is Bundle.EMPTY.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import com.selbenex.profiles.ui.fragments.EditProfileFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * Navigator to Edit Profile
 */
class EditNavigator : Navigator {
    override val flags = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    override val arguments = Bundle.EMPTY

    override val fragment = EditProfileFragment()
}
