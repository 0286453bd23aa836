/*
 * Dagger binding for ShareClickListener. attach fetches the Analytics binding and the
 * DebouncingOnClickListener members binding, and get creates a listener with the analytics
 * instance and injects its inherited members.
 */
package com.selbenex.common.ui.listeners

import com.selbenex.common.interfaces.Analytics
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger linked class to associate [ShareClickListener], [DebouncingOnClickListener] and
 * [Analytics]
 */
class `ShareClickListener$$InjectAdapter` : Binding<ShareClickListener>("com.selbenex.common.ui.listeners.ShareClickListener",
        "members/com.selbenex.common.ui.listeners.ShareClickListener",
        false,
        ShareClickListener::class.java) {
    private lateinit var analytics: Binding<Analytics>
    private lateinit var supertype: Binding<DebouncingOnClickListener>

    override fun attach(linker: Linker) {
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", ShareClickListener::class.java, javaClass.classLoader) as Binding<Analytics>
        // A null supertype binding ends attach early and leaves supertype unassigned, so
        // injectMembers would then fail on the lateinit access.
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.listeners.DebouncingOnClickListener", ShareClickListener::class.java, javaClass.classLoader, false, true) ?: return) as Binding<DebouncingOnClickListener>
    }

    override fun injectMembers(listener: ShareClickListener) {
        supertype.injectMembers(listener)
    }

    /**
     * Each call builds a new listener, then runs injectMembers on it so the inherited members are
     * filled in.
     */
    override fun get(): ShareClickListener {
        return ShareClickListener(analytics.get()).apply {
            injectMembers(this)
        }
    }
}
