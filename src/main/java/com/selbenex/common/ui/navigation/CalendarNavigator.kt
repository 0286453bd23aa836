/*
 * Navigation description for CalendarFragment, opened with a plain fade on a date in epoch
 * milliseconds. The date defaults to the moment the navigator is constructed.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.ensembles.ui.fragments.CalendarFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator
import java.util.Calendar

/**
 * [CalendarFragment]
 */
class CalendarNavigator(private val date: Long = Calendar.getInstance().timeInMillis) : Navigator {
    /**
     * Created once with the navigator; every read returns that same instance.
     */
    override val fragment: Fragment = CalendarFragment()
    override val animation: FragmentAnimation = Navigator.FADE_TRANSITION
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    override val arguments: Bundle = bundleOf(
        "extra_date" to date
    )
}
