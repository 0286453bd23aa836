/*
 * Describes a StyleSessionsHelpFragment, set up as a DialogNavigator, that shows in contentFrame
 * with a full fade; the given text is its only argument.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionsHelpFragment
import com.belnero.fraggle.DialogNavigator
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionHelpNavigator(private val text: String) : DialogNavigator {
    override val flags: Int = 0
    override val fragment: StyleSessionsHelpFragment = StyleSessionsHelpFragment()
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The text is stored under "extra_text", and the fragment must read that exact key to get it.
     */
    override val arguments: Bundle = bundleOf("extra_text" to text)
}
