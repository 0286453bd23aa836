/*
 * Passes render, refresh, clean and listener hookup for a look item to the wrapped lookRenderer.
 * It adds a pulsing heart overlay and a picture click that clears the popular filter before the
 * detail listener runs. The heartbeat is coordinated through animationId: each start or stop call
 * stores a new token, and animators check their own id against it. A newer call therefore makes
 * older animations cancel, stop looping or hide the heart.
 */
package com.selbenex.home.ui.renderers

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

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ClickableLookImage
import com.selbenex.common.ui.interfaces.HeartbeatAnimable
import com.selbenex.common.ui.listeners.IdAnimatorAdapter
import com.selbenex.common.ui.listeners.IdAnimatorUpdateListener
import com.selbenex.common.ui.model.LookRenderable
import com.belnero.brender.components.Renderer

class UploaderLookRenderer(
        private val lookRenderer: Renderer<LookRenderable>,
        val sessionPreferences: SessionPreferences,
        val lookDetailListener: View.OnClickListener,
        view: View)
    : RecyclerView.ViewHolder(view), HeartbeatAnimable, Renderer<LookRenderable> {

    override val id = R.layout.home_users_look
    @BindView(R.id.iv_heartbeat)
    lateinit var heartbeat: ImageView
    @BindView(R.id.iv_picture)
    lateinit var ivPicture: ClickableLookImage
    /**
     * Token of the heartbeat allowed to keep running. It becomes 0 after a stop fade ends or a
     * loop is cancelled, and writing a new value retires animators built earlier.
     */
    internal var animationId: Long = 0

    init {
        ButterKnife.bind(this, view)
    }

    override fun hookUpListeners(renderable: LookRenderable) {
        lookRenderer.hookUpListeners(renderable)
        // Set after lookRenderer.hookUpListeners, so disablePopularFilter runs before
        // lookDetailListener receives the picture click.
        ivPicture.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                sessionPreferences.disablePopularFilter()
                lookDetailListener.onClick(it)
            }
        })
    }

    override fun animateHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        // The token is stored before the animators are built, because their listeners capture
        // animationId at creation.
        this.animationId = animationId
        createStartHeartbeatAnimation(listener).start()
    }

    override fun stopHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        // The new token makes a running loop hide the heart at the end of its current beat instead
        // of scheduling another.
        this.animationId = animationId
        createHeartbeatStopAnimation(listener).start()
    }

    protected fun createStartHeartbeatAnimation(listener: Animator.AnimatorListener): Animator {
        val startAnimator = ObjectAnimator.ofFloat(heartbeat, View.ALPHA, 0f, 1f)
        startAnimator.duration = 600
        startAnimator.addListener(object : IdAnimatorAdapter(animationId) {
            // Scale jumps to 1.2 as the fade begins, matching the value the loop's first
            // scale-down starts from.
            override fun onAnimationStart(animation: Animator) {
                heartbeat.scaleX = 1.2f
                heartbeat.scaleY = 1.2f
                listener.onAnimationStart(animation)
            }
        })
        startAnimator.addUpdateListener(object : IdAnimatorUpdateListener(animationId) {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // A newer start or stop changed the token mid-fade, so this fade is cut short.
                if (this@UploaderLookRenderer.animationId != id) {
                    animation.cancel()
                }
            }
        })
        val loopAnimation = createHeartbeatLoop(listener)
        val resultAnimation = AnimatorSet()
        // First beat timeline: 600 ms fade, a 2000 ms loop delay, then 150 + 150 ms of scaling,
        // ending at 2900 ms.
        resultAnimation.playSequentially(startAnimator, loopAnimation)
        return resultAnimation
    }

    /**
     * One beat scales both axes from 1.2 to 1.0 and back, 150 ms per half, after a 2000 ms pause,
     * so each cycle takes 2300 ms. Every cycle is a fresh set that captures the current
     * animationId.
     */
    internal fun createHeartbeatLoop(listener: Animator.AnimatorListener): AnimatorSet {
        val scaleDownX = ObjectAnimator.ofFloat(heartbeat, View.SCALE_X.name, 1.2f, 1.0f)
        scaleDownX.duration = 150
        scaleDownX.interpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(heartbeat, View.SCALE_Y.name, 1.2f, 1.0f)
        scaleDownY.duration = 150
        scaleDownY.interpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1f)
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleDownX, scaleDownY)

        val scaleUpX = ObjectAnimator.ofFloat(heartbeat, View.SCALE_X.name, 1.0f, 1.2f)
        scaleUpX.duration = 150
        scaleUpX.interpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(heartbeat, View.SCALE_Y.name, 1.0f, 1.2f)
        scaleUpY.duration = 150
        scaleUpY.interpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1f)
        val scaleUp = AnimatorSet()
        scaleUp.playTogether(scaleUpX, scaleUpY)

        val loop = AnimatorSet()
        loop.playSequentially(scaleDown, scaleUp)
        loop.startDelay = 2000
        loop.addListener(object : IdAnimatorAdapter(animationId) {
            override fun onAnimationCancel(animation: Animator) {
                // With the token reset, the end callback that Android fires after a cancel sees a
                // mismatch and hides the heart rather than starting another beat.
                this@UploaderLookRenderer.animationId = 0
            }

            override fun onAnimationStart(animation: Animator) {
                heartbeat.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animator) {
                // Keep looping only while this animation is still the current one
                if (this@UploaderLookRenderer.animationId == id) {
                    createHeartbeatLoop(listener).start()
                } else {
                    heartbeat.alpha = 0f
                }
            }
        })
        return loop
    }

    protected fun createHeartbeatStopAnimation(listener: Animator.AnimatorListener): Animator {
        // The fade starts from the current alpha, so stopping mid-fade does not jump. The token
        // returns to 0 before the caller's listener hears the end.
        val startAnimator = ObjectAnimator.ofFloat(heartbeat, View.ALPHA, heartbeat.alpha, 0.0f)
        startAnimator.duration = 600
        startAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@UploaderLookRenderer.animationId = 0
                listener.onAnimationEnd(animation)
            }
        })
        return startAnimator
    }

    override fun clean() {
        lookRenderer.clean()
    }

    override fun refresh(renderable: LookRenderable, payloads: List<*>) {
        lookRenderer.refresh(renderable, payloads)
    }

    override fun render(renderable: LookRenderable, position: Int, first: Boolean, last: Boolean) {
        lookRenderer.render(renderable, position, first, last)
    }
}
