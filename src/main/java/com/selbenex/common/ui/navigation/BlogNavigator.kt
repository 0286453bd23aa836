/*
 * Navigation description for BlogFragment, sliding it up into R.id.fragment_container.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.upload.ui.fragments.BlogFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [BlogFragment]
 */
class BlogNavigator(private val lookId: String) : Navigator {
    /**
     * This is a getter, so each access creates a fresh BlogFragment.
     */
    override val fragment: Fragment
        get() = BlogFragment()
    override val animation: FragmentAnimation = SLIDE_IN_UP
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    /**
     * lookId is passed under extra_id, the key other navigators here also use for their ids.
     */
    override val arguments: Bundle = bundleOf("extra_id" to lookId)
}
