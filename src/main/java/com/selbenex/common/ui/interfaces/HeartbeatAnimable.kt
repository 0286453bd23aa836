package com.selbenex.common.ui.interfaces

import android.animation.Animator

/**
 * Interface to define the methods to animate an Heartbeat waves animation
 */
interface HeartbeatAnimable {

    /**
     * Start the looping of the heartbeat waves looping animation
     *
     * @param listener listener for the animation
     * @param animationId identifier of the animation
     */
    fun animateHeartbeat(listener: Animator.AnimatorListener, animationId: Long)

    /**
     * Stops the heartbeat animation
     *
     * @param listener listener for the animation
     * @param animationId identifier of the animation
     */
    fun stopHeartbeat(listener: Animator.AnimatorListener, animationId: Long)
}
