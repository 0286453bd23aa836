/*
 * Supplies BaseNetworkListener instances to the dependency graph through Dagger's Binding API.
 * attach asks the Linker for one binding per constructor argument, plus a members binding for the
 * EventListener supertype. get reads a value from each binding, builds the listener and runs
 * member injection on it. attach has to run before get or injectMembers, because both dereference
 * the stored bindings with !!.
 */
package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import dagger.internal.Binding
import dagger.internal.Linker
import okhttp3.EventListener

/**
 * Dagger binding for BaseNetworkListener
 *
 */
class `BaseNetworkListener$$InjectAdapter` : Binding<BaseNetworkListener>("com.selbenex.common.listeners.BaseNetworkListener", "members/com.selbenex.common.listeners.BaseNetworkListener", false, BaseNetworkListener::class.java) {
    /**
     * Each field stays null until attach fills it, and the names match the constructor parameters
     * they feed.
     */
    private var userPreferences: Binding<UserPreferences>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var logger: Binding<Logger>? = null
    private var features: Binding<Features>? = null
    private var method: Binding<String>? = null
    private var name: Binding<String>? = null
    private var supertype: Binding<EventListener>? = null

    override fun attach(linker: Linker) {
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", BaseNetworkListener::class.java, javaClass.classLoader) as Binding<UserPreferences>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", BaseNetworkListener::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", BaseNetworkListener::class.java, javaClass.classLoader) as Binding<Logger>
        features = linker.requestBinding("com.selbenex.common.interfaces.Features", BaseNetworkListener::class.java, javaClass.classLoader) as Binding<Features>
        // If the Linker returns null here, attach returns at once, so this field and the ones
        // after it stay null.
        method = (linker.requestBinding("java.lang.String", BaseNetworkListener::class.java, javaClass.classLoader) ?: return) as Binding<String>
        name = (linker.requestBinding("java.lang.String", BaseNetworkListener::class.java, javaClass.classLoader) ?: return) as Binding<String>
        supertype = (linker.requestBinding("members/okhttp3.EventListener", BaseNetworkListener::class.java, javaClass.classLoader, false, true) ?: return) as Binding<EventListener>
    }

    /**
     * A new listener is built on every call, and its members are injected before it is returned.
     */
    override fun get(): BaseNetworkListener {
        val result = BaseNetworkListener(userPreferences!!.get(), sessionPreferences!!.get(), logger!!.get(), features!!.get(), method!!.get(), name!!.get())
        injectMembers(result)
        return result
    }

    /**
     * Delegates to the supertype's members binding, so any injection declared for EventListener is
     * applied to the object.
     */
    override fun injectMembers(`object`: BaseNetworkListener) {
        supertype!!.injectMembers(`object`)
    }

}
