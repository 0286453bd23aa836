/*
 * Provides a new CombinePresenter on every request. It is built from the slider bus, user
 * preferences, top search and analytics, plus a new Debouncer that only that presenter holds.
 */
package com.selbenex.discover.injection

import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.presenters.CombinePresenter
import com.selbenex.usecases.search.TopSearch

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Module for the combine screen. Its presenter listens on the slider bus, where the slider posts
 * the searches typed in it.
 */
@Module
class CombineUiModule {

    @Provides
    fun providePresenter(@Named("Slider") sliderBus: Bus,
                         userPreferences: UserPreferences,
                         topSearch: TopSearch,
                         analytics: Analytics): CombinePresenter =
            CombinePresenter(sliderBus, userPreferences, topSearch, analytics, Debouncer())
}
