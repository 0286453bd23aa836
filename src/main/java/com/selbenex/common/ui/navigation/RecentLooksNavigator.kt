/*
 * Opens the recent looks screen in content_main with a slide from the right and no arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.discover.ui.fragments.RecentLooksFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class RecentLooksNavigator: Navigator {

    override val flags: Int = 0
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.content_main
    /**
     * Bundle.EMPTY is a shared, immutable bundle, so the fragment receives no keys.
     */
    override val arguments: Bundle = Bundle.EMPTY
    override val fragment: RecentLooksFragment = RecentLooksFragment()
}
