/*
 * Describes a move to a new UpdateFragment in the container_fragment view with a full fade
 * transition and an empty argument bundle.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.maintenance.fragments.UpdateFragment
import com.belnero.fraggle.Navigator

class UpdateNavigator : Navigator {
    override val fragment = UpdateFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.container_fragment
    override val arguments = Bundle.EMPTY
    override val flags = 0
}
