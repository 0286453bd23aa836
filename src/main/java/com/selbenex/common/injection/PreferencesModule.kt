/*
 * Exposes one PreferencesController as SessionPreferences, UserPreferences and
 * FashionApiPreferences: each unscoped provider returns the controller it receives, typed as its
 * interface.
 */
package com.selbenex.common.injection

import com.selbenex.common.interfaces.FashionApiPreferences
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.preferences.PreferencesController
import dagger.Module
import dagger.Provides

@Module
class PreferencesModule {

    @Provides
    fun provideSessionPreferences(preferences: PreferencesController): SessionPreferences {
        return preferences
    }

    @Provides
    fun provideUserPreferences(preferences: PreferencesController): UserPreferences {
        return preferences
    }

    @Provides
    fun provideFashionApiPreferences(preferences: PreferencesController): FashionApiPreferences = preferences
}
