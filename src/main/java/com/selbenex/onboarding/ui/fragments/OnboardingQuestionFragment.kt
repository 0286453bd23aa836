/*
 * Runs one step of a two-question onboarding screen. On creation it records the onboarding stage,
 * binds the injected screen view to the inflated layout and the presenter to that view, and
 * releases the presenter on destroy. The EXTRA_STEP argument is an index into Step; it selects the
 * injected UI module and the style of each transition. Every fragment transition gets a
 * placeholder animator whose start launches the real per-view animations: on exit the question and
 * answers slide and fade out, and on enter they spring back in behind delayed fades. The screen
 * view's returning flag sets the slide direction and is cleared once an enter transition starts.
 */
package com.selbenex.onboarding.ui.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.getDpInPx
import com.selbenex.onboarding.injection.OnboardingQuestionUiModule
import com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView
import com.selbenex.presenters.SelectablePresenter
import dagger.ObjectGraph
import javax.inject.Inject

@Suppress("MagicNumber")
class OnboardingQuestionFragment : BaseFragment() {
    @Inject lateinit var presenter: SelectablePresenter
    /**
     * Inside this class `view` is the injected screen view; the inflated root is reached through
     * getView(), as the animation builders do.
     */
    @Inject lateinit var view: OnboardingQuestionScreenView
    @Inject lateinit var sessionPreferences: SessionPreferences

    /**
     * With no arguments the index falls back to 0, so the fragment counts as the entry step; an
     * index past the last Step throws.
     */
    override val isEntryFragment: Boolean get() {
        val step = Step.values()[(arguments?.getInt(EXTRA_STEP) ?: 0)]
        return step == Step.QUESTION_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, so the stored stage is rewritten to
        // ANSWER_QUESTIONS each time.
        sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.ANSWER_QUESTIONS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view binds to the layout before the presenter binds to it, so the presenter
        // receives a view that is already bound.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens in onDestroy, while bind runs in every onViewCreated, so one presenter
        // can be bound again after its view is recreated.
        presenter.release()
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // Unlike isEntryFragment and getExtensions, missing arguments throw NullPointerException
        // here instead of defaulting to the first step.
        val step = Step.values()[(arguments?.getInt(EXTRA_STEP) ?: throw NullPointerException())]
        return when {
            enter -> configureEnterNavigation(step)
            !enter -> configureExitNavigation(step)
            else -> super.onCreateAnimator(transit, enter, nextAnim)
        }
    }

    /**
     * Reads child views through getView()!!, so it needs the layout to still exist when the
     * transition is built.
     */
    private fun configureExitNavigation(step: Step): Animator {
        val llAnswersContainer = getView()!!.findViewById<View>(R.id.ll_answers_container)
        val tvQuestion = getView()!!.findViewById<View>(R.id.tv_question)
        val container = getView()!!.findViewById<View>(R.id.container)

        // Leaving QUESTION_2 without the returning flag slides content +10dp (right); every other
        // exit slides it -10dp (left).
        val returning = step == Step.QUESTION_2 && !view.returning
        // This is a cubic Bézier ease curve with control points (0.25, 0.1) and (0.25, 1).
        val interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f)

        val translation = if (returning) {
            getDpInPx(resources, 10).toFloat()
        } else {
            -getDpInPx(resources, 10).toFloat()
        }
        val translateLinearLayout = ObjectAnimator.ofFloat(llAnswersContainer, View.TRANSLATION_X, 0f, translation)
        val translateQuestion = ObjectAnimator.ofFloat(tvQuestion, View.TRANSLATION_X, 0f, translation)

        val fadeLinearLayout = ObjectAnimator.ofFloat(llAnswersContainer, View.ALPHA, 1f, 0f)
        val fadeQuestion = ObjectAnimator.ofFloat(tvQuestion, View.ALPHA, 1f, 0f)
        // For QUESTION_1 the container runs from 0 to 0 and stays invisible; for other steps it
        // fades from 1 to 0.
        val fadeView = ObjectAnimator.ofFloat(container, View.ALPHA, if (step == Step.QUESTION_1) 0f else 1f, 0f)

        val animatorSet = AnimatorSet().apply {
            // The duration set on the AnimatorSet applies to all five children, so they finish
            // together after 250 ms.
            duration = 250
            setInterpolator(interpolator)
            playTogether(translateLinearLayout, translateQuestion, fadeLinearLayout, fadeQuestion, fadeView)
        }

