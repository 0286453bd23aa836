/*
 * Animates a heart icon over a look tile: it fades in, pulses in a loop and fades out. It also
 * wires the save icon to a save action followed by a snackbar dismissal. The single animationId
 * field decides which animation is current. Starting or stopping records the caller's id, and
 * render, clean and cancelAnimation reset it to 0. Each loop keeps restarting only while that
 * field still matches the id it was built with.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.selbenex.common.ui.interfaces.HeartbeatAnimable
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.IdAnimatorAdapter
import com.selbenex.common.ui.listeners.IdAnimatorUpdateListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.utils.clearGlideTargets
import com.selbenex.events.DismissSnackbarEvent
import com.belnero.brender.components.Renderer

class LookHeartbeatComponentRenderer constructor(internal val dismissSnackbar: PostEventListener,
                                                 internal val saveListener: NavigationClickListener,
                                                 view: View) : RecyclerView.ViewHolder(view),
        HeartbeatAnimable, Renderer<LookRenderable> {

    private val icon: ImageView = view.findViewById(R.id.look_save)
    internal val heartbeat: ImageView = view.findViewById(R.id.look_heartbeat)
    /**
     * This is reset to 0 whenever no heartbeat should keep running. Loops and update listeners
     * stop once it differs from their own id.
     */
    internal var animationId: Long = 0

    init {
        dismissSnackbar.setEvent(DismissSnackbarEvent())
        ButterKnife.bind(this, view)
        // The debounced click runs the save navigation first, then the snackbar dismissal.
        icon.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                saveListener.doClick(view)
                dismissSnackbar.doClick(view)
            }
        })
    }

    override val id = R.layout.look_grid_list_tile

    override fun hookUpListeners(renderable: LookRenderable) {
        icon.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                saveListener.doClick(view)
                dismissSnackbar.doClick(view)
            }
        })
    }

    override fun render(renderable: LookRenderable, position: Int, first: Boolean, last: Boolean) {
        // Hides the heart for a recycled view. Clearing animationId means any loop still running
        // hides the heart at its end instead of restarting.
        heartbeat.setImageResource(R.drawable.ic_heart_white_grid)
        heartbeat.alpha = 0f
        cancelAnimation()
    }

    override fun stopHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        // The new id is recorded before the fade starts, so an earlier loop holding a different id
        // fades to alpha 0 at its end instead of restarting.
        this.animationId = animationId
        createHeartbeatStopAnimation(listener).start()
    }

    override fun clean() {
        itemView.clearGlideTargets()
        cancelAnimation()
    }

    override fun animateHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        this.animationId = animationId
        createStartHeartbeatAnimation(listener).start()
    }

    protected fun createStartHeartbeatAnimation(listener: Animator.AnimatorListener): Animator {
        // Fades the heart from invisible to opaque over 600 ms. The AnimatorSet returned below
        // then hands over to the pulse loop.
        val appearanceAnimation: ObjectAnimator = ObjectAnimator.ofFloat(heartbeat, View.ALPHA, 0f, 1f)
        appearanceAnimation.duration = 600

        appearanceAnimation.addListener(object : IdAnimatorAdapter(animationId) {
            override fun onAnimationStart(animation: Animator) {
                // The heart starts at the expanded scale, so the first loop contraction, which
                // animates from 1.2, has no jump.
                heartbeat.scaleX = 1.2f
                heartbeat.scaleY = 1.2f
                listener.onAnimationStart(animation)
            }
        })
        appearanceAnimation.addUpdateListener(object : IdAnimatorUpdateListener(animationId) {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Stop fading in once another animation has taken over
                if (this@LookHeartbeatComponentRenderer.animationId != id) {
                    animation.cancel()
                }
            }
        })

        val repeatAnimation: AnimatorSet = createHeartbeatLoop(listener)
        return AnimatorSet().apply {
            playSequentially(appearanceAnimation, repeatAnimation)
        }
    }

    /**
     * Each cycle waits 2000 ms, then shrinks the heart from 1.2 to 1 in 150 ms, then grows it back
     * to 1.2 in 150 ms. Beats therefore repeat every 2300 ms, because every restart builds a fresh
     * set with the same delay. All four scale animators use the same ease-in-out cubic curve.
     */
    internal fun createHeartbeatLoop(listener: Animator.AnimatorListener):AnimatorSet {

        val contractionX = ObjectAnimator.ofFloat(heartbeat, View.SCALE_X.name, 1.2f, 1f)
        contractionX.duration = 150
        contractionX.interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
        val contractionY = ObjectAnimator.ofFloat(heartbeat, View.SCALE_Y.name, 1.2f, 1f)
        contractionY.duration = 150
        contractionY.interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
        val contraction = AnimatorSet()
        with(contraction) {
            playTogether(contractionX, contractionY)
        }

        val expandX = ObjectAnimator.ofFloat(heartbeat, View.SCALE_X.name, 1f, 1.2f)
        expandX.duration = 150
        expandX.interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
        val expandY = ObjectAnimator.ofFloat(heartbeat, View.SCALE_Y.name, 1f, 1.2f)
        expandY.duration = 150
        expandY.interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
        val expand = AnimatorSet()
        with(expand) {
            playTogether(expandX, expandY)
        }

        val heartbeatLoop = AnimatorSet()
        with(heartbeatLoop) {
            playSequentially(contraction, expand)
            startDelay = 2000;
            addListener(object : IdAnimatorAdapter(animationId) {
                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled loop clears the current id. Android then calls onAnimationEnd
                    // after the cancel, and the id mismatch there hides the heart.
                    this@LookHeartbeatComponentRenderer.animationId = 0
                }

                override fun onAnimationStart(animation: Animator) {
                    heartbeat.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Keep looping while this animation is still the current one
                    if (this@LookHeartbeatComponentRenderer.animationId == id) {
                        // Example: animateHeartbeat(5) builds a loop holding 5. While the field
                        // stays 5, each end starts a new loop. After stopHeartbeat(6) or render,
                        // the field differs and the heart is hidden instead.
                        createHeartbeatLoop(listener).start()
                    } else {
                        heartbeat.alpha = 0f
                    }
                }
            })
        }
        return heartbeatLoop
    }

    protected fun createHeartbeatStopAnimation(listener: Animator.AnimatorListener): Animator {
        // The fade starts from whatever alpha the heart has now, so stopping midway through the
        // fade-in does not jump to full opacity first.
        val stopAnimation = ObjectAnimator.ofFloat(heartbeat, View.ALPHA, heartbeat.alpha, 0f)
        stopAnimation.duration = 600
        stopAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clearing the id after the fade keeps any loop still pending from restarting. The
                // caller's listener is told only after that.
                this@LookHeartbeatComponentRenderer.animationId = 0
                listener.onAnimationEnd(animation)
            }
        })
        return stopAnimation
    }

    internal fun cancelAnimation() {
        // This only clears the id and does not cancel running animators. A loop stops at its next
        // end.
        this.animationId = 0
    }

    override fun refresh(renderable: LookRenderable, payloads: List<*>) {
    }

}
