/*
 * Declares the object graph module for the paywall fragment, which provides a presenter and a
 * screen view. The constructor's mode value decides which of two view classes the view provider
 * returns. The presenter is built the same way in every mode. The generated adapter in this
 * package calls these provider methods with dependencies resolved from the wider graph.
 */
package com.selbenex.onboarding.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.onboarding.ui.fragments.PaywallFragment
import com.selbenex.onboarding.ui.views.PaywallAScreenView
import com.selbenex.onboarding.ui.views.PaywallBScreenView
import com.selbenex.onboarding.ui.views.PaywallScreenView
import com.selbenex.presenters.onboarding.PaywallScreenPresenter
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Marked incomplete and library, so dependencies such as Bus or Billing can come from other
 * modules and an unused provider is not reported.
 */
@Module(
        injects = [(PaywallFragment::class)],
        complete = false,
        library = true)
class PaywallUiModule(private val paywallMode: Int) {

  /**
   * Takes the bus qualified as Purchases, while the view provider takes a different bus qualified
   * as Local.
   */
  @Provides
  fun providePresenter(@Named("Purchases") bus: Bus, validate: ValidateSessionPurchase,
                       userPreferences: UserPreferences, analytics: Analytics, billing: Billing,
                       offlineJobs: OfflineJobs) = PaywallScreenPresenter(bus, validate, userPreferences, analytics, billing, offlineJobs)

  @Provides
  fun provideView(@Named("Local") bus: Bus, resources: Resources, fragmentManager: ChicFragmentManager, billing: Billing, purchaser: Purchaser, analytics: Analytics,
                  snackbarBuilder: SnackbarBuilder, abTests: ABTests): PaywallScreenView {
    // Mode 0 selects the A paywall, any other mode the B paywall
    if (paywallMode == 0) {
      return PaywallAScreenView(bus, resources, fragmentManager, billing, purchaser, analytics, snackbarBuilder, abTests)
    } else {
      // The B view takes no bus, billing or A/B test object, so those dependencies are resolved
      // for this call but left unused in this branch.
      return PaywallBScreenView(resources, fragmentManager, analytics, purchaser, snackbarBuilder)
    }
  }
}
