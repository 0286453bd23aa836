/*
 * Renders a closet garment list item whose background tap marks closet onboarding as consumed,
 * stops any heartbeat and navigates to results built from the bound garment, while all selection
 * behavior is passed to a DefaultSelectableRenderer. The heartbeat is a 600 ms fade-in followed by
 * a pulse loop that rebuilds itself after each beat. All of its animators coordinate through the
 * shared animationId field: each compares the field with the id handed to it when it was built,
 * and stops or stops repeating once they differ. Because that id is read at build time,
 * animateHeartbeat and stopHeartbeat store it before creating their animators.
 */
package com.selbenex.closet.ui.renderers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.widget.ImageView

import androidx.core.view.animation.PathInterpolatorCompat

import butterknife.BindView

import com.selbenex.closet.R
import com.selbenex.closet.ui.model.ClosetGarment
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.interfaces.HeartbeatAnimable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.IdAnimatorAdapter
import com.selbenex.common.ui.listeners.IdAnimatorUpdateListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.ClosetResultsNavigator
import com.selbenex.common.ui.renderers.DefaultSelectableRenderer
import com.selbenex.common.utils.Images

class ClosetGarmentRenderer @JvmOverloads constructor(resources: Resources,
                            images: Images,
                            val sessionPreferences: SessionPreferences,
                            val navigatorClickListener: NavigationClickListener,
                            eventClickListener: PostEventListener,
                            view: View,
                            private val selectableRenderer: DefaultSelectableRenderer =
                                    DefaultSelectableRenderer(resources, eventClickListener, view))
    : BaseGarmentRenderer<ClosetGarment>(resources, images, view), HeartbeatAnimable,
        SelectableRenderer {

    @BindView(R.id.iv_heartbeat)
    lateinit var ivHeartbeat: ImageView

    // Lower-cased color names mapped to their slugs
    private val equivalencies = (resources.getStringArray(R.array.discover_color_values)
            .map { it.toLowerCase() } zip resources.getStringArray(R.array.discover_color_slugs)).toMap()

    override val id = R.layout.li_generic_img

    /**
     * Id of the heartbeat allowed to keep running, with -1 meaning none; cancelAnimation, a
     * cancelled loop and a finished stop animation all reset it.
     */
    internal var animationId = -1L

    init {
        // Order matters: onboarding is consumed and the heartbeat id cleared before navigating, so
        // the pulse loop stops repeating once this item leaves view.
        background.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sessionPreferences.consumeClosetOnboarding()
                cancelAnimation()
                navigatorClickListener.doClick(view)
            }
        })
    }

    override fun hookUpListeners(renderable: ClosetGarment) {

        // Rebuilt on every bind so a recycled view navigates with its current garment; the
        // color-name-to-slug map is passed into the garment's query.
        navigatorClickListener.setConfiguration(ClosetResultsNavigator(renderable.garment.id,
                renderable.garment.names.localize(), listOf(renderable.photo),
                renderable.garment.query(equivalencies), renderable.garment.type.category,
                renderable.garment.hasCustomPhoto(), renderable.driver))

        selectableRenderer.hookUpListeners(renderable)
    }

    override fun render(renderable: ClosetGarment,
                        position: Int,
                        first: Boolean,
                        last: Boolean) {

        // Base rendering runs first, then the selection state is applied on top of it.
        super.render(renderable, position, first, last)

        selectableRenderer.render(renderable, position, first, last)
    }

    override fun clean() {
        super.clean()
        // Clearing the id on clean keeps a recycled view from carrying on the previous item's
        // pulse loop.
        cancelAnimation()
    }

    override fun animateHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        // Must be stored before building, because the animators read animationId as they are
        // created.
        this.animationId = animationId
        createStartHeartbeatAnimation(listener).start()
    }

    override fun stopHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        this.animationId = animationId
        createHeartbeatStopAnimation(listener).start()
    }

    protected fun createStartHeartbeatAnimation(listener: Animator.AnimatorListener): Animator {

        // 0 to 1 over 600 ms; on start the icon is set to .93 scale, the loop's starting size, so
        // the first pulse does not jump.
        val animatorAlpha = ObjectAnimator.ofFloat(ivHeartbeat, View.ALPHA, 0f, 1f)
        animatorAlpha.duration = 600

        with (animatorAlpha) {
            addListener(object : IdAnimatorAdapter(animationId) {
                override fun onAnimationStart(animation: Animator) {
                    ivHeartbeat.scaleX = .93f
                    ivHeartbeat.scaleY = .93f
                    listener.onAnimationStart(animation)
                }
            })

            addUpdateListener(object : IdAnimatorUpdateListener(animationId) {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // A newer heartbeat or a cancel changed the id during the fade, so this fade
                    // cancels itself.
                    if (this@ClosetGarmentRenderer.animationId != id) {
                        animation.cancel()
                    }
                }
            })
        }

        val animatorSetScale = createHeartbeatLoop(listener)

        val animator = AnimatorSet()
        animator.playSequentially(animatorAlpha, animatorSetScale)

        return animator
    }

    internal fun createHeartbeatLoop(listener: Animator.AnimatorListener): AnimatorSet {

        // Scale is animated by property name; both axes use the same curve so they stay in step.
        val animatorEnlargeX = ObjectAnimator.ofFloat(ivHeartbeat, View.SCALE_X.name, .93f, 1f)
        animatorEnlargeX.duration = 150
        animatorEnlargeX.interpolator = PathInterpolatorCompat.create(.42f, 0f, .58f, 1f)

        val animatorEnlargeY = ObjectAnimator.ofFloat(ivHeartbeat, View.SCALE_Y.name, .93f, 1f)
        animatorEnlargeY.duration = 150
        animatorEnlargeY.interpolator = PathInterpolatorCompat.create(.42f, 0f, .58f, 1f)

        val animatorSetEnlarge = AnimatorSet()
        animatorSetEnlarge.playTogether(animatorEnlargeX, animatorEnlargeY)

        val animatorShrinkX = ObjectAnimator.ofFloat(ivHeartbeat, View.SCALE_X.name, 1f, .93f)
        animatorShrinkX.duration = 150
        animatorShrinkX.interpolator = PathInterpolatorCompat.create(.42f, 0f, .58f, 1f)

        val animatorShrinkY = ObjectAnimator.ofFloat(ivHeartbeat, View.SCALE_Y.name, 1f, .93f)
        animatorShrinkY.duration = 150
        animatorShrinkY.interpolator = PathInterpolatorCompat.create(.42f, 0f, .58f, 1f)

        val animatorSetShrink = AnimatorSet()
        animatorSetShrink.playTogether(animatorShrinkX, animatorShrinkY)

        // One beat waits 2000 ms, grows from .93 to 1 over 150 ms, then shrinks back over 150 ms,
        // about 2300 ms in total.
        val animatorHeartbeat = AnimatorSet()
        animatorHeartbeat.playSequentially(animatorSetEnlarge, animatorSetShrink)
        animatorHeartbeat.startDelay = 2000

        animatorHeartbeat.addListener(object : IdAnimatorAdapter(animationId) {

            override fun onAnimationCancel(animation: Animator) {
                // Resetting to -1 means no animator still holding the old id restarts the loop.
                this@ClosetGarmentRenderer.animationId = -1L
            }

            override fun onAnimationStart(animation: Animator) {
                ivHeartbeat.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animator) {
                // While the id is unchanged a fresh loop is built and started. For example, if
                // animateHeartbeat ran with 5 and cancelAnimation later set -1, the next end sees
                // -1 ≠ 5 and hides the icon.
                if (this@ClosetGarmentRenderer.animationId == id) {
                    createHeartbeatLoop(listener).start()
                } else {
                    ivHeartbeat.alpha = 0f
                }
            }
        })

        return animatorHeartbeat
    }

    protected fun createHeartbeatStopAnimation(listener: Animator.AnimatorListener): Animator {

        // Fades from the current alpha rather than 1, so stopping mid-fade does not flash the icon
        // to full opacity first.
        val animator = ObjectAnimator.ofFloat(ivHeartbeat, View.ALPHA, ivHeartbeat.alpha, 0f)
        animator.duration = 600

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The id is cleared only once the fade ends, and only then is the caller's
                // listener told.
                animationId = -1L
                listener.onAnimationEnd(animation)
            }
        })

        return animator
    }

    internal fun cancelAnimation() {
        // Only clears the field; running animators notice at their next update or end.
        animationId = -1
    }

    /**
     * Selection calls are all forwarded unchanged to the selectable renderer.
     */
    override fun endSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.endSelection(listener)
    }

    override fun select(listener: Animator.AnimatorListener) {
        selectableRenderer.select(listener)
    }

    override fun startSelection(listener: Animator.AnimatorListener) {
        selectableRenderer.startSelection(listener)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        selectableRenderer.unselect(listener)
    }
}
