/*
 * Declares a Dagger module that builds the presenter and view for the style sessions list screen.
 * providePresenter passes two qualified buses, the three style-session use cases and billing
 * straight to the presenter. provideView first builds a recycler adapter seeded with four
 * DummyStyleSession elements, then wraps that adapter with UI helpers, time and preferences in the
 * view. Neither method carries a scope annotation, so each request produces a new object.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Time
import com.selbenex.presenters.stylessions.StyleSessionsListPresenter
import com.selbenex.stylesessions.ui.model.DummyStyleSession
import com.selbenex.stylesessions.ui.views.StyleSessionsListView
import com.selbenex.usecases.stylesessions.GetStyleSessions
import com.selbenex.usecases.stylesessions.GetStyleSessionsDrafts
import com.selbenex.usecases.stylesessions.StyleSessionSecurityCheck
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.RendererFactory
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StyleSessionsListUiModule {

    /**
     * The two Bus parameters differ only by qualifier. Their order here must match the presenter
     * constructor's order, local first and sessions second, because swapping them would still
     * compile.
     */
    @Provides
    fun providePresenter(
        @Named("Local") bus: Bus,
        @Named("Style sessions") sessionBus: Bus,
        getStyleSessions: GetStyleSessions,
        getDrafts: GetStyleSessionsDrafts,
        securityCheck: StyleSessionSecurityCheck,
        billing: Billing): StyleSessionsListPresenter {
        return StyleSessionsListPresenter(bus, sessionBus, getStyleSessions, getDrafts, securityCheck, billing)
    }

    @Provides
    fun provideView(
        resources: Resources,
        layoutManagerProvider: LayoutManagerProvider,
        @Named("Local") bus: Postable,
        factory: RendererFactory,
        errorHelperView: ErrorHelperView,
        snackbarBuilder: SnackbarBuilder,
        fragmentManager: ChicFragmentManager,
        analytics: Analytics,
        time: Time,
        sessionPreferences: SessionPreferences,
        userPreferences: UserPreferences): StyleSessionsListView {
        // The adapter starts with four DummyStyleSession items rather than with an empty list.
        val elements = mutableListOf<Renderable>(DummyStyleSession(),
            DummyStyleSession(),
            DummyStyleSession(),
            DummyStyleSession())
        val data = RecyclerAdapterData(elements)
        // The same Local Postable goes to the adapter here and to the view below, so both are
        // handed one bus instance.
        val adapter = RecyclerRendererAdapter(data, factory, bus);
        // ElementHandler receives the same list instance that was given to RecyclerAdapterData,
        // together with the adapter built from it.
        return StyleSessionsListView(resources, bus, layoutManagerProvider, adapter, ElementHandler(elements, adapter), errorHelperView, fragmentManager, snackbarBuilder, analytics, time, sessionPreferences, userPreferences)
    }
}
