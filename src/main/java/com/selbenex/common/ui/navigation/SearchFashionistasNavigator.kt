/*
 * Opens the fashionista search screen in content_main with a full fade and no arguments.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import com.selbenex.R
import com.selbenex.search.ui.fragments.SearchFashionistasFragment
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class SearchFashionistasNavigator: Navigator {

    override val flags: Int = 0
    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    override val target: Int = R.id.content_main
    /**
     * Bundle.EMPTY passes no keys to the fragment and can't be filled in later, because that
     * shared bundle is immutable.
     */
    override val arguments: Bundle = Bundle.EMPTY
    override val fragment: SearchFashionistasFragment = SearchFashionistasFragment()
}
