/*
 * Binds a selectable list item whose indicator icon and background show whether selection is
 * enabled and whether the item is selected, and animates changes to both. render sets the static
 * state, and hookUpListeners wires background taps to a PostEventListener that carries an
 * ElementSelectedEvent. startSelection, endSelection, select and unselect run animations and
 * forward their start and end to the caller's listener. The background's visibility always follows
 * the indicator's. clean, id and refresh go to a SimpleRenderer built on the same view.
 */
package com.selbenex.common.ui.renderers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.R
import com.selbenex.common.interfaces.AdvancedSelectable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.getVector
import com.selbenex.events.ElementSelectedEvent
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DefaultSelectableRenderer(private val resources: Resources,
                                private val eventClickListener: PostEventListener, view: View) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<AdvancedSelectable> {

    /**
     * Handles clean, id and refresh only; render and hookUpListeners are implemented here instead.
     */
    private val delegate = SimpleRenderer<AdvancedSelectable>(view)
    val indicator: ImageView = view.findViewById(R.id.iv_selectable_indicator)
    val background: ImageView = view.findViewById(R.id.v_selectable_background)

    override fun hookUpListeners(renderable: AdvancedSelectable) {
        background.setOnClickListener(eventClickListener)
        // The event is built from id and selected as they are at bind time, so the listener posts
        // that snapshot until hookUpListeners runs again.
        eventClickListener.setEvent(ElementSelectedEvent(renderable.id, renderable.selected))
    }

    override fun render(renderable: AdvancedSelectable, position: Int, first: Boolean, last: Boolean) {
        indicator.visibility = if (renderable.selectionEnabled) View.VISIBLE else View.GONE
        indicator.setImageResource(if (renderable.selected) R.drawable.ic_selected_large else R.drawable.ic_unselected_large)
        // Copying the indicator's visibility hides the tap target whenever selection is off, so a
        // GONE indicator also means a background that takes no clicks.
        background.visibility = indicator.visibility
    }

    /**
     * Fades both views to alpha 1 over 240 ms; endSelection fades them to 0 the same way.
     */
    override fun startSelection(listener: Animator.AnimatorListener) {
        doAppearAnimation(listener, 1.0f)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        doAppearAnimation(listener, 0.0f)
    }

    override fun select(listener: Animator.AnimatorListener) {
        val finalIcon = getVector(resources, R.drawable.ic_selected_large)
        // The !! throws if getVector returns null for the selected icon.
        doSelectAnimation(finalIcon!!, listener)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        @Suppress("DEPRECATION") val finalIcon: Drawable = resources.getDrawable(R.drawable.ic_unselected_large)
        doSelectAnimation(finalIcon, listener)
    }

    private fun doAppearAnimation(listener: Animator.AnimatorListener, targetAlpha: Float) {
        val animations = Animations()
        val fadeIndicator = animations.fadeView(indicator, targetAlpha, 240)
        val fadeBackground = animations.fadeView(background, targetAlpha, 240)

        val set = AnimatorSet()
        set.playTogether(fadeBackground, fadeIndicator)
        // Only start and end reach the caller's listener; cancel and repeat are not forwarded.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                // Fading in needs the views visible before alpha rises, so a target of 1 sets
                // VISIBLE at start; a target of 0 leaves visibility untouched here.
                indicator.visibility = if (targetAlpha == 1f) View.VISIBLE else indicator.visibility
                background.visibility = indicator.visibility
                listener.onAnimationStart(animator)
            }
        })
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // Fading out ends with GONE, so the hidden views take no space or taps. For
                // example, a targetAlpha of 0f keeps the indicator visible through the fade and
                // sets GONE at the end, while 1f keeps whatever the start set.
                indicator.visibility = if (targetAlpha == 1f) indicator.visibility else View.GONE
                background.visibility = indicator.visibility
                listener.onAnimationEnd(animator)
            }
        })
        set.start()
    }

    /**
     * Crossfades the indicator to finalIndicator while the whole item shrinks to 0.9 scale over 50
     * ms, then springs back to 1.
     */
    private fun doSelectAnimation(finalIndicator: Drawable, listener: Animator.AnimatorListener) {
        // Layers the icon shown now under the target icon so that startTransition can fade from
        // one to the other.
        val intermediateIndicator = TransitionDrawable(arrayOf(indicator.drawable, finalIndicator))
        // Cubic Bezier easing with control points (.25, .1) and (.25, 1) for the 50 ms scale-down.
        val interpolator = PathInterpolatorCompat.create(.25f, .1f, .25f, 1f)
        val set = AnimatorSet()

        val scaleDownX = ObjectAnimator.ofFloat(itemView, View.SCALE_X, 1f, 0.9f)
        val scaleDownY = ObjectAnimator.ofFloat(itemView, View.SCALE_Y, 1f, 0.9f)

        set.playTogether(scaleDownX, scaleDownY)
        set.duration = 50
        set.interpolator = interpolator

        // A damping ratio of 0.75 is below 1, so the scale overshoots 1 slightly before settling.
        val springForce = SpringForce()
                .setStiffness(535.47f)
                .setFinalPosition(1f)
                .setDampingRatio(0.75f)


        // Both axes share one SpringForce, so they return to 1 together.
        val scaleUpX = SpringAnimation(itemView, DynamicAnimation.SCALE_X).setSpring(springForce)
        val scaleUpY = SpringAnimation(itemView, DynamicAnimation.SCALE_Y).setSpring(springForce)

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                listener.onAnimationStart(animator)
                indicator.setImageDrawable(intermediateIndicator)
                // 50 ms matches the scale-down duration, so the icon swap finishes as the item
                // reaches 0.9.
                intermediateIndicator.startTransition(50)
            }
        })

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // The springs start only after the scale-down ends, and the caller's
                // onAnimationEnd fires here, before the spring settles.
                scaleUpX.start()
                scaleUpY.start()
                listener.onAnimationEnd(animator)
                // Replacing the TransitionDrawable with the plain final icon leaves the indicator
                // holding a single drawable, which the next select or unselect layers from.
                indicator.setImageDrawable(finalIndicator)
            }
        })
        set.start()
    }

    override fun clean() {
        delegate.clean()
    }

    /**
     * Reports the delegate's id rather than a layout of its own.
     */
    override val id: Int
        get() = delegate.id

    override fun refresh(renderable: AdvancedSelectable, payloads: List<*>) {
        delegate.refresh(renderable, payloads)
    }
}
