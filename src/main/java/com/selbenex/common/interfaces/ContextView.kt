/*
 * Defines a view placed from a start point within bounds; the dismiss animation listener may be
 * null, but the show listener may not.
 */
package com.selbenex.common.interfaces

import android.animation.Animator

interface ContextView {

    fun setInitialPosition(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int)

    fun dismiss()

    fun performDismissAnimation(listener: Animator.AnimatorListener?)

    fun canCombo(): Boolean

    fun performShowAnimation(listener: Animator.AnimatorListener)

    fun calculateDirection(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int)
}
