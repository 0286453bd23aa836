package com.selbenex.common.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * General purpose Provider of the Application context available for any of the modules
 */
@Module
class ApplicationModule(private val context: Context) {
    /**
     * This binding is not a singleton, yet it always returns the one context passed in.
     */
    @Provides @Named("Application") fun provideApplicationContext(): Context {
        return context
    }

    companion object
}
