/*
 * Supplies NetworkListenerFactory to the dependency graph through Dagger's Binding API. attach
 * resolves the five constructor dependencies, including Metrics, which the Glide factory binding
 * does not request. get reads each binding and constructs a new factory, which then creates one
 * NetworkEventListener per OkHttp Call.
 */
package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding for NetworkListenerFactory
 *
 */
class `NetworkListenerFactory$$InjectAdapter` : Binding<NetworkListenerFactory>("com.selbenex.common.listeners.NetworkListenerFactory", "members/com.selbenex.common.listeners.NetworkListenerFactory", false, NetworkListenerFactory::class.java) {
    /**
     * All five stay null until attach runs, so get must not be called before linking.
     */
    private var userPreferences: Binding<UserPreferences>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var logger: Binding<Logger>? = null
    private var metrics: Binding<Metrics>? = null
    private var features: Binding<Features>? = null

    /**
     * Each lookup uses the interface's fully qualified name as its key and names
     * NetworkListenerFactory as the class that requires it.
     */
    override fun attach(linker: Linker) {
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", NetworkListenerFactory::class.java, javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", NetworkListenerFactory::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", NetworkListenerFactory::class.java, javaClass.classLoader) as Binding<Logger>
        metrics = linker.requestBinding("com.selbenex.common.interfaces.Metrics", NetworkListenerFactory::class.java, javaClass.classLoader) as Binding<Metrics>
        features = linker.requestBinding("com.selbenex.common.interfaces.Features", NetworkListenerFactory::class.java, javaClass.classLoader) as Binding<Features>
    }

    /**
     * No members injection follows construction, because all dependencies arrive through the
     * constructor.
     */
    override fun get(): NetworkListenerFactory {
        return NetworkListenerFactory(userPreferences!!.get(), sessionPreferences!!.get(), logger!!.get(), metrics!!.get(), features!!.get())
    }

}
