/*
 * Builds a UrlSelectorScreenView on the injected ChicFragmentManager. With no @Singleton, each
 * request builds a new view.
 */
package com.selbenex.common.injection

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.views.UrlSelectorScreenView

import dagger.Module
import dagger.Provides

@Module
class UrlSelectorUiModule {
    @Provides fun provideView(fragmentManager: ChicFragmentManager) = UrlSelectorScreenView(fragmentManager)
}
