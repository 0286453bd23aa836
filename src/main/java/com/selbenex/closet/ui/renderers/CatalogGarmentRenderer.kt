/*
 * Renders a selectable catalog garment on top of BaseGarmentRenderer and plays the select and
 * unselect animation. A tap posts an ElementSelectedEvent through the shared PostEventListener.
 * select and unselect run the same two-phase scale animation, a short squeeze and then a spring
 * back, and differ only in the selected state set on the background at the end. The caller's
 * AnimatorListener is told when the squeeze starts and when it ends.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.selbenex.closet.ui.model.CatalogGarmentRenderable
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Images
import com.selbenex.events.ElementSelectedEvent

class CatalogGarmentRenderer(resources: Resources,
                             images: Images,
                             val eventListener: PostEventListener,
                             view: View) :
    BaseGarmentRenderer<CatalogGarmentRenderable>(resources, images, view),
    SelectableRenderer {

    override fun render(renderable: CatalogGarmentRenderable, position: Int, first: Boolean, last: Boolean) {
        super.render(renderable, position, first, last)
        // This runs after super.render, so the clickable background and the renderable's selection
        // replace the base class's reset.
        background.background = resources.getDrawable(R.drawable.clickable_item_background)
        background.isSelected = renderable.selected
    }

    override fun hookUpListeners(renderable: CatalogGarmentRenderable) {
        // Clicks are debounced with 300 passed to the listener, so rapid repeated taps don't post
        // duplicate events.
        background.setOnClickListener(object: DebouncingOnClickListener(300) {
            override fun doClick(view: View) {
                // The event carries the selected flag as it was when the listeners were hooked up,
                // not the background's current state.
                eventListener.setEvent(ElementSelectedEvent(renderable.id, renderable.selected))
                // The event is set before doClick, so the click posts this garment's event.
                eventListener.doClick(view)
            }
        })
    }

    override fun select(listener: Animator.AnimatorListener) {
        doAnimation(listener, true)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        doAnimation(listener, false)
    }

    override val id: Int = R.layout.partial_cell_garment_small_item

    /**
     * Phase one shrinks the image and background from 1.0 to 0.9 on both axes over 50 ms. When it
     * ends, four spring animations take each scale back to 1. The state argument is only applied
     * to background.isSelected at the end.
     */
    private fun doAnimation(listener: Animator.AnimatorListener, state: Boolean) {
        // A cubic-bezier curve with control points (0.25, 0.1) and (0.25, 1), which gives an
        // ease-out feel to the short squeeze.
        val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
        val firstAnimation = AnimatorSet()
        val image1 = ObjectAnimator.ofFloat(image, View.SCALE_X, 1.0f, 0.9f)
        val image2 = ObjectAnimator.ofFloat(image, View.SCALE_Y, 1.0f, 0.9f)
        val background1 = ObjectAnimator.ofFloat(background, View.SCALE_X, 1.0f, 0.9f)
        val background2 = ObjectAnimator.ofFloat(background, View.SCALE_Y, 1.0f, 0.9f)
        firstAnimation.playTogether(background1, background2, image1, image2)
        firstAnimation.duration = 50
        firstAnimation.interpolator = interpolator

        // One SpringForce is shared by all four spring animations, so image and background come
        // back in step. A damping ratio of 0.75 is below 1, so the scale overshoots 1 slightly
        // before it settles.
        val springForce = SpringForce()
        springForce.stiffness = 535.47f
        springForce.finalPosition = 1f
        springForce.dampingRatio = .75f
        // Each SpringAnimation starts from the view's current scale, which is 0.9 once phase one
        // has finished.
        val anim1 = SpringAnimation(image, DynamicAnimation.SCALE_X)
        anim1.spring = springForce
        val anim2 = SpringAnimation(image, DynamicAnimation.SCALE_Y)
        anim2.spring = springForce
        val anim3 = SpringAnimation(background, DynamicAnimation.SCALE_X)
        anim3.spring = springForce
        val anim4 = SpringAnimation(background, DynamicAnimation.SCALE_Y)
        anim4.spring = springForce

        // We add our custom listeners to the animation
        firstAnimation.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) { /* NOOP */ }

            // Order matters: the springs start first, then the caller's onAnimationEnd runs, and
            // only then does the background take the new selected state. Code in the caller's
            // listener therefore still sees the old state.
            override fun onAnimationEnd(animator: Animator?) {
                // Here starts our Spring animation in each image and background
                anim3.start()
                anim4.start()
                anim1.start()
                anim2.start()
                // Pass the event to the listener so it can use custom code
                listener.onAnimationEnd(animator)
                // Let se set the selection state for the background
                background.isSelected = state
            }

            override fun onAnimationCancel(animator: Animator?) { /* NOOP */ }

            override fun onAnimationStart(animator: Animator?) { /* NOOP */ }
        })

        // Pass the event to the listener so it can use custom code
        firstAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) { /* NOOP */ }

            override fun onAnimationEnd(animator: Animator?) { /* NOOP */ }

            override fun onAnimationCancel(animator: Animator?) { /* NOOP */ }

            // This second listener only forwards the start, so the caller hears about it as the
            // squeeze begins.
            override fun onAnimationStart(animator: Animator?) {
                listener.onAnimationStart(animator)
            }
        })
        firstAnimation.start()
    }

}
