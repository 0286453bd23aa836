/*
 * Runs a timed onboarding loader. A progress bar climbs to TOTAL_DURATION in three back-to-back
 * segments of random length while its tint shifts between two colors, and a TextSwitcher steps
 * through four messages in three equal slots. bind wires the views with ButterKnife, builds both
 * animator sets, schedules the exit navigation and starts both sets. release cancels the sets,
 * removes the pending navigation and unbinds. The exit goes to the paywall or to home navigation
 * depending on features.showPaywall.
 */
package com.selbenex.onboarding.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextSwitcher

import androidx.core.view.animation.PathInterpolatorCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.common.interfaces.Features
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.DefaultNavigation
import com.selbenex.common.ui.navigation.PaywallNavigator
import com.selbenex.common.utils.safeUnbind

import java.util.Random

import javax.inject.Inject
import javax.inject.Named

class OnboardingLoaderScreenView @Inject constructor(@Named("Application") val context: Context,
                                                     val resources: Resources,
                                                     val fragmentManager: ChicFragmentManager,
                                                     val features: Features) {
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.switcher)
    lateinit var switcher: TextSwitcher

    /**
     * Null until bind runs, and set back to null by release.
     */
    private var unbinder: Unbinder? = null

    private var progressAnimation: Animator? = null
    private var textAnimation: Animator? = null

    /**
     * Percentages of TOTAL_DURATION for the three progress segments; they always add up to 100.
     */
    private val finalStep: Int
    private val firstStep: Int
    private val middleStep: Int

    init {
        // Randomly split the progress into three steps
        val random = Random()
        // nextInt(11) gives 0..10, so finalStep is 30..40 and firstStep is 20..30, which leaves
        // middleStep at 30..50; for example, firstStep 25 and finalStep 35 give middleStep 40.
        finalStep = random.nextInt(11) + 30
        firstStep = random.nextInt(11) + 20
        middleStep = 100 - firstStep - finalStep
    }

    /**
     * Kept as one instance so that release can remove exactly the callback that
     * configureProgressAnimations posted on the progress bar.
     */
    private val navigationRunnable = Runnable {
        fragmentManager.navigate(when (features.showPaywall) {
            true -> PaywallNavigator()
            else -> DefaultNavigation.HOME_NAVIGATION
        })
    }

    fun bind(view: View) {
        // Binding must come first, because both configure methods and their listeners read the
        // lateinit progress and switcher fields.
        unbinder = ButterKnife.bind(this, view)
        configureProgressAnimations()
        configureSwitcherAnimations()
        progressAnimation?.start()
        textAnimation?.start()
    }

    /**
     * Reads progress, so calling it before bind throws for the uninitialized lateinit field.
     */
    fun release() {
        progressAnimation?.cancel()
        textAnimation?.cancel()
        progress.removeCallbacks(navigationRunnable)
        unbinder?.safeUnbind()
        unbinder = null
    }

    private fun configureProgressAnimations() {
        val firstColor = Color.parseColor("#FFB02EF1")
        val secondColor = Color.parseColor("#FFFF42BF")
        val evaluator = ArgbEvaluator()
        // Shared by all three segments. It copies the animated value into the bar and tints layer
        // 1 of its LayerDrawable, blending the two colors by value / max; with a max of 10500, a
        // value of 5250 gives the midpoint color.
        val updateListener = ValueAnimator.AnimatorUpdateListener {
            val value = it.animatedValue as Int
            progress.progress = value
            val colorAnimation = (progress.progressDrawable as LayerDrawable).getDrawable(1)
            colorAnimation.setColorFilter(evaluator.evaluate(value / progress.max.toFloat(),
                    firstColor, secondColor) as Int,
                    PorterDuff.Mode.SRC_IN)
        }
        // Navigate away once the progress has finished and faded out
        progress.postDelayed(navigationRunnable, TOTAL_DURATION + 2500L)
        // TOTAL_DURATION / 100 is exactly 105, so the split has no rounding: 25, 40 and 35 percent
        // give 2625, 4200 and 3675 ms, which sum to 10500.
        val stepOne = firstStep * TOTAL_DURATION / 100
        val stepTwo = middleStep * TOTAL_DURATION / 100
        val stepThree = finalStep * TOTAL_DURATION / 100
        // Each segment's duration equals the span of values it covers, and each segment starts
        // where the previous one ended.
        val firstAnimation = ObjectAnimator.ofInt(0, stepOne).apply {
            duration = stepOne.toLong()
            addUpdateListener(updateListener)
        }
        val secondAnimation = ObjectAnimator.ofInt(stepOne, stepOne + stepTwo).apply {
            duration = stepTwo.toLong()
            addUpdateListener(updateListener)
        }
        // Ends at TOTAL_DURATION directly, so the bar reaches the same end value whatever split
        // was drawn.
        val thirdAnimation = ObjectAnimator.ofInt(stepOne + stepTwo, TOTAL_DURATION).apply {
            duration = stepThree.toLong()
            addUpdateListener(updateListener)
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // fillAfter keeps the faded-out state once the fade finishes, so the bar stays
                    // hidden until the delayed navigation fires.
                    val anim = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                    anim.fillAfter = true
                    progress.animation = anim
                    anim.start()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        // Not started here; bind starts it after the switcher set is also built.
        progressAnimation = AnimatorSet().apply {
            playSequentially(firstAnimation, secondAnimation, thirdAnimation)
        }
    }

    private fun configureSwitcherAnimations() {
        // The same easing curve is applied to the fade-out of the old text and to the fade-in of
        // the new one.
        val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)
        val outAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        outAnimation.interpolator = interpolator
        val inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        inAnimation.interpolator = interpolator
        switcher.outAnimation = outAnimation
        switcher.inAnimation = inAnimation
        // These 0-to-1 animators serve only as timers, since their values are never read. Each
        // slot lasts 10500 / 3 = 3500 ms.
        val slotOne = ValueAnimator.ofInt(0, 1).apply {
            duration = (TOTAL_DURATION / 3).toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    // setCurrentText shows the first message without the in/out animations,
                    // whereas later changes use setText and animate.
                    switcher.setCurrentText(resources.getString(R.string.loader_step_1))
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    switcher.setText(resources.getString(R.string.loader_step_2))
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        // Timeline: step 1 shows at 0 ms, step 2 at 3500 ms when slotOne ends, step 3 at 7000 ms,
        // and step 4 at 10500 ms, as the progress bar reaches its end.
        val slotTwo = ValueAnimator.ofInt(0, 1).apply {
            duration = (TOTAL_DURATION / 3).toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    switcher.setText(resources.getString(R.string.loader_step_3))
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        val slotThree = ValueAnimator.ofInt(0, 1).apply {
            duration = (TOTAL_DURATION / 3).toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    switcher.setText(resources.getString(R.string.loader_step_4))
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        textAnimation = AnimatorSet().apply {
            playSequentially(slotOne, slotTwo, slotThree)
        }
    }

    companion object {
        /**
         * Length of the whole loader in milliseconds, also used as the progress end value; it
         * divides evenly by both 100 and 3.
         */
        const val TOTAL_DURATION = 10500
    }
}
