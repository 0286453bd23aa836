/*
 * Vertical selection question screen for a style session. getExtensions builds its module from
 * extra_id and extra_sku, each defaulting to an empty string. onViewCreated binds the view to the
 * layout before giving it to the presenter, and onDestroy releases the presenter. With
 * customizedOnBackPressed true, back is handled here by clearing the previous question through the
 * presenter.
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
import com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter
import com.selbenex.stylesessions.injection.StyleSessionsVerticalSelectionQuestionUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionVerticalSelectionQuestionView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Question answered by checking one of the options listed one under another, for the session
 * under extra_id and extra_sku.
 */
class StyleSessionsVerticalSelectionQuestionFragment : BaseFragment() {

    @Inject
    lateinit var presenter: StyleSessionsVerticalSelectionQuestionPresenter
    @Inject
    lateinit var screenView: StyleSessionVerticalSelectionQuestionView

    override val screen = Analytics.Screens.SESSION_HORIZONAL_SELECTION_QUESTION
    override val fragmentTag = "StyleSessionsVerticalSelectionQuestionFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = true
    /**
     * There is no toolbar mode, and the overrides below hide both the toolbar and the tab bar.
     */
    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun hideToolbar() = true

    override fun hideTabBar() = true

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsVerticalSelectionQuestionUiModule(arguments.getString("extra_id", ""),
                    arguments.getString("extra_sku", "")))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_vertical_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onBackPressed() {
        // The whole back action is this call; the base implementation is not called.
        presenter.clearPreviousQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
