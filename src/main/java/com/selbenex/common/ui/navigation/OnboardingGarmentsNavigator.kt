/*
 * Slides a new OnboardingGarmentsFragment into main_host from the right. Its arguments carry an
 * id, a page number and a required count.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf

import com.selbenex.R
import com.selbenex.onboarding.ui.fragments.OnboardingGarmentsFragment
import com.belnero.fraggle.Navigator

class OnboardingGarmentsNavigator(id: String,
                                  page: Int,
                                  required: Int) : Navigator {
    override val target = R.id.main_host
    override val flags = 0
    override val fragment = OnboardingGarmentsFragment()
    override val animation = SLIDE_IN_RIGHT_TRANSITION
    /**
     * required is written under extra_minimum_required, not under a key matching its parameter
     * name.
     */
    override val arguments = bundleOf("extra_id" to id,
                                      "extra_page" to page,
                                      "extra_minimum_required" to required)
}
