/*
 * Describes a move to a new UrlSelectorFragment in the container_fragment view, sliding in from
 * the right, with an empty argument bundle and zero flags.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.common.ui.fragments.UrlSelectorFragment
import com.belnero.fraggle.Navigator

class UrlSelectorNavigator : Navigator {
    override val fragment = UrlSelectorFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val target = R.id.container_fragment
    override val arguments = Bundle.EMPTY
    override val flags = 0
}
