/*
 * Dagger 1 binding for Fonts: attach resolves the Loggable binding and get builds Fonts from it,
 * so attach must run before get or the !! throws.
 */
package com.selbenex.common.ui.controllers

import com.belnero.common.interfaces.Loggable
import dagger.internal.Binding
import dagger.internal.Linker

class `Fonts$$InjectAdapter` : Binding<Fonts>("com.selbenex.common.ui.controllers.Fonts", "members/com.selbenex.common.ui.controllers.Fonts", true, Fonts::class.java) {

    private var log: Binding<Loggable>? = null

    override fun attach(linker: Linker) {
        log = linker.requestBinding("com.belnero.common.interfaces.Loggable", Fonts::class.java, javaClass.classLoader) as Binding<Loggable>
    }

    override fun get(): Fonts {
        return Fonts(log!!.get())
    }
}
