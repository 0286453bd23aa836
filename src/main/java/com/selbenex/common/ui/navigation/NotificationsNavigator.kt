/*
 * Shows a new NotificationsFragment in main_host with a full fade and the shared empty Bundle. The
 * empty constructor needs no input.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle

import com.selbenex.R
import com.selbenex.notifications.ui.fragments.NotificationsFragment
import com.belnero.fraggle.Navigator

class NotificationsNavigator() : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = NotificationsFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val arguments = Bundle.EMPTY
}
