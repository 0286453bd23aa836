/*
 * Hosts one step of the session flow, with no toolbar and no tab bar. The sku goes into
 * StyleSessionsIntroductionUiModule. The draft id and the next step are set on the injected view
 * before it binds to the layout and is handed to the presenter. Back presses go to the view, and
 * the presenter is released on destroy.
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
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.stylesessions.injection.StyleSessionsIntroductionUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionIntroductionView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Opening or closing text of a session, for the draft under extra_id of the sku under extra_sku;
 * extra_next_step holds the ordinal of the step that follows.
 */
class StyleSessionIntroductionFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionsIntroductionQuestionPresenter
    @Inject
    lateinit var screenView: StyleSessionIntroductionView

    override val screen = Analytics.Screens.SESSION_INTRODUCTION
    override val fragmentTag = "StyleSessionIntroductionFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = true
    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun hideToolbar() = true

    override fun hideTabBar() = true

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsIntroductionUiModule(arguments.getString("extra_sku", "")))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_session_introduction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.id = arguments?.getString("extra_id") ?: ""
        // extra_next_step is an ordinal into NextStep.values(). Both 0 and a missing key or bundle
        // pick the first constant, and a value past the last constant throws
        // ArrayIndexOutOfBoundsException. Reordering NextStep changes what every stored ordinal
        // means.
        screenView.nextStep = StyleSessionsIntroductionQuestionPresenter.NextStep.values()[arguments?.getInt("extra_next_step") ?: 0]
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onBackPressed() {
        // Replaces the base handling entirely, since super.onBackPressed() is not called.
        screenView.back()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
