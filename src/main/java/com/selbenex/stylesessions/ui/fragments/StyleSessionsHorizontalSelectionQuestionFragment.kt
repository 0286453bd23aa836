/*
 * Shows a full-screen question step with the toolbar and tab bar hidden. Its presenter and view
 * are injected from a graph extended by a local bus module and a UI module built with the step
 * that follows. That step is read from the arguments as an ordinal into the presenter's NextStep
 * enum while the graph is extended, so it is fixed before injection. The view binds to the layout
 * before the presenter binds to the view. Back presses go to the view rather than popping the
 * fragment, and the presenter is released on destroy.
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
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.stylesessions.injection.StyleSessionsHorizontalQuestionUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionsHorizontalSelectionQuestionView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Question answered by picking one of the body shapes shown side by side; extra_next_step holds
 * the ordinal of the step it leads to.
 */
class StyleSessionsHorizontalSelectionQuestionFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionsHorizontalSelectionQuestionPresenter
    @Inject
    lateinit var screenView: StyleSessionsHorizontalSelectionQuestionView

    override val screen = Analytics.Screens.SESSION_HORIZONAL_SELECTION_QUESTION
    override val fragmentTag = "StyleSessionsHorizontalSelectionQuestionFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = true
    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun hideToolbar() = true

    override fun hideTabBar() = true

    /**
     * getInt gives 0 when extra_next_step is absent, which selects the first NextStep constant.
     * The ordinal must be below the number of constants: with three constants, 2 picks the last
     * one and 3 throws ArrayIndexOutOfBoundsException.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsHorizontalQuestionUiModule(
                    StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.values()[arguments.getInt("extra_next_step")]))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_horizontal_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        presenter.bind(screenView)
    }

    /**
     * Reached because customizedOnBackPressed is true; the view decides what going back means for
     * this step.
     */
    override fun onBackPressed() {
        screenView.back()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
