/*
 * Sets up a full-fade transition to a new FavoriteShopsFragment in the main content frame, with
 * Bundle.EMPTY as its arguments.
 */
package com.selbenex.common.ui.navigation

import com.selbenex.R

import android.os.Bundle
import com.selbenex.shops.ui.fragments.FavoriteShopsFragment
import com.belnero.fraggle.Navigator

/**
 * Navigator to FavoriteShopsFragment
 */
class FavoriteShopsNavigator : Navigator {

    override val flags = 0
    override val animation = Navigator.FULL_FADE_TRANSITION
    override val target = R.id.frame_content
    override val arguments = Bundle.EMPTY

    override val fragment = FavoriteShopsFragment()
}
