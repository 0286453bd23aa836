/*
 * Dagger binding that builds ABTestingProvider. attach looks up one binding from the linker for
 * each constructor dependency, using string keys. get then asks each binding for its instance and
 * passes them to the constructor. The third argument to the Binding constructor marks this binding
 * as a singleton, matching the class annotation.
 */
package com.selbenex.common.controllers

import android.content.Context

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.utils.PlayServices

import dagger.internal.Binding
import dagger.internal.Linker

@Suppress("UNCHECKED_CAST")
class `ABTestingProvider$$InjectAdapter` : Binding<ABTestingProvider>("com.selbenex.common.controllers.ABTestingProvider", "members/com.selbenex.common.controllers.ABTestingProvider", true, com.selbenex.common.controllers.ABTestingProvider::class.java) {
    /**
     * These bindings are lateinit and filled only by attach, so calling get before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analytics: Binding<Analytics>

    private lateinit var logger: Binding<Logger>

    private lateinit var playServices: Binding<PlayServices>

    private lateinit var billing: Binding<Billing>

    private lateinit var userPreferences: Binding<UserPreferences>

    private lateinit var context: Binding<Context>


    /**
     * Each key is the dependency's fully qualified type name, with ABTestingProvider given as the
     * class that requires it.
     */
    override fun attach(linker: Linker) {
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ABTestingProvider::class.java, javaClass.classLoader) as Binding<Analytics>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", ABTestingProvider::class.java, javaClass.classLoader) as Binding<Logger>
        playServices = (linker.requestBinding("com.selbenex.common.utils.PlayServices", ABTestingProvider::class.java, javaClass.classLoader) ?: return) as Binding<PlayServices>
        billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", ABTestingProvider::class.java, javaClass.classLoader) as Binding<Billing>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ABTestingProvider::class.java, javaClass.classLoader) as Binding<UserPreferences>
        // The key carries the @Named("Application") qualifier prefix, so it resolves the
        // application Context rather than an unqualified one.
        context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", ABTestingProvider::class.java, javaClass.classLoader) as Binding<Context>
    }

    /**
     * Every call builds a new provider from the dependencies' current instances; singleton caching
     * does not happen in this method.
     */
    override fun get(): ABTestingProvider {
        val result = ABTestingProvider(analytics.get(), logger.get(), playServices.get(), billing.get(), userPreferences.get(), context.get())
        return result
    }


}
