/*
 * Slides a new OnboardingQuestionFragment into main_host from the right, telling it which Step to
 * show.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf

import com.selbenex.R
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment
import com.belnero.fraggle.Navigator

class OnboardingQuestionNavigator(private val question: OnboardingQuestionFragment.Step) : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = OnboardingQuestionFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    /**
     * The step is stored as its ordinal, so its meaning depends on the declaration order of Step.
     */
    override val arguments = bundleOf("extra_step" to question.ordinal)
}
