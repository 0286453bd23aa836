/*
 * Declares how the age-check screen view is built: Dagger passes the fragment manager, input
 * method manager and analytics it resolves, and each call returns a new view.
 */
package com.selbenex.onboarding.injection

import android.view.inputmethod.InputMethodManager

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView

import dagger.Module
import dagger.Provides

@Module
class OnboardingAgeCheckUiModule {

    @Provides
    fun provideView(fragmentManager: ChicFragmentManager, inputMethodManager: InputMethodManager, analytics: Analytics) = OnboardingAgeCheckScreenView(fragmentManager, inputMethodManager, analytics)
}
