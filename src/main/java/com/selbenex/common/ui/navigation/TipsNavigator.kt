/*
 * Describes a move to a new TipsFragment in the container_fragment view, sliding in from the
 * right, with an empty argument bundle.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.tips.ui.fragments.TipsFragment
import com.belnero.fraggle.Navigator

class TipsNavigator : Navigator {
    override val fragment = TipsFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val target = R.id.container_fragment
    override val arguments = Bundle.EMPTY
    override val flags = 0
}
