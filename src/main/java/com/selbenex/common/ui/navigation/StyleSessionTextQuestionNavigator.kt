package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionsTextQuestionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionTextQuestionNavigator(id: String, sku: String, next: StyleSessionsTextQuestionPresenter.NextStep) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionsTextQuestionFragment = StyleSessionsTextQuestionFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * The ordinal of next is stored, which ties saved values to the declaration order of
     * StyleSessionsTextQuestionPresenter.NextStep.
     */
    override val arguments: Bundle = bundleOf("extra_id" to id, "extra_sku" to sku, "extra_next_step" to next.ordinal)

}
