/*
 * Navigation description for BrandsFragment, sliding it up with a look id, an Int tag id and an
 * edit flag as arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selbenex.upload.ui.fragments.BrandsFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

/**
 * [BrandsFragment]
 */
class BrandsNavigator @JvmOverloads constructor(
    private val lookId: String,
    private val id: Int,
    private val edit: Boolean = false
) : Navigator {
    override val fragment: Fragment
        get() = BrandsFragment()
    override val animation: FragmentAnimation = SLIDE_IN_UP
    override val flags: Int = 0
    override val target: Int = R.id.fragment_container
    override val arguments: Bundle = bundleOf(
        "extra_id" to lookId,
        "extra_tag_id" to id,
        "extra_edit_mode" to edit
    )
}
