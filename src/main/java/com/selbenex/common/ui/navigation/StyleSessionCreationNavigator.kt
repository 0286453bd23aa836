/*
 * Describes a StyleSessionsCreationFragment placed in contentFrame with a full fade; it implements
 * DialogNavigator instead of Navigator and takes no input.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionsCreationFragment
import com.belnero.fraggle.DialogNavigator
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionCreationNavigator : DialogNavigator {
    override val flags: Int = 0
    /**
     * The fragment is created once, when the navigator is built, so reusing one navigator instance
     * reuses the same fragment object.
     */
    override val fragment: StyleSessionsCreationFragment = StyleSessionsCreationFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The shared Bundle.EMPTY constant is handed over, so no new bundle is allocated.
     */
    override val arguments: Bundle = Bundle.EMPTY
}
