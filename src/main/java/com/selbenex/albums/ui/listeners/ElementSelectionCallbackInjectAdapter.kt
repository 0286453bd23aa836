/*
 * Lets the dagger runtime construct ElementSelectionCallback: attach resolves its three
 * constructor dependencies through the linker, and every get builds a fresh callback from their
 * current values. attach must run first, since the lateinit fields are only assigned there.
 */
package com.selbenex.albums.ui.listeners

import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.utils.Build
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding for [ElementSelectionCallback]; not a singleton, so every screen gets its own.
 */
class `ElementSelectionCallback$$InjectAdapter` : Binding<ElementSelectionCallback>("com.selbenex.albums.ui.listeners.ElementSelectionCallback", "members/com.selbenex.albums.ui.listeners.ElementSelectionCallback", false, ElementSelectionCallback::class.java) {

    private lateinit var statusBarController: Binding<StatusBarController>
    private lateinit var build: Binding<Build>
    private lateinit var bus: Binding<Postable>

    override fun attach(linker: Linker) {
        statusBarController = linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", ElementSelectionCallback::class.java, javaClass.classLoader) as Binding<StatusBarController>
        // A null binding for Build returns from attach before bus is requested.
        build = (linker.requestBinding("com.selbenex.common.utils.Build", ElementSelectionCallback::class.java, javaClass.classLoader) ?: return) as Binding<Build>
        // The key includes the Named qualifier, so only the Postable bound as Local is requested.
        bus = linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ElementSelectionCallback::class.java, javaClass.classLoader) as Binding<Postable>
    }

    override fun get() =
        ElementSelectionCallback(statusBarController.get(), build.get(), bus.get())
}
