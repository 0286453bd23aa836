/*
 * Describes how to open the photo question step in contentFrame with the slide-in-right animation,
 * handing StyleSessionsPhotoQuestionFragment the session id and the sku.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPhotoQuestionFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class StyleSessionPhotoQuestionNavigator(id: String, sku: String) : Navigator {
    override val flags: Int = 0
    override val fragment: StyleSessionsPhotoQuestionFragment = StyleSessionsPhotoQuestionFragment()
    override val animation: FragmentAnimation = SLIDE_IN_RIGHT_TRANSITION
    override val target: Int = R.id.contentFrame
    /**
     * Both values are non-null Strings, and they are stored under literal keys that the fragment
     * must match.
     */
    override val arguments: Bundle = bundleOf("extra_id" to id, "extra_sku" to sku)

}
