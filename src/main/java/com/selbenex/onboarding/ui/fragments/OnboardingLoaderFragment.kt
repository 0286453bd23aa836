/*
 * Shows the onboarding loader screen. Its layout is inflated, handed to the injected
 * OnboardingLoaderScreenView in onViewCreated, and released in onDestroyView. The fragment does
 * not override getExtensions, so it takes its dependencies from whatever graph BaseFragment
 * provides.
 */
package com.selbenex.onboarding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.onboarding.ui.views.OnboardingLoaderScreenView

import javax.inject.Inject

/**
 * Last onboarding step: a progress of a few seconds, then the paywall or home. It records the
 * paywall step, whose screen it leads to, when created.
 */
class OnboardingLoaderFragment : BaseFragment() {

    override val screen = Analytics.Screens.ONBOARDING_LOADER
    override val fragmentTag = "OnboardingLoaderFragment"

    /**
     * An entry point, kept to a single instance, with no toolbar.
     */
    override val isEntryFragment: Boolean = true
    override val isSingleInstance: Boolean = true
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false

    @Inject lateinit var view: OnboardingLoaderScreenView
    @Inject lateinit var sessionPreferences: SessionPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sessionPreferences must be injected by now; an unset lateinit throws
        // UninitializedPropertyAccessException.
        sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.PAYWALL)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_onboarding_loader, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the screen view; the bare name view refers to the inflated root.
        this.view.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances bind in onViewCreated once for each view hierarchy.
        this.view.release()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true
}
