/*
 * navigate reads these values. Flags combine with bitwise or, and a target of 0 means no
 * container.
 */
package com.belnero.fraggle

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Describes one screen to open: the fragment with its arguments, the container (target) it goes
 * into, its animation, and flags (ADD, CLEAR_STACK, NO_HISTORY below) for how it is placed.
 */
interface Navigator {
    val fragment: Fragment
    val animation: FragmentAnimation
    /**
     * Bit set of NO_HISTORY, CLEAR_STACK and ADD. For example, ADD or NO_HISTORY is 5: the
     * fragment goes over the screen without a back stack entry.
     */
    val flags: Int
    /**
     * Container view id. With 0, the fragment is added without a view and off the back stack.
     */
    val target: Int
    val arguments: Bundle?

    /**
     * The fragment, carrying the arguments.
     */
    fun newInstance(): Fragment = fragment.also { it.arguments = arguments }

    companion object {
        /**
         * The transaction is not put on the back stack, so back does not undo it.
         */
        const val NO_HISTORY = 1

        /**
         * The back stack is emptied before the fragment is placed.
         */
        const val CLEAR_STACK = 2

        /**
         * The fragment is added over the current one instead of replacing it.
         */
        const val ADD = 4

        /**
         * All zero, so every transition is plain.
         */
        val NO_ANIMATION = FragmentAnimation(0, 0, 0, 0)

        /**
         * Fades in on enter and out on pop exit. The screen leaving and the screen coming back are
         * not animated.
         */
        val FADE_TRANSITION = FragmentAnimation(android.R.anim.fade_in, 0, 0, android.R.anim.fade_out)

        val FULL_FADE_TRANSITION = FragmentAnimation(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out)

        /**
         * Navigating to it does nothing.
         */
        val NONE: Navigator = object : Navigator {
            // navigate returns on NONE before it reaches newInstance, so NoFragment is never given
            // arguments or placed through it.
            override val fragment: Fragment = NoFragment
            override val animation: FragmentAnimation = NO_ANIMATION
            override val flags: Int = 0
            override val target: Int = 0
            override val arguments: Bundle? = null
        }
    }
}
