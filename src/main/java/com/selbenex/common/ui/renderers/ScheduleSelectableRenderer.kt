/*
 * Drives a selectable row whose check indicator and background appear and disappear with animation
 * when selection mode starts or ends, and when the row is selected or unselected. render sets the
 * indicator and background alpha straight from the selected flag, without animation.
 * startSelection and endSelection fade both views over 240 ms. select and unselect play a 50 ms
 * shrink of the whole row to 90%, then a 60 ms fade, while a spring pulls the scale back to 1 and
 * the indicator cross-fades to its final icon. The caller's Animator listener receives the start
 * and end callbacks forwarded from these internal sets, and hookUpListeners prepares the click
 * event for the current renderable.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.getVector
import com.selbenex.events.ElementSelectedEvent
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ScheduleSelectableRenderer(private val resources: Resources,
                                 private val eventClickListener: PostEventListener,
                                 view: View) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<AdvancedSelectable> {

    private val simpleRenderer = SimpleRenderer<AdvancedSelectable>(view)

    val indicator: ImageView = view.findViewById(R.id.iv_selectable_indicator)
    val background: ImageView = view.findViewById(R.id.v_selectable_background)


    override fun refresh(renderable: AdvancedSelectable, payloads: List<Any>) = simpleRenderer.refresh(renderable, payloads)
    override val id get() = simpleRenderer.id
    override fun clean() = simpleRenderer.clean()

    /**
     * Both views start at alpha 0 but VISIBLE, so the first fade can run without any change to
     * visibility.
     */
    init {
        with(indicator) {
            alpha = 0.0f
            visibility = View.VISIBLE
        }

        with(background) {
            this.setBackgroundResource(R.drawable.cheese)
            alpha = 0.0f
            visibility = View.VISIBLE
        }
    }

    override fun hookUpListeners(renderable: AdvancedSelectable) {
        (itemView as ViewGroup).getChildAt(0).setOnClickListener(eventClickListener)
        // The event captures the id and selected state as they are at bind time, so a change in
        // selection is only reflected after the item is bound again.
        eventClickListener.setEvent(ElementSelectedEvent(renderable.id, renderable.selected))
    }

    override fun render(renderable: AdvancedSelectable, position: Int, first: Boolean, last: Boolean) {
        with(indicator) {
            alpha = if (renderable.selected) 1.0f else 0.0f
            visibility = View.VISIBLE
            // Resetting to icn_v replaces any TransitionDrawable left by an earlier select or
            // unselect animation.
            this.setImageResource(R.drawable.icn_v)
        }
        // The background mirrors the indicator: selected gives 1 and 1, unselected gives 0 and 0.
        background.alpha = indicator.alpha
    }

    /**
     * The second argument is the target alpha: 1 fades both views in, 0 fades them out.
     */
    override fun startSelection(listener: Animator.AnimatorListener) =
            doAppearAnimation(listener, 1f)


    override fun endSelection(listener: Animator.AnimatorListener) =
            doAppearAnimation(listener, 0f)

    override fun select(listener: Animator.AnimatorListener) {
        // The !! throws a NullPointerException if getVector returns null for this resource.
        val finalIndicator = (getVector(resources, R.drawable.icn_v))!!
        doSelectAnimation(finalIndicator, listener, 1f)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        val finalIndicator = (getVector(resources, R.drawable.icn_v))!!
        doSelectAnimation(finalIndicator, listener, 0f)
    }

    private fun doAppearAnimation(listener: Animator.AnimatorListener, last: Float) {
        val animations = Animations()
        val iconAnimation = animations.fadeView(indicator, last, 240L)
        val backgroundAnimation = animations.fadeView(background, last, 240L)
        val set = AnimatorSet()
        set.playTogether(backgroundAnimation, iconAnimation)
        set.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    // On start, fading in forces the indicator VISIBLE; fading out keeps its
                    // current visibility. The background then copies whatever the indicator has.
                    indicator.visibility = if (last == 1.0f) View.VISIBLE else indicator.visibility
                    background.visibility = indicator.visibility
                    listener.onAnimationStart(animator)
                }
            })
        }.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Only a fade-out hides the indicator with GONE; the background's visibility is
                // left as it was and only its alpha has changed.
                indicator.visibility = if (last == 1.0f) indicator.visibility else View.GONE
                listener.onAnimationEnd(animator)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        set.start()
    }

    private fun doSelectAnimation(finalIcon: Drawable, listener: Animator.AnimatorListener, last: Float) {
        // Cross-fades from whatever the indicator currently shows to finalIcon; the transition
        // starts when popIn starts.
        val intermediateDrawable = TransitionDrawable(arrayOf<Drawable>(indicator.drawable, finalIcon))
        val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
        // Shrinks the whole row from scale 1 to 0.90 on both axes over 50 ms; the spring below
        // brings it back.
        val popIn = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(itemView, View.SCALE_X, 1f, 0.90f),
                    ObjectAnimator.ofFloat(itemView, View.SCALE_Y, 1f, 0.90f)
            )
            duration = 50L
            this.interpolator = interpolator
        }

        // The spring ends at scale 1.0. A damping ratio of 0.75 is below 1, so the scale can
        // overshoot slightly before it settles.
        val springForce = SpringForce()
                .setStiffness(535.47f)
                .setFinalPosition(1.0f)
                .setDampingRatio(0.75f)

        // The springs start from the view's scale at that moment, which is 0.90 right after popIn
        // ends.
        val scaleX = SpringAnimation(itemView, DynamicAnimation.SCALE_X)
                .setSpring(springForce)
        val scaleY = SpringAnimation(itemView, DynamicAnimation.SCALE_Y)
                .setSpring(springForce)

        popIn.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    // Alphas are first set opposite to the target so the later fade has a visible
                    // change. Select (last 1) sets both to 0, and unselect sets both to 1.
                    indicator.alpha = if (last == 1.0f) 0.0f else 1.0f
                    indicator.visibility = View.VISIBLE
                    background.alpha = if (last != 1.0f) 1.0f else 0.0f
                    listener.onAnimationStart(animator)
                    indicator.setImageDrawable(intermediateDrawable)
                    // The 50 ms transition matches popIn's 50 ms duration, so the cross-fade and
                    // the shrink finish together.
                    intermediateDrawable.startTransition(50)
                }
            })
        }
                .addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    // The caller's onAnimationEnd fires here, when popIn ends, before the 60 ms
                    // fade in appear has run; the springs then run alongside that fade.
                    override fun onAnimationEnd(animator: Animator) {
                        scaleX.start()
                        scaleY.start()
                        listener.onAnimationEnd(animator)
                        indicator.setImageDrawable(finalIcon)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
        val animations = Animations()
        // The fades toward last are built with Animations.fadeView for both views, with a 60 ms
        // duration.
        val iconAnimation = animations.fadeView(indicator, last, 60L)
        val backgroundAnimation = animations.fadeView(background, last, 60L)
        val appear = AnimatorSet()
        appear.playTogether(iconAnimation, backgroundAnimation)
        val set = AnimatorSet()
        // Run in order: for select, t=0 to 50 ms shrinks to 0.9 and swaps the icon, then from
        // about 50 to 110 ms both views fade to the target while the spring restores the scale.
        set.playSequentially(popIn, appear)
        set.start()
    }

}
