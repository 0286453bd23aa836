/*
 * Drives one of the two onboarding question screens: it binds the answer list, heading and buttons
 * to an inflated view, and on Next logs the chosen answers and moves forward. The step passed in
 * picks the heading, decides whether Back is wired, and sets the next screen: QUESTION_1 leads to
 * QUESTION_2, and QUESTION_2 leads to the garments screen. The element handler supplies the list
 * adapter and the selection read on Next. It is also given to the MultipleSelectableView that
 * implements the presenter's view interface by delegation.
 */
package com.selbenex.onboarding.ui.views

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import arrow.core.Option
import arrow.core.getOrElse

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.navigation.OnboardingGarmentsNavigator
import com.selbenex.common.ui.navigation.OnboardingQuestionNavigator
import com.selbenex.common.ui.views.MultipleSelectableView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.onboarding.R
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment.Step.QUESTION_1
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment.Step.QUESTION_2
import com.selbenex.onboarding.ui.model.OnboardingAnswer
import com.selbenex.presenters.SelectablePresenter

class OnboardingQuestionScreenView(
    private val resources: Resources,
    private val elementHandler: ElementHandler<OnboardingAnswer>,
    private val layoutManagerProvider: LayoutManagerProvider,
    private val fragmentManager: ChicFragmentManager,
    private val analytics: Analytics,
    private val display: Display,
    private val step: OnboardingQuestionFragment.Step
) : SelectablePresenter.View by MultipleSelectableView(elementHandler) {

    /**
     * These views are filled in by ButterKnife in bind and must not be touched before it runs.
     */
    @BindView(R.id.answers)
    internal lateinit var answers: RecyclerView
    @BindView(R.id.back)
    internal lateinit var back: View
    @BindView(R.id.next)
    internal lateinit var next: View
    @BindView(R.id.title)
    internal lateinit var title: TextView

    /**
     * Holds the binding returned by ButterKnife so that the views can be unbound later.
     */
    private var unbinder: Unbinder? = null
    /**
     * Becomes true once Next has been pressed, and is set before navigation starts.
     */
    var returning = false

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        answers.layoutManager = layoutManagerProvider.provideOnboardingAnswersLayout(view.context)
        val dividerMargin = resources.getDimensionPixelSize(R.dimen.space_m)
        // The two branches are complementary, so each bind call adds exactly one spacing
        // decoration.
        when {
            !display.isLandscape() -> answers.addItemDecoration(LinearSpaceItemDecoration(view.resources.getDimensionPixelSize(R.dimen.space_xxs)))
            display.isLandscape() -> {
                // In landscape, only the start and end padding change to space_m; the top and
                // bottom padding stay as they were.
                answers.setPaddingRelative(dividerMargin, answers.paddingTop, dividerMargin, answers.paddingBottom)
                answers.addItemDecoration(LinearSpaceItemDecoration(view.resources.getDimensionPixelSize(R.dimen.space_m)))
            }
        }
        answers.adapter = elementHandler.adapter
        answers.itemAnimator = SelectableItemAnimator()
        title.text = resources.getString(if (step == QUESTION_1) R.string.two_questions_heading1 else R.string.two_questions_heading2)
        // On the first question Back gets no click handler, and any earlier handler is removed.
        back.setOnClickListener(if (step == QUESTION_1) null else BackListener())
    }

    @OnClick(R.id.next)
    fun onNextClicked() {
        // A null selection and an empty selection are both logged as an empty list. For example,
        // if selected() returns null, analytics receives listOf().
        Option.fromNullable(elementHandler.selected())
            .filterNot { it.isEmpty() }
            .getOrElse { listOf() }
            .let { analytics.logOnboardingQuestion(step.analyticsName, it) }
        // This flag is set before navigating, so it is already true when the next screen begins.
        returning = true
        when (step) {
            QUESTION_1 -> fragmentManager.navigate(OnboardingQuestionNavigator(OnboardingQuestionFragment.Step.QUESTION_2))
            QUESTION_2 -> fragmentManager.navigate(OnboardingGarmentsNavigator("5", 1, 5))
            else -> Unit
        }
    }
}
