/*
 * Shows the session-type picker as a dialog whose presenter and view are injected from an object
 * graph extended with a local bus module and the creation UI module. Once the layout is inflated,
 * the view is bound to it with the fragment passed in as a Dismissable, and only then is the
 * presenter bound to that view. The presenter is released when the fragment is destroyed.
 */
package com.selbenex.stylesessions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Dismissable
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.presenters.stylessions.StyleSessionsCreationPresenter
import com.selbenex.stylesessions.injection.StyleSessionsCreationUiModule
import com.selbenex.stylesessions.ui.views.StyleSessionsCreationView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Dialog where the user picks the kind of session to start.
 */
class StyleSessionsCreationFragment : BaseDialogFragment(), Dismissable {

    @Inject
    lateinit var presenter: StyleSessionsCreationPresenter
    @Inject
    lateinit var screenView: StyleSessionsCreationView

    override val fragmentTag = "StyleSessionsCreationFragment"

    override fun getScreen() = Analytics.Screens.SESSION_PURCHASE

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * The arguments bundle is not read here; the dialog needs nothing beyond these two modules.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), StyleSessionsCreationUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_sessions_creation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view has to hold its widgets before presenter.bind hands it to the presenter.
        screenView.bind(view, this)
        presenter.bind(screenView)
    }

    /**
     * Dismissing while allowing state loss lets a caller close the dialog even after the host has
     * saved its state, where a plain dismiss would throw.
     */
    override fun forceDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
