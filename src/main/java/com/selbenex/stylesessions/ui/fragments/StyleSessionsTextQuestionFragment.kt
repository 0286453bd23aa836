/*
 * Shows a full-screen text-answer step whose presenter and view are injected from a graph extended
 * by a local bus module and a UI module built from extra_id and extra_sku. Unlike the horizontal
 * selection step, the next step is not part of the graph. It is read in onViewCreated and written
 * to both the presenter and the view before either one binds. Back presses ask the presenter to
 * clear the previous question, and the presenter is released on destroy.
 */
package com.selbenex.stylesessions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.selbenex.stylesessions.injection.StyleSessionsTextQuestionUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Question answered with a text, for the session under extra_id and extra_sku; extra_next_step
 * holds the ordinal of the step that follows.
 */
class StyleSessionsTextQuestionFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionsTextQuestionPresenter
    @Inject
    lateinit var screenView: StyleSessionsTextQuestionView

    override val screen = Analytics.Screens.SESSION_TEXT_QUESTION
    override val fragmentTag = "StyleSessionsTextQuestionFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = true
    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun hideToolbar() = true

    override fun hideTabBar() = true

    /**
     * A missing id or sku reaches the module as an empty string.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsTextQuestionUiModule(arguments.getString("extra_id", ""),
                    arguments.getString("extra_sku", "")))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_text_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle falls back to 0, and so does a missing key through getInt, so
        // both cases pick the first NextStep constant. An ordinal equal to or above the number of
        // constants throws.
        val nextStep = StyleSessionsTextQuestionPresenter.NextStep.values()[arguments?.getInt("extra_next_step") ?: 0]
        // The presenter and the view both get the step before bind, so whatever they set up during
        // bind already knows where the answer leads.
        presenter.nextStep = nextStep
        screenView.nextStep = nextStep
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onBackPressed() {
        // Back is custom because customizedOnBackPressed is true; the presenter handles it instead
        // of the fragment being popped.
        presenter.clearPreviousQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
