/*
 * Supplies GlideNetworkListenerFactory to the dependency graph through Dagger's Binding API.
 * attach looks up the four bindings the constructor needs, and get reads each one and builds the
 * factory. No members injection is overridden here.
 */
package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding for GlideNetworkListenerFactory
 *
 */
class `GlideNetworkListenerFactory$$InjectAdapter` : Binding<GlideNetworkListenerFactory>("com.selbenex.common.listeners.GlideNetworkListenerFactory", "members/com.selbenex.common.listeners.GlideNetworkListenerFactory", false, GlideNetworkListenerFactory::class.java) {
    /**
     * These stay null until attach runs, and get dereferences them with !!, so calling get first
     * throws.
     */
    private var userPreferences: Binding<UserPreferences>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var logger: Binding<Logger>? = null
    private var features: Binding<Features>? = null

    /**
     * Each key is the fully qualified interface name, and this factory class is passed as the one
     * that requires it.
     */
    override fun attach(linker: Linker) {
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", GlideNetworkListenerFactory::class.java, javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", GlideNetworkListenerFactory::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", GlideNetworkListenerFactory::class.java, javaClass.classLoader) as Binding<Logger>
        features = linker.requestBinding("com.selbenex.common.interfaces.Features", GlideNetworkListenerFactory::class.java, javaClass.classLoader) as Binding<Features>
    }

    /**
     * Builds a fresh factory on each call, and that factory in turn makes a new
     * GlideNetworkListener for every OkHttp Call.
     */
    override fun get(): GlideNetworkListenerFactory {
        return GlideNetworkListenerFactory(userPreferences!!.get(), sessionPreferences!!.get(), logger!!.get(), features!!.get())
    }

}
