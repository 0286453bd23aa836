/*
 * Supplies the API and imager base URLs as named strings, each read from a JVM system property
 * with a fixed default when the property is unset.
 */
package com.selbenex.common.injection

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class RootModule {
    @Provides
    @Named("api")
    fun provideApiRoot(): String = System.getProperty("selbenex.api", "https://api.styleapp.example")

    @Provides
    @Named("imager")
    fun provideImagerRoot(): String = System.getProperty("selbenex.imager", "https://imager.styleapp.example")
}
