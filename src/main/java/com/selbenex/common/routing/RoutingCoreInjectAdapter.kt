/*
 * Supplies RoutingCore to the Dagger object graph: attach asks the Linker for the UserPreferences,
 * Logger and Analytics bindings by their class-name keys, and get builds a RoutingCore from their
 * current values. attach has to run before get, because the three fields are lateinit and reading
 * them earlier throws.
 */
package com.selbenex.common.routing

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its generated class name
class `RoutingCore$$InjectAdapter` : Binding<RoutingCore>("com.selbenex.common.routing.RoutingCore", "members/com.selbenex.common.routing.RoutingCore", false, RoutingCore::class.java) {
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var logger: Binding<Logger>
    private lateinit var analytics: Binding<Analytics>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", RoutingCore::class.java, javaClass.classLoader) as Binding<UserPreferences>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", RoutingCore::class.java, javaClass.classLoader) as Binding<Logger>
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", RoutingCore::class.java, javaClass.classLoader) as Binding<Analytics>
    }

    /**
     * Each call constructs a new RoutingCore; nothing is cached here.
     */
    override fun get(): RoutingCore {
        return RoutingCore(userPreferences.get(), logger.get(), analytics.get())
    }
}
