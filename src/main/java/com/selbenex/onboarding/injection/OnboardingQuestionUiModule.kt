/*
 * Supplies the onboarding question screen's presenter, view and answer list for the question step
 * given at construction. The step selects which string arrays feed the answers and is passed into
 * every view built, so one module instance serves one step.
 */
package com.selbenex.onboarding.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment
import com.selbenex.onboarding.ui.model.OnboardingAnswer
import com.selbenex.onboarding.ui.views.OnboardingQuestionScreenView
import com.selbenex.presenters.SelectablePresenter
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * complete = false lets Bus, Resources and other dependencies come from elsewhere in the graph;
 * library = true stops unused bindings from being reported.
 */
@Module(injects = arrayOf(OnboardingQuestionFragment::class), complete = false, library = true)
class OnboardingQuestionUiModule(private val step: OnboardingQuestionFragment.Step) {

    @Provides
    fun providePresenter(@Named("Local") bus: Bus) = SelectablePresenter(bus)

    /**
     * The view constructor takes the layout manager provider before the fragment manager, and
     * analytics before display, unlike this method's parameter order.
     */
    @Provides
    fun provideView(resources: Resources, elementHandler: ElementHandler<OnboardingAnswer>,
                    fragmentManager: ChicFragmentManager, layoutManagerProvider: LayoutManagerProvider,
                    display: Display, analytics: Analytics): OnboardingQuestionScreenView = OnboardingQuestionScreenView(resources, elementHandler, layoutManagerProvider, fragmentManager,
            analytics, display, step)

    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<OnboardingAnswer> {
        // Answer texts and their ids for the current question
        val categories = resources.getStringArray(if (step == OnboardingQuestionFragment.Step.QUESTION_1) 2130903087 else 2130903089)
        // QUESTION_1 has its own tag array; every other step shares the second one.
        val analyticsTags = resources.getStringArray(if (step == OnboardingQuestionFragment.Step.QUESTION_1) 2130903088 else 2130903090)
        // zip stops at the shorter array, so 4 titles with 3 tags give 3 answers; each
        // OnboardingAnswer takes the tag first, then the title.
        val data: MutableList<Renderable> = categories.zip(analyticsTags).map { (title,tag) -> OnboardingAnswer(tag, title) }.toMutableList()
        // The same list instance is handed to both the handler and the adapter data.
        return ElementHandler(data, RecyclerRendererAdapter(RecyclerAdapterData(data),
                factory, bus))
    }
}
