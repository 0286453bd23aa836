/*
 * Describes how to open the horizontal selection question step in contentFrame with the
 * slide-in-right animation; the step that follows is passed as an enum position instead of the
 * enum itself.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionsHorizontalSelectionQuestionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionHorizontalSelectionQuestionNavigator(nextStep: StyleSessionsHorizontalSelectionQuestionPresenter.NextStep) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionsHorizontalSelectionQuestionFragment = StyleSessionsHorizontalSelectionQuestionFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * Only the ordinal travels, so the fragment has to map it back through the same enum; for
     * example, the third NextStep constant is stored as 2, and reordering the enum changes what a
     * stored number means.
     */
    override val arguments: Bundle? = bundleOf("extra_next_step" to nextStep.ordinal)

}
