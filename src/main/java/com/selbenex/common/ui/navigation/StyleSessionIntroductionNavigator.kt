/*
 * Describes how to open the introduction question step in contentFrame with the slide-in-right
 * animation, passing the session id, the sku and the following step to
 * StyleSessionIntroductionFragment.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionIntroductionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionIntroductionNavigator(id: String, sku: String, next: StyleSessionsIntroductionQuestionPresenter.NextStep) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionIntroductionFragment = StyleSessionIntroductionFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The next step is stored as its ordinal, so the first constant becomes 0, and the reader must
     * decode it with the same enum order.
     */
    override val arguments: Bundle = bundleOf("extra_id" to id, "extra_sku" to sku, "extra_next_step" to next.ordinal)
}
