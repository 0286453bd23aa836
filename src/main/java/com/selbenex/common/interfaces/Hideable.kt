package com.selbenex.common.interfaces

/**
 * Defines when a view wants the toolbar and the tab bar to be hidden.
 */
interface Hideable {

    /**
     * Returns true if toolbar needs to be hidden
     */
    fun hideToolbar(): Boolean

    /**
     * Returns true if tab bar needs to be hidden
     */
    fun hideTabBar(): Boolean


    fun configureNavigation()
}
