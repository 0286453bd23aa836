/*
 * Shows the age-check onboarding screen. The fragment inflates its layout, hands the inflated
 * hierarchy to the injected OnboardingAgeCheckScreenView, and releases that view when the
 * hierarchy goes away. The view and the preferences arrive by field injection through the
 * fragment's inject adapter. getExtensions adds OnboardingAgeCheckUiModule for this screen.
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
import com.selbenex.onboarding.injection.OnboardingAgeCheckUiModule
import com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * First onboarding step after signing up: the user's age. It records itself as the current
 * onboarding step when created.
 */
class OnboardingAgeCheckFragment : BaseFragment() {

    override val screen = Analytics.Screens.AGE_CHECK
    override val fragmentTag = "OnboardingAgeCheckFragment"

    /**
     * These overrides mark the screen as an entry point, kept to a single instance, and shown with
     * no toolbar.
     */
    override val isEntryFragment: Boolean = true
    override val isSingleInstance: Boolean = true
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false

    @Inject lateinit var view: OnboardingAgeCheckScreenView
    @Inject lateinit var sessionPreferences: SessionPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. sessionPreferences must already be injected here, or Kotlin
        // throws UninitializedPropertyAccessException.
        sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.AGE_CHECK)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_onboarding_age_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected screen view; the bare name view refers to the inflated root
        // passed in.
        this.view.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with bind in onViewCreated, so each created view hierarchy is released once.
        this.view.release()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(OnboardingAgeCheckUiModule())
}
