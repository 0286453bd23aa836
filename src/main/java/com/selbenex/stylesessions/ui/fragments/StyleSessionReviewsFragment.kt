/*
 * Hosts the reviews screen. getExtensions returns LocalBusModule and StyleSessionReviewsUiModule.
 * The injected view binds to the inflated layout and is then handed to the presenter, and the
 * presenter is released in onDestroy.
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
import com.selbenex.presenters.stylessions.StyleSessionReviewsPresenter
import com.selbenex.stylesessions.injection.StyleSessionReviewsUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionReviewsView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Reviews the stylists got.
 */
class StyleSessionReviewsFragment : BaseFragment() {

    /**
     * Both fields are lateinit, so reading either before injection sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StyleSessionReviewsPresenter
    @Inject
    lateinit var screenView: StyleSessionReviewsView

    override val screen = Analytics.Screens.SESSION_REVIEWS
    override val fragmentTag = "StyleSessionReviewsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionReviewsUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_session_reviews, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before presenter.bind, so the view holds its widgets by the time the presenter
        // receives it.
        screenView.bind(view)
        presenter.bind(screenView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release follows super.onDestroy(), so the base teardown runs while the presenter is
        // still live.
        presenter.release()
    }
}
