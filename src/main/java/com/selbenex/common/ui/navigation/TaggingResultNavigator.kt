/*
 * Describes a move to a new TaggingResultFragment shown in the container_fragment view with a full
 * fade, carrying the source string and vision flag under the extra_source and extra_use_vision
 * keys.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.tagging.ui.fragments.TaggingResultFragment
import com.belnero.fraggle.Navigator

class TaggingResultNavigator(source: String, useVision: Boolean) : Navigator {
    override val fragment = TaggingResultFragment()
    override val target = R.id.container_fragment
    override val arguments = bundleOf(
        "extra_source" to source,
        "extra_use_vision" to useVision
    )
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val flags = 0
}
