/*
 * Shows an OnboardingAnswer as a list row and animates changes to its selection. render sets the
 * text colour, indicator icon and background directly from the answer's selected flag. select and
 * unselect reach the same end states through doAnimation: a 50 ms shrink to 90% with a text colour
 * fade and drawable cross-fades, then a spring back to full size. Row clicks go to
 * postEventListener, and hookUpListeners sets that listener's event for each answer.
 */
package com.selbenex.onboarding.ui.renderers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.getVector
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.onboarding.R
import com.selbenex.onboarding.ui.model.OnboardingAnswer
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class OnboardingAnswerRenderer(private val resources: Resources,
                               private val postEventListener: PostEventListener,
                               view: View) : RecyclerView.ViewHolder(view), SelectableRenderer,
  Renderer<OnboardingAnswer> by SimpleRenderer(view) {

  /**
   * Matches OnboardingAnswer.renderableId, so this renderer and its items share one layout.
   */
  override val id: Int = R.layout.vh_onboarding_answer
  val text: TextView = view.findViewById(R.id.tv_text)
  val indicator: ImageView = view.findViewById(R.id.iv_indicator)

  init {
    // The listener is attached once here. Only its event is replaced per item, in hookUpListeners.
    itemView.setOnClickListener(postEventListener)
  }

  override fun render(renderable: OnboardingAnswer, position: Int, first: Boolean,
                      last: Boolean) {
    text.text = renderable.localizable
    // Selected rows get white text and unselected rows get c000000. select and unselect fade
    // between these same two colours.
    text.setTextColor(resources.getColor(if (renderable.selected) android.R.color.white else R.color.c000000))
    indicator.setImageDrawable(if (renderable.selected) resources.getVector(R.drawable.ic_checked) else resources.getDrawable(R.drawable.ic_unselected_large))
    // Uses the same two resource ids that select and unselect fade to. A rebind therefore matches
    // the end state of the animation.
    itemView.setBackgroundResource(if (renderable.selected) 2131231304 else 2131231030)
  }

  override fun hookUpListeners(renderable: OnboardingAnswer) {
    // The event records the selection flag as it is at this call. It does not change until
    // hookUpListeners runs again.
    postEventListener.event = ElementSelectedEvent(renderable.id, renderable.selected)
  }

  override fun select(listener: Animator.AnimatorListener) {
    val finalIndicator = resources.getVector(R.drawable.ic_checked)
    val finalBackground = resources.getDrawable(2131231304)

    // The text fades from c000000 to white. getVector's result is asserted non-null, so a missing
    // vector throws here.
    doAnimation(finalIndicator!!, finalBackground, resources.getColor(R.color.c000000), resources.getColor(android.R.color.white), listener)
  }

  override fun unselect(listener: Animator.AnimatorListener) {
    val finalIndicator = resources.getDrawable(R.drawable.ic_unselected_large)
    val finalBackground = resources.getDrawable(2131231030)

    // This is the reverse of select: the text fades from white to c000000.
    doAnimation(finalIndicator, finalBackground, resources.getColor(android.R.color.white), resources.getColor(R.color.c000000), listener)
  }

  private fun doAnimation(finalIndicator: Drawable, finalBackground: Drawable, start: Int, end: Int,
                          listener: Animator.AnimatorListener) {

    // Each TransitionDrawable layers the drawable currently shown over its target, so
    // startTransition can cross-fade between them.
    val intermediateBackground = TransitionDrawable(arrayOf(itemView.background, finalBackground))
    val intermediateIndicator = TransitionDrawable(arrayOf(indicator.drawable, finalIndicator))

    // Cubic ease curve with control points (0.25, 0.1) and (0.25, 1). It applies to the shrink and
    // the colour fade.
    val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)

    val animateColor = Animations.animateColor(start, end)
    animateColor.addUpdateListener { animation -> text.setTextColor(animation.animatedValue as Int) }

    val animatorSet = AnimatorSet()
    // Both axes scale from 1 to 0.9 over the set's 50 ms, then the springs return them to 1.
    val animatorShrinkHorizontally = ObjectAnimator.ofFloat(itemView, View.SCALE_X, 1f, 0.9f)
    val animatorShrinkVertically = ObjectAnimator.ofFloat(itemView, View.SCALE_Y, 1f, 0.9f)
    animatorSet.playTogether(animateColor, animatorShrinkHorizontally, animatorShrinkVertically)
    animatorSet.duration = 50
    animatorSet.interpolator = interpolator


    // One spring is shared by both axes. A damping ratio of 0.75 is below 1, so the scale
    // overshoots 1 slightly before it settles.
    val springForce = SpringForce()
        .setStiffness(535.47f)
        .setFinalPosition(1f)
        .setDampingRatio(0.75f)
    val animatorScaleUpHorizontally = SpringAnimation(itemView, DynamicAnimation.SCALE_X).setSpring(springForce)
    val animatorScaleUpVertically = SpringAnimation(itemView, DynamicAnimation.SCALE_Y).setSpring(springForce)

    // When the set starts, this listener swaps in the transition drawables and runs their 50 ms
    // cross-fades alongside the 50 ms shrink.
    animatorSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
        listener.onAnimationStart(animator)
        itemView.background = intermediateBackground
        indicator.setImageDrawable(intermediateIndicator)
        intermediateBackground.startTransition(50)
        intermediateIndicator.startTransition(50)
      }

      override fun onAnimationEnd(animator: Animator) {}

      override fun onAnimationCancel(animator: Animator) {}

      override fun onAnimationRepeat(animator: Animator) {}
    })

    animatorSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {}

      // When the set ends, the springs start and then the caller is notified. The plain final
      // drawables replace the transition wrappers, so the next animation layers real drawables.
      // Cancel and repeat are not forwarded to the caller's listener.
      override fun onAnimationEnd(animator: Animator) {
        animatorScaleUpHorizontally.start()
        animatorScaleUpVertically.start()

        listener.onAnimationEnd(animator)
        indicator.setImageDrawable(finalIndicator)
        itemView.background = finalBackground
      }

      override fun onAnimationCancel(animator: Animator) {}

      override fun onAnimationRepeat(animator: Animator) {}
    })

    animatorSet.start()

  }
}
