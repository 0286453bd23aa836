/*
 * Fragment with no presenter or view of its own. It inflates fragment_landing with the toolbar and
 * tab bar hidden and, once its view exists, navigates to the sign-up screen.
 */
package com.selbenex.landing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.navigation.SignUpNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter

/**
 * Where a user with no session arrives: the brand, then the sign-up choices, which take its place
 * (SignUpNavigator clears the stack).
 */
class LandingFragment : BaseFragment() {

    override val screen = Analytics.Screens.LANDING
    override val fragmentTag = "LandingFragment"

    override val isEntryFragment: Boolean = true
    override val isSingleInstance: Boolean = true
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_landing, container, false)

    /**
     * The posted block runs after onViewCreated returns. isAdded is checked because the fragment
     * may have been removed by then; when it is false, nothing happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted, so the sign-up opens once this transaction has finished.
        view.post { if (isAdded) chicFragmentManager.navigate(SignUpNavigator()) }
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true
}
