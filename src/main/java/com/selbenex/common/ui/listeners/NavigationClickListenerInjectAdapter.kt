/*
 * Dagger binding that builds NavigationClickListener. attach looks up the ChicFragmentManager
 * binding and the members binding of DebouncingOnClickListener. get then constructs a listener
 * with the manager and injects its inherited members, so attach must run before get or
 * injectMembers.
 */
package com.selbenex.common.ui.listeners

import com.selbenex.common.ui.controllers.ChicFragmentManager
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger Binding between [NavigationClickListener], [ChicFragmentManager]
 * and its superclass [DebouncingOnClickListener]
 */
class `NavigationClickListener$$InjectAdapter` : Binding<NavigationClickListener>("com.selbenex.common.ui.listeners.NavigationClickListener",
        "members/com.selbenex.common.ui.listeners.NavigationClickListener",
        false,
        NavigationClickListener::class.java) {
    private lateinit var fragmentManager: Binding<ChicFragmentManager>
    private lateinit var supertype: Binding<DebouncingOnClickListener>

    override fun attach(linker: Linker) {
        // If the linker returns null, attach returns at once and leaves this field and supertype
        // unassigned, so a later get fails on the lateinit access.
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", NavigationClickListener::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.listeners.DebouncingOnClickListener", NavigationClickListener::class.java, javaClass.classLoader, false, true) ?: return) as Binding<DebouncingOnClickListener>
    }

    /**
     * Only the superclass members are injected; this binding injects no field of
     * NavigationClickListener itself.
     */
    override fun injectMembers(listener: NavigationClickListener) {
        supertype.injectMembers(listener)
    }

    /**
     * Each call builds a new listener with the current manager, then fills in its inherited
     * members.
     */
    override fun get(): NavigationClickListener {
        return NavigationClickListener(fragmentManager.get()).apply {
            injectMembers(this)
        }
    }
}
