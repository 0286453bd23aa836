/*
 * Declares the Dagger 1 providers for the style session creation screen. The presenter is built
 * from two buses, the session use cases and billing, and the view from UI helpers, the purchaser
 * and analytics.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsCreationPresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionsCreationFragment
import com.selbenex.stylesessions.ui.views.StyleSessionsCreationView
import com.selbenex.usecases.stylesessions.CreateNewSession
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * complete = false because every input, such as the buses, Billing and Analytics, comes from other
 * modules.
 */
@Module(
        library = true,
        injects = arrayOf(StyleSessionsCreationFragment::class),
        complete = false

)
class StyleSessionsCreationUiModule {

    /**
     * The two Bus parameters differ only in their Named qualifier, and the presenter receives them
     * with the local bus first and the purchases bus second.
     */
    @Provides
    fun providePresenter(@Named("Local") localBus: Bus, @Named("Purchases") bus: Bus,
                         createNewSession: CreateNewSession, availabilityCheck: StyleSessionSecurityCheck, billing: Billing): StyleSessionsCreationPresenter {
        return StyleSessionsCreationPresenter(localBus, bus, createNewSession, availabilityCheck, billing)
    }

    @Provides
    fun provideView(@Named("Local") bus: Postable, resources: Resources,
                    purchaser: Purchaser,  fragmentManager: ChicFragmentManager,
                    snackbarBuilder: SnackbarBuilder, analytics: Analytics): StyleSessionsCreationView =
            StyleSessionsCreationView(bus, resources, purchaser, snackbarBuilder, fragmentManager, analytics)
}
