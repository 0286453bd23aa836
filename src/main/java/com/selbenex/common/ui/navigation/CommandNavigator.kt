package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * Navigator to Dummy Fragment for commands that need navigation left untouched claiming back focus
 *
 */
class CommandNavigator(command: String) : Navigator {

    companion object {}

    override val flags = 0
    override val animation: FragmentAnimation = Navigator.NO_ANIMATION
    override val target: Int = 0
    override val arguments = bundleOf ("chic_command" to command)

    /**
     * A getter rather than a stored value, so every read returns a new blank Fragment; only the
     * command bundle matters.
     */
    override val fragment: Fragment
        get() = Fragment()
}
