/*
 * Turns an incoming Intent into the Navigator the app should show next. handleIntent first runs
 * side effects for NFC, login and logout intents, then checks an ordered chain of conditions where
 * the first match wins. Deep links go through handleActionIntent, which converts and routes the
 * URI, logs analytics and may open a web page. Most of the other branches read the session, user
 * preferences, feature flags and ChicFragmentManager state.
 */
package com.selbenex.common.ui.controllers

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.controllers.UpdateController
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.ADDING_BOTTOM_GARMENTS
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.ADDING_EXTERIOR_GARMENTS
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.ADDING_FOOTWEAR_GARMENTS
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.ADDING_TOP_GARMENTS
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.AGE_CHECK
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.ANSWER_QUESTIONS
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.FINISHED
import com.selbenex.common.interfaces.SessionPreferences.OnboardingStep.PAYWALL
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.routing.RoutingCore
import com.selbenex.common.ui.navigation.DefaultNavigation
import com.selbenex.common.ui.navigation.EditNavigator
import com.selbenex.common.ui.navigation.HomeNavigator
import com.selbenex.common.ui.navigation.LandingNavigator
import com.selbenex.common.ui.navigation.OnboardingAgeCheckNavigator
import com.selbenex.common.ui.navigation.OnboardingGarmentsNavigator
import com.selbenex.common.ui.navigation.OnboardingLoaderNavigator
import com.selbenex.common.ui.navigation.OnboardingQuestionNavigator
import com.selbenex.common.ui.navigation.PaywallNavigator
import com.selbenex.common.ui.navigation.RegisterNavigator
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.Intents
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment
import com.belnero.fraggle.Navigator

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per object graph, built by its InjectAdapter, so heldNavigator keeps its
 * value across calls.
 */
