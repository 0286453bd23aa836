/*
 * Declares the Dagger module that builds the presenter and view for StyleSessionsPurchaseFragment.
 * It holds the sku and price given at construction and hands them to the presenter, while every
 * other dependency comes from the object graph. complete = false lets it rely on bindings declared
 * in other modules. library = true keeps provisions that nothing uses from being reported.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsPurchasePresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPurchaseFragment
import com.selbenex.stylesessions.ui.views.StyleSessionsPurchaseView
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(injects = arrayOf(StyleSessionsPurchaseFragment::class), complete = false, library = true)
class StyleSessionsPurchaseUiModule(private val sku: String, private val price: String) {

    @Provides
    fun providePresenter(@Named("Local") localBus: Bus,
                         @Named("Purchases") bus: Bus,
                         validatePurchase: ValidateSessionPurchase,
                         createNewSession: CreateNewSession,
                         billing: Billing,
                         analytics: Analytics,
                         features: Features,
                         jobs: OfflineJobs): StyleSessionsPurchasePresenter {
        // The presenter constructor takes price before sku, the reverse of this module's own
        // constructor. Both are String, so swapping them here would still compile.
        return StyleSessionsPurchasePresenter(localBus, bus, validatePurchase, createNewSession, billing, analytics, features, jobs, price, sku)
    }

    @Provides
    fun provideView(@Named("Local") bus: Postable,
                    resources: Resources,
                    purchaser: Purchaser,
                    fragmentManager: ChicFragmentManager,
                    snackbarBuilder: SnackbarBuilder,
                    analytics: Analytics): StyleSessionsPurchaseView {
        // Arguments follow the view constructor's order, with snackbarBuilder before
        // fragmentManager, which is not the order they arrive in this method.
        return StyleSessionsPurchaseView(bus, resources, purchaser, snackbarBuilder, fragmentManager, analytics)
    }

}
