package com.selbenex.common.ui.navigation

/**
 * Class containing default navigators
 *
 */
class DefaultNavigation {
    companion object {
        /**
         * One shared HomeNavigator instance, built once when the companion loads.
         */
        val HOME_NAVIGATION = HomeNavigator()
    }
}
