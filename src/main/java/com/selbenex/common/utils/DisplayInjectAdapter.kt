/*
 * Resolves the three constructor dependencies of Display through Dagger's Linker and builds a
 * Display from them. attach must run before get, since the lateinit bindings are unset until then.
 */
package com.selbenex.common.utils

import android.content.res.Resources

import com.selbenex.common.interfaces.Logger

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding for [Display]; Dagger finds it by its class name.
 */
class `Display$$InjectAdapter` : Binding<Display>("com.selbenex.common.utils.Display", "members/com.selbenex.common.utils.Display", false, Display::class.java) {

    private lateinit var logger: Binding<Logger>
    private lateinit var display: Binding<android.view.Display>
    private lateinit var resources: Binding<Resources>

    /**
     * Each dependency is requested by its fully qualified class name as the key, with Display
     * passed as the requesting class.
     */
    override fun attach(linker: Linker) {
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", Display::class.java, javaClass.classLoader) as Binding<Logger>
        display = linker.requestBinding("android.view.Display", Display::class.java, javaClass.classLoader) as Binding<android.view.Display>
        resources = linker.requestBinding("android.content.res.Resources", Display::class.java, javaClass.classLoader) as Binding<Resources>
    }

    /**
     * Nothing is cached here; each call constructs a new Display from the current bindings.
     */
    override fun get() =
        Display(logger.get(), display.get(), resources.get())

}
