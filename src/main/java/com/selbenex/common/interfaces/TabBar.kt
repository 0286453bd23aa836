/*
 * Controls a bottom tab bar: hiding and restoring it, badges, highlighting a Position, session
 * prompts, a look-saved notice, and reading the current tab and a button's position as an
 * IntArray.
 */
package com.selbenex.common.interfaces

interface TabBar {
    fun hideBottomNavigation()
    fun restoreBottomNavigation()
    fun showLookSavedInfo(hash: String, name: String, following: Boolean, follows: Long)
    fun setNotifications(number: Int)
    fun highlight(position: Position)
    fun showStyleSessionsOnboarding()
    fun showStyleSessionNotification()
    fun merge(merge: Boolean)
    fun getCurrentTab(): Position

    fun getButtonPosition(position: Position): IntArray

    fun hidden(): Boolean

    /**
     * Seven constants: five tab names followed by NONE and KEEP.
     */
    enum class Position {
        HOME,
        CLOSET,
        SLIDER,
        NOTIFICATIONS,
        PROFILE,
        NONE,
        KEEP
    }
}
