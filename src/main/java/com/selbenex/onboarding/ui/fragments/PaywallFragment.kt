/*
 * Shows the paywall screen and ties it into onboarding. onCreate logs that the purchase screen
 * opened and saves PAYWALL as the current onboarding step. onViewCreated inflates the layout,
 * binds the injected screen view to it and hands that view to the presenter. presenter.bind runs
 * on every onViewCreated, while release runs once, in onDestroy. The overrides tell BaseFragment
 * to hide the toolbar and tab bar and to treat this as a single-instance entry screen.
 */
package com.selbenex.onboarding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.onboarding.R
import com.selbenex.onboarding.injection.PaywallUiModule
import com.selbenex.onboarding.ui.views.PaywallScreenView
import com.selbenex.presenters.onboarding.PaywallScreenPresenter
import dagger.ObjectGraph
import javax.inject.Inject

class PaywallFragment : BaseFragment() {

    /**
     * The three lateinit fields are filled by the inject adapter's injectMembers. Reading any of
     * them earlier throws.
     */
    @Inject
    lateinit var presenter: PaywallScreenPresenter

    @Inject
    lateinit var view: PaywallScreenView

    @Inject
    lateinit var sessionPreferences: SessionPreferences


    override val screen: Analytics.Screens = Analytics.Screens.PAYWALL

    override val isEntryFragment: Boolean = true

    override fun hideToolbar(): Boolean = true

    override fun hideTabBar(): Boolean = true

    override val isSingleInstance: Boolean = true

    override val fragmentTag: String = PaywallFragment::class.java.simpleName

    override val customizedOnBackPressed: Boolean = false

    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS_NO_BACK


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads the injected sessionPreferences, so member injection must be finished before
        // this point.
        analytics.logStyleSessionsPurchaseOpened(screen.analyticsName())
        sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.PAYWALL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_paywall, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parameter `view` shadows the injected field, so `this.view` is needed. The widgets
        // are bound before the presenter receives the screen view.
        this.view.bind(view)
        presenter.bind(this.view)
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * The arguments are ignored. The graph is always extended with a fresh LocalBusModule and
     * PaywallUiModule(0).
     */
    override fun getExtensions(originalGraph: ObjectGraph , arguments: Bundle) =
        arrayOf(LocalBusModule(), PaywallUiModule(0))

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle("Subscription Testing")
    }
}
