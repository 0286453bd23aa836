/*
 * Describes a move to a new TosFragment in the container_fragment view, sliding in from the right,
 * passing the given url under the extra_url key.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.tos.ui.fragments.TosFragment
import com.belnero.fraggle.Navigator

class TosNavigation(url: String) : Navigator {
    override val fragment = TosFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    override val target = R.id.container_fragment
    override val arguments = bundleOf("extra_url" to url)
    override val flags = 0
}