        // Placeholder animator handed to the fragment transition; it starts the real animation set
        return ObjectAnimator.ofInt(0, 1).apply {
            // The placeholder also lasts 250 ms, so the transition covers the whole animation set
            // that it starts.
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    animatorSet.start()
                }
            })
        }
    }

    private fun configureEnterNavigation(step: Step): Animator {
        val llAnswersContainer = getView()!!.findViewById<View>(R.id.ll_answers_container)
        val tvQuestion = getView()!!.findViewById<View>(R.id.tv_question)
        val container = getView()!!.findViewById<View>(R.id.container)

        // Entering QUESTION_1 with the returning flag set starts the content at -10dp (left);
        // otherwise it starts at +10dp (right).
        val returning = step == Step.QUESTION_1 && view.returning

        // A damping ratio of 0.6 is below 1, so the spring overshoots 0 slightly before it
        // settles.
        val springForceXLinearLayout = SpringForce()
            .setStiffness(378.47f)
            .setFinalPosition(0f)
            .setDampingRatio(0.6f)
        val springForceXQuestion = SpringForce()
            .setStiffness(378.47f)
            .setFinalPosition(0f)
            .setDampingRatio(0.6f)

        val translation = if (returning) {
            -getDpInPx(resources, 10).toFloat()
        } else {
            getDpInPx(resources, 10).toFloat()
        }

        val translateLinearLayout = SpringAnimation(llAnswersContainer, DynamicAnimation.TRANSLATION_X)
            .setSpring(springForceXLinearLayout)
            .setStartValue(translation)
        val translateQuestion = SpringAnimation(tvQuestion, DynamicAnimation.TRANSLATION_X)
            .setSpring(springForceXQuestion)
            .setStartValue(translation)

        // Each spring starts from its own fade's start callback, which ties the slide of each view
        // to the start of its fade.
        val fadeLinearLayout = ObjectAnimator.ofFloat(llAnswersContainer, View.ALPHA, 0f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {
                    translateLinearLayout.start()
                }
            })
        }
        val fadeQuestion = ObjectAnimator.ofFloat(tvQuestion, View.ALPHA, 0f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    translateQuestion.start()
                }
            })
            // Delays the question's fade by 50 ms relative to the answers' fade.
            startDelay = 50
        }
        // For QUESTION_1 the container stays at alpha 0; for other steps it fades from 0 to 1.
        val fadeView = ObjectAnimator.ofFloat(container, View.ALPHA, 0f, if (step == Step.QUESTION_1) 0f else 1f)

        val animatorSet = AnimatorSet().apply {
            playTogether(fadeLinearLayout, fadeQuestion, fadeView)
            // The 250 ms delay matches the placeholder and exit durations, so the fade-in begins
            // once the outgoing animation has run.
            startDelay = 250
        }

        // Placeholder animator handed to the fragment transition; it hides the content and starts the fade set
        return ObjectAnimator.ofInt(0, 1).apply {
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    // Content is hidden at once so it does not show during the 250 ms delay;
                    // clearing returning affects only later transitions, because the direction was
                    // already read above.
                    tvQuestion.alpha = 0f
                    llAnswersContainer.alpha = 0f
                    view.returning = false
                    animatorSet.start()
                }
            })
        }
    }

    override val screen = Analytics.Screens.ONBOARDING_QUESTION
    override val toolbarMode = ToolbarPresenter.Mode.NORMAL
    override val isSingleInstance = false
    override val fragmentTag = "OnboardingQuestionFragment"
    override fun hideToolbar() = true
    override fun hideTabBar() = true
    override val customizedOnBackPressed = false
    /**
     * This reads the step from the passed bundle, defaulting to index 0, and gives each fragment's
     * graph its own LocalBusModule and a step-specific UI module.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        val step = Step.values()[(arguments.getInt(EXTRA_STEP, 0))]
        return arrayOf(LocalBusModule(), OnboardingQuestionUiModule(step))
    }

    /**
     * EXTRA_STEP stores the ordinal, so reordering these constants changes which step a stored
     * index selects.
     */
    enum class Step(val analyticsName: String) {
        QUESTION_1("objective"), QUESTION_2("closet")
    }
    companion object {
        const val EXTRA_STEP = "extra_step"
    }
}
