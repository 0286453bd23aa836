/*
 * Defines shared FragmentAnimation values built from slide animation resources.
 * SLIDE_IN_RIGHT_TRANSITION is used by the onboarding, paywall and image selection navigators.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R
import com.belnero.fraggle.FragmentAnimation

val SLIDE_IN_RIGHT_TRANSITION = FragmentAnimation(R.anim.slide_in_right,
                                                  R.anim.slide_out_left,
                                                  R.anim.slide_in_left,
                                                  R.anim.slide_out_right)

/**
 * Passes 0 in the two middle slots, where SLIDE_IN_RIGHT_TRANSITION supplies resource ids.
 */
val SLIDE_IN_UP = FragmentAnimation(R.anim.slide_in_up,
                                    0,
                                    0,
                                    R.anim.slide_out_down)
