package com.selbenex.common.ui.interfaces

import android.animation.Animator

/**
 * Interface to define the basic methods of selectable renderers
 */
interface SelectableRenderer {

    /**
     * Selects the renderer and animates it
     * @param listener Animator Listener for the selection animation
     */
    fun select(listener: Animator.AnimatorListener)

    /**
     * Unselects the renderer
     * @param listener Animator Listener for the unselection animation
     */
    fun unselect(listener: Animator.AnimatorListener)

    /**
     * Starts the selection sequence; does nothing by default
     * @param listener Animator Listener for the start of the selection
     */
    fun startSelection(listener: Animator.AnimatorListener) {}

    /**
     * Ends the selection sequence; does nothing by default
     * @param listener Animator Listener for the end of the selection
     */
    fun endSelection(listener: Animator.AnimatorListener) {}

}
