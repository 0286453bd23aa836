/*
 * Opens the schedule-combination screen for a user and a calendar day, in content_main with a full
 * fade.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.ensembles.ui.fragments.ScheduleCombinationFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class ScheduleCombinationNavigator(user: String,
                                   day: Int,
                                   month: Int,
                                   year: Int): Navigator {

    override val flags: Int = 0

    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION

    override val target: Int = R.id.content_main

    /**
     * Day, month and year go in as separate Ints with no range check here, so the fragment gets
     * exactly the numbers the caller passed.
     */
    override val arguments: Bundle = bundleOf("extra_user" to user,
            "extra_day" to day,
            "extra_month" to month,
            "extra_year" to year)

    override val fragment: ScheduleCombinationFragment = ScheduleCombinationFragment()

}