@Singleton
class IntentNavigatorHandler @Inject constructor(
    private val routing: RoutingCore,
    private val userPreferences: UserPreferences,
    private val sessionPreferences: SessionPreferences,
    private val features: Features,
    private val analytics: Analytics,
    private val tabBarController: TabBarController,
    private val notificationManager: NotificationManagerCompat,
    private val updateController: UpdateController,
    private val fragmentManager: ChicFragmentManager
) : ContextIntents, Intents {

    private var heldNavigator: Navigator? = null

    /**
     * Side effects always happen before any destination is chosen, so a login or logout intent
     * refreshes or clears state even when a later branch decides where to go.
     */
    fun handleIntent(context: Context, intent: Intent): Navigator {
        // NFC NDEF intents are converted before any check below runs.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            intent.convertFromNfc()
        }

        // The token is refreshed for every login intent, whichever branch is taken below.
        if (intent.isLoginIntent()) {
            context.refreshFCMToken()
        }

        // Tab bar state and all shown notifications are cleared for any logout, even if no Landing
        // screen follows.
        if (intent.isALogout()) {
            tabBarController.clear()
            notificationManager.cancelAll()
        }

        // Order matters because the first true condition wins. For example, a login intent with
        // showPaywall on and premium off goes to PaywallNavigator; the same intent for a premium
        // user goes to HOME_NAVIGATION.
        return when {
            intent.isActionIntent() -> handleActionIntent(intent, context)
            intent.isRegistrationIntent(sessionPreferences) -> OnboardingAgeCheckNavigator()
            intent.isLoginIntent() && features.showPaywall && !userPreferences.premium -> PaywallNavigator()
            intent.isLoginIntent() -> DefaultNavigation.HOME_NAVIGATION
            intent.isFromIntercom() -> HomeNavigator()
            intent.isFromTurnOffNotifs(sessionPreferences) -> EditNavigator()
            // A logout while fragmentManager.isLogin is true does not match here and falls through
            // to the checks below.
            intent.isALogout() && !fragmentManager.isLogin -> LandingNavigator()
            isInOnboarding && sessionPreferences.onboardingStep == AGE_CHECK -> OnboardingAgeCheckNavigator()
            isInOnboarding && sessionPreferences.onboardingStep == ANSWER_QUESTIONS -> OnboardingQuestionNavigator(
                OnboardingQuestionFragment.Step.QUESTION_1
            )
            // The four garment steps build the same navigator type and differ only in the fixed
            // arguments passed.
            isInOnboarding && sessionPreferences.onboardingStep == ADDING_TOP_GARMENTS -> OnboardingGarmentsNavigator(
                "5",
                1,
                5
            )
            isInOnboarding && sessionPreferences.onboardingStep == ADDING_BOTTOM_GARMENTS -> OnboardingGarmentsNavigator(
                "1",
                2,
                5
            )
            isInOnboarding && sessionPreferences.onboardingStep == ADDING_FOOTWEAR_GARMENTS -> OnboardingGarmentsNavigator(
                "6",
                3,
                3
            )
            isInOnboarding && sessionPreferences.onboardingStep == ADDING_EXTERIOR_GARMENTS -> OnboardingGarmentsNavigator(
                "2",
                4,
                0
            )
            isInOnboarding && sessionPreferences.onboardingStep == PAYWALL -> OnboardingLoaderNavigator()
            isInOnboarding && sessionPreferences.onboardingStep == FINISHED -> DefaultNavigation.HOME_NAVIGATION
            // Reached with no screen available and either no login or a logged session whose step
            // matched none of the cases above.
            !fragmentManager.isAScreenAvailable && features.showPaywall && !userPreferences.premium -> {
                PaywallNavigator()
            }
            // Any intent that gets here with no screen available ends on Landing, so the update
            // branch below runs only while a screen is available.
            !fragmentManager.isAScreenAvailable -> LandingNavigator()
            intent.isUpdateIntent() -> updateController.finishUpdate()
            else -> Navigator.NONE
        }
    }

    /**
     * True only when no screen is available and the session is logged in.
     */
    private val isInOnboarding: Boolean
        get() = !fragmentManager.isAScreenAvailable && sessionPreferences.isLogged

    /**
     * Picks a converter for the intent's URI, converts it, and gets the destination from
     * routing.analyzeRoute. Unlogged users are redirected after analytics and any web visit have
     * run.
     */
    private fun handleActionIntent(intent: Intent, context: Context): Navigator {
        val urlConverter = routing.getUrlConverter(intent.data!!)
        val newUri = urlConverter.convert(intent.data!!)
        var action = routing.analyzeRoute(newUri)
        // A null or empty campaign parameter is logged as an empty string. The source is derived
        // from the routed action.
        analytics.logOpenLink(
            intent.dataString!!,
            if (intent.data!!.getQueryParameter("campaign").nullOrEmpty()) ""
            else intent.data!!.getQueryParameter("campaign")!!,
            intent.identifySource(action)
        )
        // Matched against the converted URI's path, not the original intent data.
        if ("/action/apiVisitRetailer" == newUri.encodedPath) {
            analytics.logTapProduct(
                newUri.getQueryParameter("ch_garment")!!,
                newUri.getQueryParameter("ch_color")!!,
                newUri.getQueryParameter("ch_brand")!!,
                newUri.getQueryParameter("ch_category")!!,
                newUri.getQueryParameter("ch_price_range")!!,
                newUri.getQueryParameter("ch_sale_price_range")!!,
                newUri.getQueryParameter("ch_source")!!
            )
            // Swaps only the host. Path and query parameters are carried over to the web address
            // unchanged.
            val apiUrl = newUri.buildUpon()
                .authority("api.shopstyle.com")
                .build()
            context.goToWeb(apiUrl.toString())
        }

        // Keep the requested destination aside and send unlogged users to registration
        if (!sessionPreferences.isLogged) {
            heldNavigator = action
            action = RegisterNavigator()
        }
        return action
    }
}
